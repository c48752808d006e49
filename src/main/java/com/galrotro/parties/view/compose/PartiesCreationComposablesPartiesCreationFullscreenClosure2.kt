/*
 * Runs as the body of a suspending effect and, only if the keyboard state reads open when it runs,
 * starts a scroll animation in the outer scope, so cancelling effectScope does not cancel the
 * animation.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the content to its end when the keyboard is open.
internal class PartiesCreationComposablesPartiesCreationFullscreenClosure2(
    private val scope: CoroutineScope,
    private val isKeyboardOpen: State<Boolean>,
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (isKeyboardOpen.value)
            scope.launch {
                // Int.MAX_VALUE asks for more than any content height, and the scroll stops at the
                // largest offset the state allows.
                scrollState.animateScrollTo(
                    value = Int.MAX_VALUE,
                )
            }
    }
}
