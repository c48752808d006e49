/*
 * Checks that the parties overview and remove-guests toast overlays follow the party they are
 * currently drawn for. Each test draws one overlay for event 7 and party 11, redraws it for event
 * 8 and party 12, and publishes a failure news for event 8. It then expects a single
 * TsmUserTicketsToastShow tracked with party 12. The overlay sits in a themed ComposeView inside
 * SgComposeEntrypoint, on a feature NewsObserver over a repository that allows both news channels.
 * settle alternates main-looper time with real sleeps so both the UI and the background dispatcher
 * make progress.
 */
package com.galrotro.parties.view.compose

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.contract.CrashReporter
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmUserTicketsToastShow
import com.galrotro.news.data.repository.FeatureNewsRepositoryImpl
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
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
 * The parties overview's error toast over its screen, as PartiesOverviewFragment draws it for the party it shows, on
 * the overview's news and with the toast analytics; and the same for the remove-guests screen's error toast.
 */
@RunWith(RobolectricTestRunner::class)
class PartiesOverviewToastOverlayTest {
    /**
     * setup() brings the activity to resumed so the composition can run; closeTheScreen destroys
     * it after each test.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    private val repository = FeatureNewsRepositoryImpl(
        FeatureNewsChannelSet(setOf(IdentifiedByNewsChannel.id<PartiesOverviewNews>(), IdentifiedByNewsChannel.id<PartiesRemoveGuestsNews>())),
        // only an overflowing channel reports
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, m, _ -> error("unexpected $m") } as CrashReporter,
    )
    /**
     * Every action PartiesToastAnalytics tracks is appended here in order, so the assertions can
     * filter it by type.
     */
    private val tracked = mutableListOf<TrackerAction>()
    private val analytics = PartiesToastAnalytics(object : ActionTracker {
        override fun track(trackerAction: TrackerAction) {
            tracked += trackerAction
        }
    })

    // event and party
    private var party by mutableStateOf(7L to 11L)

    @After
    fun closeTheScreen() {
        // Destroying the activity disposes the composition and stops news collection; the settle
        // lets this finish before the next test.
        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun aFailureOfTheNextPartyShownShowsTheToastForThatParty() {
        drawnForTheNextParty { observer, eventId, partyId -> PartiesOverviewToastOverlayComposable(observer, eventId, partyId, analytics) }
        runBlocking {
            // The failure names event 8, the event drawn after the switch; a single tracked toast
            // with party 12 shows the overlay used its current arguments, not the first ones.
            repository.publishNews(PartiesOverviewNews.Host.CancelPartyFailed(8L, GalroTroRestrictedApiFailureDomain.Impl(GalroTroRestrictedApiFailureDomain.Failure.Unauthorized)))
        }
        settle()

        // buildEventProperties gives the property map of each tracked toast, and party_id in it is
        // compared as a string.
        val shown = tracked.filterIsInstance<TsmUserTicketsToastShow>().map { it.buildEventProperties() }
        assertEquals(listOf("12"), shown.map { it["party_id"] })
        // For this Unauthorized failure, the text shown is the generic retry message.
        assertEquals(listOf("Something went wrong. Please try again."), shown.map { it["display_value"] })
        // the toast hides by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test
    fun aFailureToRemoveGuestsOfTheNextPartyShownShowsTheToastForThatParty() {
        drawnForTheNextParty { observer, eventId, partyId -> PartiesRemoveGuestsToastOverlayComposable(observer, eventId, partyId, analytics) }
        runBlocking {
            // The same switch for the remove-guests overlay, with a RemoveGuestsFailed news for
            // event 8.
            repository.publishNews(PartiesRemoveGuestsNews.RemoveGuestsFailed(8L, GalroTroRestrictedApiFailureDomain.Impl(GalroTroRestrictedApiFailureDomain.Failure.Unauthorized)))
        }
        settle()

        val shown = tracked.filterIsInstance<TsmUserTicketsToastShow>().map { it.buildEventProperties() }
        // Only the party id is checked for this overlay.
        assertEquals(listOf("12"), shown.map { it["party_id"] })
        // the toast hides by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /** The overlay drawn for event 7 / party 11 on the repository's news, then drawn again for event 8 / party 12. */
    private fun <News : IdentifiedByNewsChannel> drawnForTheNextParty(overlay: @Composable (NewsObserver<News>, Long, Long) -> Unit) {
        val activity = controller.get()
        // ContextThemeWrapper gives the composition the app's base theme instead of the activity's
        // default one.
        activity.setContentView(ComposeView(ContextThemeWrapper(activity, com.galrotro.android.ui.R.style.SgBaseAppTheme)).apply {
            setContent {
                SgComposeEntrypoint {
                    // party is read here, so assigning it recomposes this block; the overlay gets
                    // party.first as the event id and party.second as the party id.
                    overlay(NewsObserver.Feature(repository, ParallelComputationDispatcher()), party.first, party.second)
                }
            }
        })
        settle()

        // Switches to event 8 and party 12; the settle after it lets the recomposition run before
        // anything is published.
        party = 8L to 12L
        settle()
    }

    /** The main looper, and the repository's dispatcher a moment at a time. */
    private fun settle() = repeat(10) {
        // Ten rounds of 50 ms of looper time and 20 ms of real sleep, so main-thread work and the
        // background dispatcher both advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
