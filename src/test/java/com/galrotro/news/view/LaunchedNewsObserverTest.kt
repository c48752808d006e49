/*
 * Checks that news published while LaunchedNewsObserver is out of composition stays in the feature
 * news repository and is delivered once the observer is composed again. A resumed activity hosts a
 * ComposeView whose content includes the observer only while a snapshot-state flag is true. The
 * test flips that flag, publishes news and settles the main looper and the background dispatcher
 * between steps. The repository allows only the two-factor news channel, and its crash reporter
 * fails the test on any call.
 */
package com.galrotro.news.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.galrotro.android.contract.CrashReporter
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.news.data.repository.FeatureNewsRepositoryImpl
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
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
 * A screen's news observer as the two-factor screen launches it: it observes while it is on the screen, on the
 * feature's news repository.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchedNewsObserverTest {
    /**
     * setup() drives the activity to resumed, so composition and lifecycle-bound collection can
     * start; closeTheScreen tears it down after each test.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    private val repository = FeatureNewsRepositoryImpl(
        FeatureNewsChannelSet(setOf(IdentifiedByNewsChannel.id<TwoFactorVerificationNews>())),
        // only an overflowing channel reports
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, m, _ -> error("unexpected $m") } as CrashReporter,
    )
    private val observer = NewsObserver.Feature<TwoFactorVerificationNews>(repository, ParallelComputationDispatcher())
    /**
     * Snapshot state, so assigning it from the test recomposes the content and adds or removes the
     * observer.
     */
    private var shown by mutableStateOf(true)
    private val handled = mutableListOf<TwoFactorVerificationNews>()

    @After
    fun closeTheScreen() {
        // Destroying the activity disposes the composition and cancels the observer's collection;
        // the settle that follows lets the cancellation finish before the next test.
        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun newsPublishedAfterTheObserverLeftTheScreenWaitsForItsReturn() {
        controller.get().setContentView(ComposeView(controller.get()).apply {
            setContent {
                if (shown) LaunchedNewsObserver(newsObserver = observer, onNews = { handled += it })
            }
        })
        settle()

        shown = false
        settle()
        // publishNews suspends, and runBlocking waits until the repository has taken the news
        // before the test goes on.
        runBlocking { repository.publishNews(TwoFactorVerificationNews.DisplayVerificationRateExceeded) }
        settle()
        // Nothing is handled while the observer is gone, so a collector that has left the screen
        // must not consume the news.
        assertEquals(emptyList<TwoFactorVerificationNews>(), handled)

        shown = true
        settle()
        // Exactly one delivery after the return shows the news was kept, not dropped or handed out
        // twice.
        assertEquals(listOf(TwoFactorVerificationNews.DisplayVerificationRateExceeded), handled)
    }

    /** The main looper, and the repository's dispatcher a moment at a time. */
    private fun settle() = repeat(10) {
        // Ten rounds of 50 ms of looper time plus 20 ms of real sleep: the looper step runs
        // main-thread work and Compose frames, and the sleep gives ParallelComputationDispatcher's
        // threads about 200 ms of real time in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
