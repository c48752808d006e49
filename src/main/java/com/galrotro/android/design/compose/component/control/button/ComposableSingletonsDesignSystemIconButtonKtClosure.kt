/*
 * Composable with no inputs that draws nothing. When it has to run, it only opens and closes a
 * trace section; otherwise it skips its group.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when bit 1 of changed is set, bits 0 and 3 are clear and the
        // composer is skipping. For example, changed = 0b0010 in a skipping pass goes to
        // skipToGroupEnd.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1269792330,
                    changed,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-1.<anonymous> (DesignSystemIconButton.kt:30)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
