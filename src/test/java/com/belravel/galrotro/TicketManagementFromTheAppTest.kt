/*
 * Drives the app's ticketing screen under Robolectric against a WireMock server, from a signed-in
 * start to the SDK screens that manage a season card, sent tickets, screenshots and directions.
 * Setup builds the home activity, resolves the feature URL, builds the activity that resolution
 * started, delivers an access token through the OAuth receiver, and waits until My Tickets shows
 * the event. Tests reach SDK screens by clicking or by calling the entry fragment's navigator
 * directly, find them by tag, read both View and Compose trees, and check what the server
 * received. Because frames and network replies only arrive as the main looper's clock moves, every
 * wait goes through settleUntil.
 */
package com.belravel.galrotro

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belravel.nba.mobile.ScreenChecks
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenterImpl
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_
import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.client.WireMock.aResponse
import com.github.tomakehurst.wiremock.client.WireMock.get
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.ok
import com.github.tomakehurst.wiremock.client.WireMock.okJson
import com.github.tomakehurst.wiremock.client.WireMock.post
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.put
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a signed-in fan manages from My Tickets in the ticketing screen the app opens (yc://feature/SEAT_GEEK): the
 * season membership card, the tickets sent from an event's tickets (the transfer manager and a transfer's
 * details), and a ticket's screenshots, each opened by the SDK's day-of-event navigator under its entry fragment, against the stand-in
 * ticketing API (stand-in/ticket-management).
 */
