/*
 * Holds a toast's content and visibility as Compose snapshot state and runs its timed life cycle.
 * showToast hides any current toast, then starts a job that fills in the content, shows it, waits
 * the duration and dismisses it; dismiss cancels that job and hides the toast.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@Stable
public class DesignSystemToastState {
    /**
     * Pending show-and-hide job, kept so a newer toast or dismiss can cancel its timer.
     */
    private var deferredDismissal: Deferred<Unit>? = null

    public var message: String by mutableStateOf("")
    public var actionSpec: ActionSpec? by mutableStateOf(null)
    public var isVisible: Boolean by mutableStateOf(false)
    public var style: DesignSystemToastStyle by mutableStateOf(DesignSystemToastStyle.Critical)
    public var onDismissed: () -> Unit by mutableStateOf({})

    public suspend fun showToast(
        message: String,
        onShown: () -> Unit = {},
        style: DesignSystemToastStyle,
        actionSpec: ActionSpec? = null,
        duration: Duration = 5.seconds,
        onDismissed: () -> Unit = {}
    ) {
        // Read before dismiss resets isVisible, so the pause follows only an on-screen toast.
        val delayNextToast = isVisible
        if (isVisible || deferredDismissal != null) {
            // Fires the previous toast's callback; the property is replaced on the next line.
            dismiss(this.onDismissed)
        }
        this.onDismissed = onDismissed

        // Job is a child of the caller's context, so showToast returns without waiting out the
        // duration.
        deferredDismissal = CoroutineScope(coroutineContext).async {
            if (delayNextToast) {
                // brief pause before replacing a toast that was visible
                delay(500)
            }

            this@DesignSystemToastState.actionSpec = actionSpec
            this@DesignSystemToastState.message = message
            this@DesignSystemToastState.style = style
            isVisible = true
            onShown()

            delay(duration)
            dismiss(onDismissed)
        }
    }

    public fun dismiss(
        onDismissed: () -> Unit = {}
    ) {
        deferredDismissal?.also {
            if (it.isCompleted.not()) {
                it.cancel()
            }
        }
        deferredDismissal = null
        // Callback fires only if a toast is shown, so dismissing during the pause calls nothing.
        if (isVisible) {
            isVisible = false
            onDismissed.invoke()
        }
    }

    public sealed class ActionSpec {
        public data class Close(val onActionClick: () -> Unit) : ActionSpec()
        public data class Button(val label: String, val onActionClick: () -> Unit) : ActionSpec()
    }
}
