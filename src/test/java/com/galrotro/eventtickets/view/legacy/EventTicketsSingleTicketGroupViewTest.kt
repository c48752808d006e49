/*
 * Drives the single-ticket-group view three ways: the legacy EventTicketsSingleTicketGroupView
 * with fields set by hand, the Compose EventTicketsSingleTicketGroupView with props, and
 * EventTicketsEpoxyModelFactory building models from an EventTicketsViewModel. The first two tests
 * find Compose semantics nodes under the activity window through composeRoot. They invoke the
 * nodes' actions to page and tap, then check the callbacks recorded in local lists. Before setting
 * content, those tests set the design theme ahead of setup() and run SgComposeAppInitializer with
 * a Coil image loader. Each test builds its own activity.
 */
package com.galrotro.eventtickets.view.legacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import coil.ImageLoader
import com.galrotro.android.ClientId
import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.view.compose.EnhancedTicketItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupComposables
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupViewEvents
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketViewConfig
import com.galrotro.eventtickets.view.compose.EventTicketsSquareTicketProps
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.TreeSet

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventTicketsSingleTicketGroupViewTest {

    /**
     * Paging right must report the second ticket, and Send must report the group id with the page
     * now shown.
     */
    @Test
    fun theShownPageReportsItsTicketAndSendReportsTheGroupAndThatPage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        // The theme is set on the not-yet-created activity, so it applies from creation on.
        controller.get().setTheme(R.style.SgDesignSystem_AppTheme)
        val activity = controller.setup().get()
        // The initializer runs on the application before any Compose content is set.
        SgComposeAppInitializer(CoilSgImageLoader(activity, ImageLoader.Builder(activity).build())).invoke(activity.application)

        val first = EventTicket(id = "t1")
        val second = EventTicket(id = "t2")
        // Group g1 has two tickets and a single SEND action.
        val group = EventTicketGroup(
            id = "g1",
            actions = listOf(EventTicketGroup.Action(EventTicketGroup.Action.Type.SEND)),
            tickets = listOf(first, second),
        )
        val shown = mutableListOf<String>()
        // Each pair is the group id and the page index passed to onClickSend.
        val sends = mutableListOf<Pair<String, Int>>()

        // the fields as EventTicketsEpoxyModelFactory.buildSingleTicketGroup sets them on the model
        val view = EventTicketsSingleTicketGroupView(activity).apply {
            eventTicketsResponse = EventTicketsResponse(eventId = "42")
            ticketGroup = group
            // The non-null assertion holds because the group above is built with an actions list.
            ticketGroupActions = group.actions!!
            // Every ticket becomes one EnhancedTicketItemProps with the same id and ticketCount 1,
            // and its meta fields are sorted through a TreeSet.
            tickets = group.tickets.map {
                EnhancedTicketItemProps(
                    id = it.id, banner = null, adHocInformation = null, onClick = {},
                    sortedMetaFields = SortedEventTicketGroupMetaFields(TreeSet(it.meta)),
                    ticketCount = 1, onInfoClicked = null, partiesClaimedProps = null,
                )
            }
            colors = Colors()
            // The third onClickSend argument is ignored; only group and page are kept.
            onClickSend = { g, page, _ -> sends += g.id to page }
            onTicketShown = { _, ticket -> shown += ticket.id }
            groupHasTicketLevelBanners = false
            ownershipText = null
            partiesStatus = PartiesStatus.Disabled
        }
        // onChanged() runs after every field is set, and before the view is attached.
        view.onChanged()
        activity.setContentView(view)
        // Running the queued frames composes the pager, and only its first page is reported.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("t1"), shown)

        // composeRoot searches the decor view tree for the Compose root that exposes the semantics
        // owner.
        val root = composeRoot(activity.window.decorView)
        // Exactly one merged node must offer PageRight; single() throws on zero or several.
        val pager = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsActions.PageRight) != null }
        pager.config[SemanticsActions.PageRight].action!!.invoke()
        // The two seconds let the page change finish, so t2 is reported after t1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("t1", "t2"), shown)

        // The Send button is found by its content description and clicked through its OnClick
        // semantics action.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Page indices count from zero, so after one PageRight the second ticket's page is 1.
        assertEquals(listOf("g1" to 1), sends)
    }

    /**
     * A page that becomes visible must reach onTicketPageViewed and never onTicketPageClick.
     */
    @Test
    fun aTicketPageComingIntoViewIsReportedAsSeenAndNotAsATap() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        controller.get().setTheme(R.style.SgDesignSystem_AppTheme)
        val activity = controller.setup().get()
        SgComposeAppInitializer(CoilSgImageLoader(activity, ImageLoader.Builder(activity).build())).invoke(activity.application)
        val seen = mutableListOf<String>()
        val taps = mutableListOf<String>()

        // The Compose view is fed props directly: one ticket, no actions, no ownership text.
        val view = SgComposeView(activity).apply {
            setContent {
                EventTicketsSingleTicketGroupComposables.EventTicketsSingleTicketGroupView(
                    EventTicketsSingleTicketGroupViewProps(
                        tickets = persistentListOf(
                            EnhancedTicketItemProps(
                                id = "t1", banner = null, adHocInformation = null, onClick = {},
                                sortedMetaFields = SortedEventTicketGroupMetaFields(TreeSet()),
                                ticketCount = 1, onInfoClicked = null, partiesClaimedProps = null,
                            ),
                        ),
                        actions = null,
                        ownershipText = null,
                        events = EventTicketsSingleTicketGroupViewEvents(
                            onTicketPageViewed = { seen += it },
                            onTicketPageClick = { taps += it },
                        ),
                        config = EventTicketsSingleTicketViewConfig(groupHasTicketLevelBanners = false),
                    ),
                )
            }
        }
        activity.setContentView(view)
        // Composing the single page reports it once as viewed while the taps list stays empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("t1"), seen)
        assertEquals(emptyList<String>(), taps)
    }

    @Test
    fun squareTicketsGetTheBrightnessModeOfTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The group is marked BARCODE_SQUARE and holds one ticket.
        val group = EventTicketGroup(id = "g1", _displayMode = EventTicketGroup.DisplayMode.BARCODE_SQUARE, tickets = listOf(EventTicket(id = "t1")))
        // The response's groups use SINGLE display mode, with this group as the only entry.
        val response = EventTicketsResponse(eventId = "42", ticketGroups = EventTicketGroups(data = listOf(group), displayMode = EventTicketGroups.DisplayMode.SINGLE, header = "Your tickets"))
        // the screen's state once the event's brightness window has turned brightness mode on
        val screen = EventTicketsViewModel(
            eventTicketsData = DayOfEventData.Content(response),
            brightnessModeEnabled = true,
            clientId = object : ClientId { override val value = "client-1" },
        )

        // build() returns the whole model list for the screen state above.
        val models = EventTicketsEpoxyModelFactory(screen, null, Colors(), activity, false) { false }.build()

        // Only Epoxy items are kept, and among their models exactly one must be the
        // single-ticket-group model.
        val groupModel = models.mapNotNull { (it as? ComposeRallyItemSpec.Epoxy)?.model }.filterIsInstance<EventTicketsSingleTicketGroupViewModel_>().single()
        // The group's only ticket must be square props whose barcode data carries the view model's
        // brightnessModeEnabled value.
        assertTrue((groupModel.tickets().single() as EventTicketsSquareTicketProps).barcodeData.brightnessModeEnabled)
    }

    /**
     * Depth-first search that returns the view itself if it is a ViewRootForTest, or otherwise the
     * first hit among its children in order. runCatching turns a child subtree's failure into null
     * so the search moves on, and only the outermost call fails when nothing is found.
     */
    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest
            ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { i ->
                runCatching { composeRoot((view as ViewGroup).getChildAt(i)) }.getOrNull()
            } ?: error("no compose root under $view")
}
