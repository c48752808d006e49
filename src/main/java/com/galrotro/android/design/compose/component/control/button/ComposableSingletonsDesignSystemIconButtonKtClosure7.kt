/*
 * Preview with no inputs that renders ButtonsPreview with false and the lambda-6 singleton inside
 * a guarded trace section when run. It skips its group when changed bits 0, 1 and 3 read 0b0010
 * and the composer is skipping.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure7 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 or bit 3 set, or bit 1 clear, forces the body to run even in a skipping pass.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    34605201,
                    changed,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-7.<anonymous> (DesignSystemIconButton.kt:74)",
                )
            }
            ButtonsPreview(
                false,
                `ComposableSingletons$DesignSystemIconButtonKt`.`lambda-6`,
                composer,
                0b0110000,
                0b0001,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Earlier output stays in place.
            composer.skipToGroupEnd()
        }
    }
}
