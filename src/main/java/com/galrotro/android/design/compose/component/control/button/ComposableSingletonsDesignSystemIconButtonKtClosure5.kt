/*
 * Preview with no inputs. While running, it passes false and the lambda-4 singleton to
 * ButtonsPreview between guarded trace calls; during a skipping pass with changed bits 0, 1 and 3
 * equal to 0b0010, it skips.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure5 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Recorded only while a trace is active, and closed by the matching traceEventEnd
                // after ButtonsPreview returns.
                traceEventStart(
                    -152145918,
                    changed,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-5.<anonymous> (DesignSystemIconButton.kt:56)",
                )
            }
            ButtonsPreview(
                false,
                `ComposableSingletons$DesignSystemIconButtonKt`.`lambda-4`,
                composer,
                0b0110000,
                0b0001,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the earlier preview on screen.
            composer.skipToGroupEnd()
        }
    }
}