@RunWith(RobolectricTestRunner::class)
class TicketManagementFromTheAppTest {
    /**
     * One server serves every test in the class: it is started once before the first test and
     * stopped after the last, so stubs a test adds with stubFor stay registered for the tests that
     * run after it.
     */
    companion object {
        private lateinit var standIn: WireMockServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn = ScreenChecks.startStandIn("stand-in/ticket-management")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            standIn.stop()
        }
    }

    /**
     * Set in setup; its first fragment is the SDK entry fragment, which sdkScreen searches and
     * whose navigator some tests call directly.
     */
    private lateinit var tickets: GalroTroActivity
    /**
     * Holds every controller built through track, in build order, so closeScreens can take them
     * down newest first.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun openMyTicketsSignedIn() {
        // the SDK keeps one graph, and its signed-in user, per process
        GalroTroIntegration.logout()
        // Clears only the request journal, not the stubs, so each verify counts just the requests
        // made since this setup.
        standIn.resetRequests()
        // the screens' shimmer and progress animations never end: frames run only as the clock advances
        ShadowChoreographer.setPaused(true)
        // With false, unbindService no longer calls the connection's onServiceDisconnected first.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        // setup takes the activity through create, start and resume, so it can serve as the
        // context for resolving the URL.
        val home = track(Robolectric.buildActivity(NBAHomeActivity::class.java)).setup().get()
        // Robolectric records the activity this resolution starts instead of launching it; the
        // next line reads that record.
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home)
        // nextStartedActivity hands back the started intent and removes it from the queue, so the
        // activity is built with the intent's extras and a later read sees only newer starts.
        tickets = track(Robolectric.buildActivity(GalroTroActivity::class.java, shadowOf(home).nextStartedActivity)).setup().get()
        // Only setup is needed: the test never reads this activity, it only lets it receive the
        // token intent.
        track(Robolectric.buildActivity(
            GalroTroOAuthReceiverActivity::class.java,
            GalroTroOAuthReceiverActivity.getIntent(RuntimeEnvironment.getApplication(), AccessToken(ProtectedString("fan-token"))),
        )).setup()
        // The event title on My Tickets marks that sign-in finished and the tickets came back; the
        // safe calls keep the check false, not failing, while the screen or its view is not there
        // yet.
        settleUntil { myTickets()?.view?.let { findText(it, "Panthers vs. Bruins") } != null }
    }

    @After
    fun closeScreens() {
        // Compose's UI dispatcher outlives the test: let it run the frame it waits for, with no screen left to ask
        // for another
        opened.asReversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theMembershipCardOpensFromMyTickets() {
        // first throws if no view in the tree has this content description, failing the test
        // before any wait.
        views(myTickets()!!.requireView()).first { it.contentDescription == "Season member card" }.performClick()
        // The safe cast and dialog lookup keep the condition false while the sheet is not added or
        // its dialog not yet built, instead of throwing.
        settleUntil { (sdkScreen(DayOfEventNavigator.Tag.MembershipCard.value) as? DialogFragment)?.dialog?.let { findText(it.window!!.decorView, "Pat Fan") } != null }

        val card = sdkScreen(DayOfEventNavigator.Tag.MembershipCard.value) as MembershipCardBottomSheetFragment
        val shown = card.requireDialog().window!!.decorView
        assertTrue(card.requireDialog().isShowing)
        assertTrue(findText(shown, "Pat Fan")!!.isShown)
        assertTrue(findText(shown, "Member ID: M-1001")!!.isShown)
        // Passes when at least one GET reached this path since setup.
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/persistent_cards/card-9")))
    }

    @Test
    fun theTransferManagerShowsThePendingTransferWhoseDetailsCancelIt() {
        // The reply reports the transfer as canceled; without this stub the Cancel tap would get
        // no matching answer.
        standIn.stubFor(put(urlPathEqualTo("/galrotro/2/transfers/77/cancel"))
            .willReturn(okJson("""{"transfer": {"id": 77, "status": {"type": "canceled"}}}""")))
        // the event, then the sent tickets' View all on its tickets
        var event: View = findText(myTickets()!!.requireView(), "Panthers vs. Bruins")!!
        // Climbs from the title text to its first clickable ancestor, the row that takes the tap.
        while (!event.isClickable) event = event.parent as View
        event.performClick()
        // The event tickets screen is Compose, so its text is read from semantics nodes, not
        // TextViews.
        settleUntil { sdkScreen(DayOfEventNavigator.Tag.EventTickets.value)?.view?.let { texts(it).contains("View all") } == true }
        click(sdkScreen(DayOfEventNavigator.Tag.EventTickets.value)!!.requireView(), "View all")

        // No wait is needed before this cast, because click has already run the main looper for a
        // second after tapping.
        val manager = sdkScreen(DayOfEventNavigator.Tag.TransferManager.value) as DialogFragment
        val managerView = manager.requireDialog().window!!.decorView
        // The recipient's address only appears once the manager's list has come back from the
        // server.
        settleUntil { texts(managerView).contains("friend@example.com") }
        // The message is the whole text list, so a failure shows what the manager actually
        // displayed.
        assertTrue(texts(managerView).toString(), texts(managerView).containsAll(listOf("Sent tickets", "Seat 7", "Pending", "Seat 10")))

        click(managerView, "friend@example.com")
        val details = sdkScreen(TransferDetailsFragment.TAG) as DialogFragment
        val detailsView = details.requireDialog().window!!.decorView
        settleUntil { texts(detailsView).contains("Panthers vs. Bruins") }
        assertTrue(texts(detailsView).toString(), texts(detailsView).contains("Arena, Sunrise, FL"))
        // The details dialog holds a plain View Button, so it is found in the View tree; first
        // throws if there is none.
        val cancel = views(detailsView).filterIsInstance<Button>().first { it.text.toString() == "Cancel" }
        assertTrue(cancel.isShown)
        cancel.performClick()
        // The details dialog is removed only once the cancel request has been answered.
        settleUntil { !details.isAdded }

        standIn.verify(putRequestedFor(urlPathEqualTo("/galrotro/2/transfers/77/cancel")))
        assertFalse(details.isAdded)
    }

    @Test
    fun aDismissedIngestionAnswersAsDone() {
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/ingestions/5/dismiss")).willReturn(ok()))

        // Calls the SDK's API object straight from its component, with no screen involved; test()
        // subscribes and records what the call emits.
        val dismissed = SdkComponentManager.getSdkComponent().coreGalroTroApi()
            .dismissIngestion("http://localhost:8089/galrotro/2/ingestions/5/dismiss").test()

        // Blocks up to ten seconds; the empty 200 reply from ok() must end the call as complete
        // with no error.
        dismissed.awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertComplete()
        standIn.verify(postRequestedFor(urlPathEqualTo("/galrotro/2/ingestions/5/dismiss")))
    }

    @Test
    fun aTicketScreenshotShowsItsBarsOnAnUpFlingButNotOnASideSwipe() {
        // The screenshot screen is opened through the navigator directly, for a one-ticket group.
        val ticket = EventTicket(id = "t1")
        (tickets.supportFragmentManager.fragments[0] as GalroTroFragment).navigator
            .navigate(DayOfEventScreen.EventTickets.Ticket.Screenshot(ticket, EventTicketGroup(id = "g1", tickets = listOf(ticket))))
        settleUntil { sdkScreen(DayOfEventNavigator.Tag.Screenshot.value)?.view != null }
        val screenshot = sdkScreen(DayOfEventNavigator.Tag.Screenshot.value) as TicketScreenshotFragment
        val pager = screenshot.requireView().findViewById<View>(com.galrotro.android.dayofevent.ticketscreenshot.R.id.pager)
        // get() is called at each check, so every assert reads the presenter's current value; the
        // bars start hidden.
        val bars = (screenshot.presenter as TicketScreenshotPresenterImpl).isNavigationUiVisible
        assertFalse(bars.get())

        // A leftward fling is a page swipe and must leave the bars hidden; the upward fling after
        // it must show them.
        fling(pager, dx = -300f, dy = 0f)
        assertFalse(bars.get())
        fling(pager, dx = 0f, dy = -300f)
        assertTrue(bars.get())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachPageOfATicketGroupsScreenshotsShowsItsImage() {
        // Under the native graphics mode set on this test the Bitmap is a real one, so compress
        // writes real PNG bytes for the server to return.
        val png = ByteArrayOutputStream().also { out ->
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }.toByteArray()
        // For seats 7 and 8 this stubs an image path and builds a ticket pointing at it, giving
        // tickets t7 and t8.
        val seats = listOf("7", "8").map { seat ->
            standIn.stubFor(get(urlPathEqualTo("/images/seat-$seat.png")).willReturn(aResponse().withHeader("Content-Type", "image/png").withBody(png)))
            EventTicket(id = "t$seat", image = EventTicket.Image("http://localhost:8089/images/seat-$seat.png"))
        }
        (tickets.supportFragmentManager.fragments[0] as GalroTroFragment).navigator
            .navigate(DayOfEventScreen.EventTickets.Ticket.Screenshot(seats[0], EventTicketGroup(id = "g1", eventId = "101", tickets = seats)))
        settleUntil { sdkScreen(DayOfEventNavigator.Tag.Screenshot.value)?.view != null }
        val pager = sdkScreen(DayOfEventNavigator.Tag.Screenshot.value)!!.requireView()
            .findViewById<ViewPager>(com.galrotro.android.dayofevent.ticketscreenshot.R.id.pager)

        // the first page and the second, which the pager lays out beside it
        settleUntil {
            // A drawable that is not a BitmapDrawable, or null, fails the check; so does a pager
            // that has laid out fewer than two pages.
            pager.childCount == 2 && (0 until 2).all {
                pager.getChildAt(it).findViewById<ImageView>(com.galrotro.android.dayofevent.ticketscreenshot.R.id.screenshot).drawable is BitmapDrawable
            }
        }
    }

    @Test
    fun aCardViewReusedForACardWithNoImageDoesNotShowTheImageStillLoadingForTheCardBefore() {
        // An 8×8 PNG made with ImageIO, so this test needs no native graphics.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        standIn.stubFor(get(urlPathEqualTo("/images/season-card.png"))
            .willReturn(aResponse().withHeader("Content-Type", "image/png").withBody(png).withFixedDelay(1000)))
        // single fails unless My Tickets shows exactly one card view.
        val cardView = views(myTickets()!!.requireView()).filterIsInstance<MyTicketsBuzzfeedCardView>().single()
        // The model already bound to that view is the member card, which has no background image.
        val memberCard = cardView.data

        // the list binds the card's view to a card with a background image, then, before that image has come, to
        // the member card, which has none
        val withImage = MyTicketsBuzzfeedCardViewModel_().data(memberCard.copy(id = "card-8", data = memberCard.data.copy(backgroundImageUrl = "http://localhost:8089/images/season-card.png")))
        withImage.bind(cardView)
        withImage.handlePostBind(cardView, 0)
        val member = MyTicketsBuzzfeedCardViewModel_().data(memberCard)
        // Passing withImage as the previous model makes this a rebind of the same view, as a list
        // does when it reuses a row.
        member.bind(cardView, withImage)
        member.handlePostBind(cardView, 0)
        // the image would have come by now
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }

        // An image that arrives for the earlier card must not end up on the member card's view.
        assertNull(cardView.findViewById<ImageView>(com.galrotro.mytickets.view.R.id.background_image).drawable)
    }

    @Test
    fun directionsToAVenueWithPartOfItsAddressSearchTheMapForThePartsItHas() {
        // a map app takes the directions: the chooser of apps resolves
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // Registers a chooser activity with a default-category filter for ACTION_CHOOSER, so a
        // chooser intent has an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(chooser)
            addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // State and postal code are null, so only name, street, city and country can go into the
        // search.
        val arena = Venue(
            name = "Arena",
            coordinates = LatLonLocation(26.16, -80.33),
            address = Venue.Address(city = "Sunrise", state = null, street = "1 Panther Pkwy", country = "US", postalCode = null),
        )

        (tickets.supportFragmentManager.fragments[0] as GalroTroFragment).navigator.navigate(DayOfEventScreen.EventTickets.HelpfulLinks.Directions(
            EventTicketsResponse.Action(EventTicketsResponse.Action.Type.DIRECTIONS, "Directions", EventTicketsResponse.Action.Meta(location = arena)),
        ))

        // The started activity is the chooser; the map intent it offers travels in EXTRA_INTENT.
        val map = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The coordinates come first, then name, street, city and country joined by +, with spaces
        // also becoming +: "1 Panther Pkwy" turns into 1+Panther+Pkwy, and the null state and
        // postal code leave no gap.
        assertEquals("geo:26.16,-80.33?q=Arena+1+Panther+Pkwy+Sunrise+US", map.dataString)
    }

    /** A quick swipe by (dx, dy) over [view], as a finger makes it. */
    private fun fling(view: View, dx: Float, dy: Float) {
        // The touch starts at (400, 400), so the whole swipe stays within the view's own
        // coordinates.
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 400f, 400f, 0))
        // Five moves, 10 ms apart, each covering a fifth of the distance: for dx = -300, x goes
        // 340, 280, 220, 160, 100.
        for (step in 1..5) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, MotionEvent.ACTION_MOVE, 400f + dx * step / 5, 400f + dy * step / 5, 0))
        }
        // The finger lifts at the end point 50 ms after the touch began, which makes 300 px a fast
        // swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50L, MotionEvent.ACTION_UP, 400f + dx, 400f + dy, 0))
    }

    /**
     * Returns the same controller, so building and setup can still be chained after it.
     */
    private fun <A : Activity> track(controller: ActivityController<A>) = controller.also { opened += it }

    /** The SDK's screens: the children of its entry fragment, which the day-of-event navigator opens them in. */
    private fun sdkScreen(tag: String): Fragment? =
        tickets.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag(tag)

    private fun myTickets(): Fragment? = sdkScreen(DayOfEventNavigator.Tag.MyTickets.value)

    /** Lets the SDK's requests come back and the main thread run (frames included) until the condition holds. */
    private fun settleUntil(condition: () -> Boolean) {
        // Up to 600 rounds, about thirty seconds; the real sleep gives background threads time to
        // answer, and idleFor moves the looper's clock so posted work and paused frames run.
        for (i in 0 until 600) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The condition is checked once more after the last round, so a change made in that round
        // still passes.
        assertTrue("the screen did not get there", condition())
    }

    /**
     * Depth first, each view before its children, hidden views included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches the whole text exactly and returns the first match in tree order.
     */
    private fun findText(view: View, text: String): TextView? =
        views(view).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** Every node of the Compose screens in [view]'s tree. */
    private fun nodes(view: View): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * The unmerged tree keeps a text and the click that wraps it on separate nodes, each node
     * listed before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node can hold several text entries, and each becomes its own item; nodes with no text add
     * nothing.
     */
    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A tap on what shows [text] on a Compose screen: the clickable node that holds it. */
    private fun click(view: View, text: String) {
        // Ancestors come before descendants, so the last match is the innermost clickable node
        // whose own or descendants' text has an entry equal to text; last throws if nothing
        // matches.
        val clickable = nodes(view).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        // Invokes the click action directly, with no touch events.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // Ten rounds give a second of looper time, so the screen the tap opens is usually added
        // before callers look it up.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
