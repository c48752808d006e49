/*
 * Preview with no inputs. When the composer must run, it calls ButtonsPreview with false and the
 * lambda-2 singleton inside a trace section; otherwise it skips its group.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure3 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only for changed = 0b0010 in bits 0, 1 and 3 while the composer is skipping. Any
        // other pattern in those bits, or a composer that isn't skipping, re-runs.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    863430480,
                    changed,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-3.<anonymous> (DesignSystemIconButton.kt:38)",
                )
            }
            ButtonsPreview(
                false,
                `ComposableSingletons$DesignSystemIconButtonKt`.`lambda-2`,
                composer,
                0b0110000,
                0b0001,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the preview's earlier output.
            composer.skipToGroupEnd()
        }
    }
}
