/*
 * Renders EventTicketsToastOverlay in a Robolectric activity and checks which party toasts it
 * shows, using the show actions that a fake ActionTracker records. One FeatureNewsRepositoryImpl,
 * registered for three news channels, feeds three NewsObserver.Feature instances. The test
 * publishes news into that repository and the overlay's observers pick it up. eventId is Compose
 * state, so changing it recomposes the overlay; news is published only after the id matches.
 * settle() has to run after each step so that the main looper and work on other threads both move
 * forward before the next step or assertion.
 */
package com.galrotro.eventtickets.view.compose

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmUserTicketsToastShow
import com.galrotro.news.data.repository.FeatureNewsRepositoryImpl
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The event tickets screen's toasts over it, as EventTicketsFragment draws them for the event it shows, on the party
 * creation, party host operation and MLB account linking news and with the toast analytics.
 */
@RunWith(RobolectricTestRunner::class)
class EventTicketsToastOverlayTest {
    /**
     * setup() takes the activity to resumed; closeTheScreen tears it down after each test.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    /**
     * The repository is registered with exactly the three news channel ids the overlay observes.
     */
    private val repository = FeatureNewsRepositoryImpl(
        FeatureNewsChannelSet(
            setOf(
                IdentifiedByNewsChannel.id<PartiesCreationResultNews>(),
                IdentifiedByNewsChannel.id<PartiesOverviewHostOperationResultNews>(),
                IdentifiedByNewsChannel.id<MlbAccountLinkingNews>(),
            ),
        ),
        // only an overflowing channel reports
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, m, _ -> error("unexpected $m") } as CrashReporter,
    )
    /**
     * Every action from both PartiesToastAnalytics and MlbAccountLinkingToastAnalytics is appended
     * here, in the order it is tracked.
     */
    private val tracked = mutableListOf<TrackerAction>()
    private val tracker = object : ActionTracker {
        override fun track(trackerAction: TrackerAction) {
            tracked += trackerAction
        }
    }

    // -1 until the tickets response gives the screen its event
    private var eventId by mutableLongStateOf(-1L)

    /**
     * The activity goes through pause, stop and destroy in that order, and settle() then lets work
     * queued by the teardown run.
     */
    @After
    fun closeTheScreen() {
        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun partyNewsOfTheEventLoadedAfterTheScreenOpenedShowsItsToasts() {
        val activity = controller.get()
        // The ComposeView's context is wrapped in SgBaseAppTheme, so themed attributes resolve
        // from that theme and not only from the activity's.
        activity.setContentView(ComposeView(ContextThemeWrapper(activity, com.galrotro.android.ui.R.style.SgBaseAppTheme)).apply {
            setContent {
                SgComposeEntrypoint {
                    // Each observer is its own NewsObserver.Feature over the one shared
                    // repository, and each has its own dispatcher instance.
                    EventTicketsToastOverlay(
                        eventId,
                        NewsObserver.Feature(repository, ParallelComputationDispatcher()),
                        NewsObserver.Feature(repository, ParallelComputationDispatcher()),
                        PartiesToastAnalytics(tracker),
                        NewsObserver.Feature(repository, ParallelComputationDispatcher()),
                        MlbAccountLinkingToastAnalytics(tracker),
                    )
                }
            }
        })
        // The first composition runs with eventId still -1.
        settle()

        // Writing the state recomposes the overlay for event 8, the event id the published news
        // carries.
        eventId = 8L
        settle()
        // publishNews is a suspend call, so runBlocking waits for it on the test thread.
        runBlocking { repository.publishNews(PartiesCreationResultNews.PartyCreatedSuccessfully(8L, 12L)) }
        settle()
        // the toast hides by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // This is published only after the first toast has timed out, so the two toasts never
        // overlap.
        runBlocking { repository.publishNews(PartiesOverviewHostOperationResultNews.CancelPartySuccess(8L, 12L)) }
        settle()

        // Only toast show actions count; each is reduced to its "display_value" event property.
        val shown = tracked.filterIsInstance<TsmUserTicketsToastShow>().map { it.buildEventProperties()["display_value"] }
        // The order matters: the creation toast must be tracked before the cancellation toast.
        assertEquals(listOf("Your party was created.", "Your party was cancelled."), shown)
        // Lets the second toast time out before closeTheScreen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /** The main looper, and the repository's dispatcher a moment at a time. */
    private fun settle() = repeat(10) {
        // Each of the ten rounds moves the main looper clock 50 ms and then sleeps 20 ms of real
        // time, so one settle() advances 500 ms of looper time and gives other threads at least
        // 200 ms to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
