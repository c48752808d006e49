/*
 * Checks that when three toasts are shown 100 ms apart, DesignSystemToastState shows the last one
 * a second later. Each showToast call runs in its own child coroutine, and the test cancels them
 * all at the end.
 */
package com.galrotro.android.design.compose.component.composite

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DesignSystemToastStateTest {

    @Test
    fun theLatestOfToastsShownInQuickSuccessionStaysOnScreen() = runBlocking {
        val state = DesignSystemToastState()

        launch { state.showToast("Tickets sent", style = DesignSystemToastStyle.Critical, duration = 10.seconds) }
        delay(100)
        // replaces the visible toast after a 500 ms pause
        launch { state.showToast("Transfer cancelled", style = DesignSystemToastStyle.Critical, duration = 10.seconds) }
        delay(100)
        // comes while that replacement is still waiting
        launch { state.showToast("Transfer failed", style = DesignSystemToastStyle.Critical, duration = 10.seconds) }
        // Real delays under runBlocking: 1000 ms covers the 500 ms replacement pause and stays
        // well inside the 10-second duration.
        delay(1000)

        assertEquals("Transfer failed", state.message)
        // Cancels the showToast calls, which may still be inside their 10-second duration, so
        // runBlocking returns without waiting for them.
        coroutineContext.cancelChildren()
    }
}
