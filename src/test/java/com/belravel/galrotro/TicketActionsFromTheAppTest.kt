/*
 * Drives ticket actions on the SDK's day-of-event screens under Robolectric, from the app's home
 * through the ticketing activity, against a WireMock server that starts once for the class. Setup
 * pauses the choreographer, resolves the ticketing link, builds the ticketing activity from the
 * intent home started and signs in through the OAuth receiver. Every activity controller is
 * recorded in opened, so teardown can close them newest first. Tests navigate with the entry
 * fragment's navigator or a GalroTroNavController, then settle pumps the main looper in 100 ms
 * steps with real sleeps so background loads get their replies. Stubs added in one test remain for
 * later ones, since only the request log is cleared before each test.
 */
package com.belravel.galrotro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.ScreenChecks
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.dayofevent.ui.DayOfEventFragmentDestination
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.galrotro.android.sdk.ui.GalroTroSdkHostActivity
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.constraint.PageViewId.Companion.create
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.rally.Images
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfo
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketLayout
import com.galrotro.domain.common.model.tickets.EventTicketLayoutStyle
import com.galrotro.domain.common.model.tickets.EventTicketLayoutStyles
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.EventTicketsFragmentOnCreateCustomViewClosure2x10x4x1
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.navigation.utils.GalroTroNavController
import com.galrotro.twofactor.view.TwoFactorVerificationFragmentArgs
import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.client.WireMock.aResponse
import com.github.tomakehurst.wiremock.client.WireMock.equalToJson
import com.github.tomakehurst.wiremock.client.WireMock.get
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.okJson
import com.github.tomakehurst.wiremock.client.WireMock.post
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.serverError
import com.github.tomakehurst.wiremock.client.WireMock.put
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a signed-in fan does with tickets, from the ticketing screen the app opens (yc://feature/SEAT_GEEK): the
 * screens are reached through the SDK's own day-of-event navigator and navigation graph, run with their real graphs
 * against the stand-in ticketing API, and are driven through what they show (Compose screens through their
 * semantics tree).
 */
@RunWith(RobolectricTestRunner::class)
class TicketActionsFromTheAppTest {
    companion object {
        private lateinit var standIn: WireMockServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn = ScreenChecks.startStandIn("stand-in/ticket-actions")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            standIn.stop()
        }
    }

    private lateinit var tickets: GalroTroActivity
    /**
     * Index 0 is home, 1 the ticketing activity and 2 the OAuth receiver; the recreate test relies
     * on index 1.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    // event 42's ticket group g1 as its tickets screen has it
    private val ticket = EventTicket(id = "t1")
    private val group = EventTicketGroup(id = "g1", eventId = "42", tickets = listOf(ticket, EventTicket(id = "t2")))
    private val pageViewId: PageViewId = object : PageViewId.Factory {
        override fun create(identifierFromString: (String) -> PageViewId) = identifierFromString("page-1")
    }.create()

    @Before
    fun openTicketsSignedIn() {
        // Clearing the request log makes verify and findAll see only this test's requests; stubs
        // stay.
        standIn.resetRequests()
        // the screens' shimmer and progress animations never end: frames run only as the clock advances
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        val home = track(Robolectric.buildActivity(NBAHomeActivity::class.java)).setup().get()
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home)
        // The intent home started from the resolved link is what builds the ticketing activity,
        // before the receiver signs in.
        tickets = track(Robolectric.buildActivity(GalroTroActivity::class.java, shadowOf(home).nextStartedActivity)).setup().get()
        track(Robolectric.buildActivity(
            GalroTroOAuthReceiverActivity::class.java,
            GalroTroOAuthReceiverActivity.getIntent(RuntimeEnvironment.getApplication(), AccessToken(ProtectedString("fan-token"))),
        )).setup()
        settle()
    }

    @After
    fun closeScreens() {
        // Compose's UI dispatcher outlives the test: let it run the frame it waits for, with no screen left to ask
        // for another
        opened.asReversed().forEach { it.pause().stop().destroy() }
        settle()
    }

    @Test
    fun editingAListingRefusesAPriceAboveTheMaximumAndSendsAValidOne() {
        standIn.stubFor(put(urlPathEqualTo("/galrotro/2/listings/501/pricing_strategy"))
            .willReturn(okJson("""{"pricing_strategy": {"type": "static", "price_per_ticket": 85}}""")))

        // a listing's Edit on the event's tickets screen
        navigator().navigate(DayOfEventScreen.SellIndividualTicket.Listing(
            EventTicketsResponse(eventId = "42"), "g1", EventTicketListings.Listing(id = "501", ticketGroupId = "g1", quantity = 2),
        ))
        settle()
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/tickets/groups/g1/prelist-info")))

        // the sale screen, once its transition has run
        val sale = galroTroFragment().childFragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.Sale.value)!!
        assertTrue(sale.isResumed)
        val screen = sale.requireView()
        assertTrue(screen.isShown)
        // The first editable node is taken as the price field. 150 is above the 100 maximum, so
        // the error shows and Update is disabled.
        setText(node(screen, ::editable), "150")
        assertTrue(texts(screen).toString(), texts(screen).contains("The price cannot be more than $100"))
        assertTrue(node(screen) { text(it).startsWith("Update") }.config.contains(SemanticsProperties.Disabled))

        setText(node(screen, ::editable), "85")
        assertFalse(texts(screen).toString(), texts(screen).contains("The price cannot be more than $100"))
        // 85 is within the maximum, so the error clears and Update sends the PUT, whose body must
        // hold type static and price 85, with extra fields allowed.
        click(node(screen) { text(it).startsWith("Update") })

        standIn.verify(putRequestedFor(urlPathEqualTo("/galrotro/2/listings/501/pricing_strategy"))
            .withRequestBody(equalToJson("""{"pricing_strategy": {"type": "static", "price_per_ticket": 85}}""", true, true)))
        assertTrue(texts(screen).toString(), texts(screen).contains("Listing updated"))
    }

    @Test
    fun sendThenTransferPostsTheTransferToTheRecipient() {
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/transfers")).willReturn(okJson("""{"message": "Sent"}""")))

        // the event's Send button, then the sheet's transfer choice
        navigator().navigate(DayOfEventScreen.Send(group, listOf(ticket), true, pageViewId))
        settle()
        // The first dialog is the send-choice sheet; the transfer choice brings up another, so
        // topDialog is read again after the click.
        click(node(topDialog().requireDialog().window!!.decorView) { text(it).startsWith("Transfer in app") })
        val sheet = topDialog()
        val sheetView = sheet.requireDialog().window!!.decorView
        // The recipient field is an EditText in the sheet's view tree. Focus and then text stand
        // in for typing, and the Compose row showing the typed address is clicked to pick it.
        val recipient = views(sheetView).filterIsInstance<EditText>().first()
        recipient.requestFocus()
        recipient.setText("fan@example.com")
        settle()
        click(node(sheetView) { text(it).contains("fan@example.com") })

        // The send button is an Android Button found by its shown text, not a Compose node.
        val send = views(sheetView).filterIsInstance<Button>().first { it.isShown && it.text == "Send ticket" }
        send.performClick()
        settle()

        // Only the ticket passed to Send, t1, goes, with quantity 1, although the group holds two.
        standIn.verify(postRequestedFor(urlPathEqualTo("/galrotro/2/transfers")).withRequestBody(equalToJson(
            """{"recipient_email": "fan@example.com", "ticket_ids": ["t1"], "quantity": 1}""", true, true,
        )))
        // sent: the sheet closes
        assertFalse(sheet.isAdded)
    }

    @Test
    fun sendThenWithFriendsCreatesAParty() {
        // Party 9 for event 42 with t1 held by the host user and t2 open, which gives the "1 of 2
        // tickets reserved" text.
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/parties")).willReturn(okJson(
            """{"id": 9, "event_id": 42, "share_url": "http://localhost:8089/p/abc", "link_uuid": "abc", "host": {"id": 7},
               "tickets": [{"ticket_id": "t1", "user": {"id": 7}}, {"ticket_id": "t2"}]}""",
        )))
        openEventTickets()
        navigator().navigate(DayOfEventScreen.Send(group, listOf(ticket), true, pageViewId))
        settle()
        click(node(topDialog().requireDialog().window!!.decorView) { text(it).startsWith("With friends") })

        // the SDK's navigator opens party creation in its host, on the navigation graph
        val started = shadowOf(tickets).nextStartedActivity
        assertEquals(GalroTroSdkHostActivity::class.java.name, started.component!!.className)
        // open builds the host from the intent, tracks it for teardown and settles.
        val host = open(started)
        val screen = host.window.decorView
        assertTrue(texts(screen).toString(), texts(screen).contains("1 of 2 tickets reserved for you"))
        click(node(screen) { text(it) == "Invite guests" })

        // Without the ignore flags the body must match exactly: t1 claimed, t2 not.
        standIn.verify(postRequestedFor(urlPathEqualTo("/galrotro/2/parties")).withRequestBody(equalToJson(
            """{"tickets": [{"ticket_id": "t1", "claimed": true}, {"ticket_id": "t2", "claimed": false}]}""",
        )))
        assertTrue(node(screen) { text(it) == "Invite guests" }.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun withFriendsOnAGroupWithNoEventIdClosesTheSheet() {
        // copy keeps the group but clears its event id.
        navigator().navigate(DayOfEventScreen.Send(group.copy(eventId = null), listOf(ticket), true, pageViewId))
        settle()
        val sheet = topDialog()
        click(node(sheet.requireDialog().window!!.decorView) { text(it).startsWith("With friends") })

        assertFalse(sheet.isAdded)
        // Nothing was started, so no host intent is waiting.
        assertEquals(null, shadowOf(tickets).nextStartedActivity)
    }

    @Test
    fun sellOnATicketGroupOpensItsBulkSale() {
        // The session is posted under /prelist, outside the API's path; the preferences and prices
        // that follow give g1 a maximum of 100 per ticket.
        standIn.stubFor(post(urlPathEqualTo("/prelist/session")).willReturn(okJson("""{"session_id": "s1"}""")))
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/prelist/preferences")).willReturn(okJson(
            """{"default_quantity": 2, "min_quantity": 1, "max_quantity": 2, "split_options_by_quantity": {}, "seat_features": {},
               "seat_selection": {"selection_enabled": false, "available_selections_by_quantity": {"2": [{"ticket_position_ids": [0, 1]}]},
                                  "ticket_ids_by_group_and_position": {}},
               "payout_details": {"eligible_payout_method_types": [{"country_code": "US", "currency": {"code": "USD"}, "display_name": "Bank", "id": "p1", "type": "bank"}]},
               "available_pricing_strategy_types": ["static"], "ticket_groups": [],
               "disclaimers": {"smart_pricing": {"payout_currency": {}}, "static": {"payout_currency": {}}}}""",
        )))
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/prelist/prices")).willReturn(okJson(
            """{"currency": {"code": "USD"}, "ticket_groups": {"g1": {"line_items": [], "price_details": {"max_price_per_ticket": 100,
               "price_per_ticket_mode": "base-price", "price_recommendation": {}, "collect_previously_paid_price": false}}}}""",
        )))
        val eventTickets = openEventTickets()

        click(node(eventTickets.requireView()) { text(it) == "Sell" })

        // the group's tickets go to sale together, on the bulk sale screen over the hidden event tickets
        standIn.verify(postRequestedFor(urlPathEqualTo("/prelist/session")).withRequestBody(equalToJson(
            """{"ticket_groups_inclusion_list": [{"ticket_group_id": "g1", "event_id": 42, "ticket_id_inclusion_list": ["t1", "t2"]}]}""",
        )))
        val sale = galroTroFragment().childFragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.Sale.value)!!
        // single also checks that the sale fragment holds exactly one child.
        assertTrue((sale.childFragmentManager.fragments.single() as BulkTicketSaleFragment).isResumed)
        assertTrue(eventTickets.isHidden)
        val screen = sale.requireView()
        assertTrue(screen.isShown)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Sell tickets", "Panthers vs. Bruins")))
    }

    @Test
    fun aCardThatShowedATicketWithNoNotesShowsTheNextTicketsNotes() {
        // the group's tickets alternate: no notes, then notes
        val groupTickets = (1..8).joinToString { i -> if (i % 2 == 0) """{"id": "n$i", "notes": "Gate $i"}""" else """{"id": "n$i"}""" }
        standIn.stubFor(get(urlPathEqualTo("/galrotro/2/event_tickets/43")).willReturn(okJson(
            """{"event_id": 43, "ticket_groups": {"header": "Your tickets", "display_mode": "single", "data": [{"id": "g3", "event_id": "43", "display_mode": "barcode_square", "tickets": [$groupTickets]}]}}""",
        )))
        navigator().navigate(DayOfEventScreen.EventTickets.Carousel(DayOfEventScreen.EventTickets.Carousel.Data("43", "g3")))
        settle()
        val carousel = galroTroFragment().childFragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.Carousel.value)!!
        val list = views(carousel.requireView()).filterIsInstance<RecyclerView>().first()

        // the cards are reused as the list scrolls
        for (i in 2..8 step 2) {
            list.scrollToPosition(i - 1)
            // Only the looper is advanced here: the data is already loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue("Gate $i", views(list).filterIsInstance<TextView>().any { it.text == "Gate $i" && it.visibility == View.VISIBLE })
        }
    }

    @Test
    fun theSendTicketsOfferOnAnEventsTicketsOpensTheTransferOfItsGroup() {
        // fragments recurses through child managers; single requires exactly one
        // EventTicketsFragment under the event tickets screen.
        val eventTickets = fragments(openEventTickets()).filterIsInstance<EventTicketsFragment>().single()

        // the offer as the tickets screen makes it for its group of two tickets
        EventTicketsTransferForCreditFragment.show(
            eventTickets.childFragmentManager, "42", "TEN",
            EventTicketsFragmentOnCreateCustomViewClosure2x10x4x1(eventTickets, group),
        )
        settle()
        val offer = eventTickets.childFragmentManager.findFragmentByTag("EventTicketsTransferForCreditFragment") as DialogFragment
        click(node(offer.requireDialog().window!!.decorView) { text(it) == "Send tickets now" })

        assertFalse(offer.isAdded)
        // the group's send flow, straight to the transfer, as a group offered for credit makes no party
        assertTrue(topDialog() is TransferSendFlowFragment)
    }

    @Test
    fun theSendTicketsOfferShownAgainAfterItsScreenIsRecreatedSendsThroughTheNewListener() {
        val sends = mutableListOf<String>()
        // This listener records "before" and belongs to the screen about to be recreated.
        EventTicketsTransferForCreditFragment.show(openEventTickets().childFragmentManager, "42", "TEN", offerListener { sends += "before" })
        settle()

        // the device turns with the offer up: the screens and the offer are built anew (Robolectric puts the new
        // window up only with frames running), and the tickets screen offers it again
        ShadowChoreographer.setPaused(false)
        opened[1].recreate()
        ShadowChoreographer.setPaused(true)
        // recreate makes a new activity instance, so tickets must be read again before
        // galroTroFragment is used.
        tickets = opened[1].get() as GalroTroActivity
        settle()
        val eventTickets = galroTroFragment().childFragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.EventTickets.value)!!
        EventTicketsTransferForCreditFragment.show(eventTickets.childFragmentManager, "42", "TEN", offerListener { sends += "after" })
        settle()

        val offer = eventTickets.childFragmentManager.findFragmentByTag("EventTicketsTransferForCreditFragment") as DialogFragment
        click(node(offer.requireDialog().window!!.decorView) { text(it) == "Send tickets now" })
        // Only "after" is recorded: the click reaches the listener given after recreation, not the
        // destroyed screen's.
        assertEquals(listOf("after"), sends)
    }

    @Test
    fun twoFactorRefusesAShortCode() {
        // where the SDK's navigator sends TwoFactorVerificationNavDestination (email preferred): its host's graph
        GalroTroNavController(null, tickets, GalroTroSdkHostActivity::class)
            .navigate(com.galrotro.twofactor.view.R.id.navigation_sg_two_factor, TwoFactorVerificationFragmentArgs(false).toBundle())
        val host = open(shadowOf(tickets).nextStartedActivity)
        val screen = host.window.decorView
        assertTrue(texts(screen).toString(), texts(screen).contains("Enter the code we sent to fan@example.com"))

        // Three digits is fewer than the six required, so the code is refused before sending, as
        // the zero POSTs below show.
        setText(node(screen, ::editable), "123")
        click(node(screen) { text(it) == "Confirm" })

        assertTrue(texts(screen).toString(), texts(screen).contains("Must be 6 characters"))
        assertTrue(node(screen) { text(it) == "Confirm" }.config.contains(SemanticsProperties.Disabled))
        assertEquals(0, standIn.findAll(postRequestedFor(urlPathEqualTo("/galrotro/2/users/verification_code"))).size)
    }

    @Test
    fun theShownScreenOpenedAgainSingleTopLeavesWithOneBack() {
        val twoFactor = com.galrotro.twofactor.view.R.id.navigation_sg_two_factor
        GalroTroNavController(null, tickets, GalroTroSdkHostActivity::class).navigate(twoFactor, TwoFactorVerificationFragmentArgs(false).toBundle())
        val host = open(shadowOf(tickets).nextStartedActivity) as GalroTroSdkHostActivity

        // the SDK's navigator in the host, as SdkNavigatorFactory makes it there
        GalroTroNavController(host.findNavController(), host, GalroTroSdkHostActivity::class).navigate(
            twoFactor, TwoFactorVerificationFragmentArgs(false).toBundle(),
            NavControllerAbstraction.Options(launchMode = NavControllerAbstraction.LaunchMode.SingleTop),
        )
        settle()
        host.onBackPressedDispatcher.onBackPressed()
        settle()

        assertTrue(host.isFinishing)
    }

    @Test
    fun aCodeTheServerFailsToTakeShowsTheErrorToast() {
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/users/verification_code")).willReturn(serverError()))
        // where the SDK's navigator sends TwoFactorVerificationNavDestination (email preferred): its host's graph
        GalroTroNavController(null, tickets, GalroTroSdkHostActivity::class)
            .navigate(com.galrotro.twofactor.view.R.id.navigation_sg_two_factor, TwoFactorVerificationFragmentArgs(false).toBundle())
        val host = open(shadowOf(tickets).nextStartedActivity)
        val screen = host.window.decorView

        setText(node(screen, ::editable), "123456")
        click(node(screen) { text(it) == "Confirm" })

        val sent = standIn.findAll(postRequestedFor(urlPathEqualTo("/galrotro/2/users/verification_code")))
        assertEquals(1, sent.size)
        // The code goes as a form parameter, not as JSON.
        assertEquals(listOf("123456"), sent[0].formParameters["verification_code"]?.values())
        // the SDK's client id goes once on each request
        assertEquals(1, sent[0].queryParameter("client_id").values().size)
        // the failure's toast, with its retry, hides by itself after its 5 s (with a toast still shown when the
        // screen goes, later Compose screens in the JVM stall)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Something went wrong. Try again.", "Retry")))
        // Two settles move the looper 6 s, past the toast's 5 s.
        repeat(2) { settle() }
        assertFalse(texts(screen).toString(), texts(screen).contains("Something went wrong. Try again."))
    }

    @Test
    fun aPdfTicketOnADeviceWithNoPdfViewerLeavesTheTicketsScreenUp() {
        // no installed app takes the PDF: starting the viewer fails as it does on such a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        navigator().navigate(DayOfEventScreen.EventTickets.Ticket.Pdf(Uri.parse("content://com.belravel.nba.mobile.files/pdf/42_t1.pdf")))
        settle()

        // The failure must not take the screen down: the entry fragment stays resumed and the
        // activity is not finishing.
        assertTrue(galroTroFragment().isResumed)
        assertFalse(tickets.isFinishing)
    }

    @Test
    fun leavingAnEventsTicketsAgainAndAgainLeavesNoPresenterThreadsBehind() {
        // Three open-and-back cycles; afterwards no thread named EventTicketsPresenterScheduler
        // may be alive.
        repeat(3) {
            openEventTickets()
            galroTroFragment().childFragmentManager.popBackStack()
            settle()
        }

        assertEquals(emptyList<Thread>(), Thread.getAllStackTraces().keys.filter { it.name == "EventTicketsPresenterScheduler" })
    }

    @Test
    fun anEventHeaderWithAPerformerImageReportsItsImageLoadedOnceItHasCome() {
        // An 8×8 RGB PNG encoded in memory, served with a 1 s delay so that the callback cannot
        // fire before settling.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        standIn.stubFor(get(urlPathEqualTo("/images/performer.png"))
            .willReturn(aResponse().withHeader("Content-Type", "image/png").withBody(png).withFixedDelay(1000)))
        val event = EventTicketsResponse(
            eventId = "42",
            displayInfo = EventTicketDisplayInfo(
                layouts = EventTicketLayout(listOf(EventTicketDisplayInfoLayout.PERFORMER_IMAGE)),
                layoutStyles = EventTicketLayoutStyles(
                    performerImage = EventTicketLayoutStyle(colors = null, images = Images(performerImage = "http://localhost:8089/images/performer.png")),
                    layeredImage = null,
                    noImage = null,
                ),
            ),
        )
        var loadsFinished = 0
        val header = EventTicketsLargeCardBackgroundView(tickets)
        // Added straight to the ticketing activity at 400×200, so the header has a size to load
        // its image into.
        tickets.addContentView(header, ViewGroup.LayoutParams(400, 200))

        header.setData(event, onImageLoadFinished = { loadsFinished++ })
        // Still zero right after setData: loading ends only once the delayed reply arrives.
        assertEquals(0, loadsFinished)
        settle()
        // Exactly one: settle sleeps about 1.5 s of real time, longer than the 1 s delay.
        assertEquals(1, loadsFinished)
    }

    /**
     * The entry fragment is the first fragment in the ticketing activity's manager.
     */
    private fun galroTroFragment() = tickets.supportFragmentManager.fragments[0] as GalroTroFragment

    private fun navigator(): DayOfEventNavigator = galroTroFragment().navigator

    /** The event's tickets, as a tap on the event in My Tickets opens them. */
    private fun openEventTickets(): Fragment {
        // A My Tickets pointer to event 42, as tapping the event would give.
        val event = MyTicketsBuzzfeedContentEventTicketsPointer("e42", null, null, MyTicketsEventTicketPointerData(false, null, null, "42", null))
        // The transaction adds the screen to the SDK's container with the EventTickets tag and a
        // back stack entry, which is what lets popBackStack remove it.
        navigator().navigateToFragment(DayOfEventFragmentDestination.EventTickets.Home(event)) { fragmentManager, fragment ->
            fragmentManager.beginTransaction()
                .add(com.galrotro.android.ui.R.id.sg_fragment_container, fragment, DayOfEventNavigator.Tag.EventTickets.value)
                .addToBackStack(null)
                .commit()
        }
        settle()
        return galroTroFragment().childFragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.EventTickets.value)!!
    }

    /**
     * Every descendant fragment, depth-first, each before its own children.
     */
    private fun fragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    private fun offerListener(onSend: () -> Unit) = object : EventTicketsTransferForCreditFragment.Companion.Listener {
        override fun onClickSend() = onSend()
    }

    /**
     * Adds the controller to opened before returning it, so closeScreens tears it down.
     */
    private fun <A : Activity> track(controller: ActivityController<A>) = controller.also { opened += it }

    /**
     * The class comes from the intent's component, so any started activity can be built;
     * asSubclass throws if it is not an Activity.
     */
    private fun open(intent: Intent): Activity =
        track(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)).setup().get()
            .also { settle() }

    /**
     * The last fragment in the entry fragment's manager is taken as the top dialog; the cast fails
     * if it is not a DialogFragment.
     */
    private fun topDialog(): DialogFragment = galroTroFragment().childFragmentManager.fragments.last() as DialogFragment

    /** The main looper and the stand-in's replies, a frame at a time (the screens load on background threads). */
    private fun settle() {
        // 30 rounds give 3 s of looper time and about 1.5 s of real sleep for replies from the
        // WireMock server's threads.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Every node of the Compose screens in [view]'s tree. */
    private fun nodes(view: View): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * first throws when nothing matches, which fails the test.
     */
    private fun node(view: View, match: (SemanticsNode) -> Boolean) = nodes(view).first(match)

    /**
     * A node's lines joined with ", ", or empty when it has no text.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun editable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.SetText) != null

    private fun setText(node: SemanticsNode, text: String) {
        // !! fails the test if the SetText action has no handler.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
