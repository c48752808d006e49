/*
 * Preview with no inputs. Inside a guarded trace section, it passes false and the lambda-8
 * singleton to ButtonsPreview; during a skipping pass with changed bits 0, 1 and 3 equal to
 * 0b0010, it skips instead.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure9 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Only recorded while a trace is running, and ended after ButtonsPreview returns.
                traceEventStart(
                    -80137725,
                    changed,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-9.<anonymous> (DesignSystemIconButton.kt:92)",
                )
            }
            ButtonsPreview(
                false,
                `ComposableSingletons$DesignSystemIconButtonKt`.`lambda-8`,
                composer,
                0b0110000,
                0b0001,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previous preview output.
            composer.skipToGroupEnd()
        }
    }
}
