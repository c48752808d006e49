/*
 * Draws a single Secondary-style DesignSystemIconButton with a checkmark for the size and modifier
 * it receives, ignoring state. Size and modifier change flags the caller left blank are resolved
 * through the composer. If either differs, the button is rebuilt inside an optional trace section;
 * otherwise the whole group is skipped.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galrotro.android.compose.theme.R
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.kotlin.noop

@Suppress("ktlint")
internal object ComposableSingletonsDesignSystemIconButtonKtClosure4 :
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier, Composer, Int) -> Unit {
    override fun invoke(
        state: DesignSystemControlConfiguration.State,
        size: DesignSystemButtonSize,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // A zero size slot (bits 4–6) is resolved by composer.changed, giving 32 for changed or 16
        // for same.
        if (changed and 0b1110000 == 0) {
            dirty = dirty or if (composer.changed(size)) 32 else 16
        }
        // A zero modifier slot (bits 7–9) gets 256 for changed or 128 for same.
        if (changed and 0b1110000000 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }
        // Example: if both are unchanged, dirty carries 16 | 128. With bit 10 set, bits 0, 6, 9
        // and 12 clear, and the composer skipping, this matches 0b0010010010000 and the body is
        // skipped.
        if (dirty and 0b1011011010001 != 0b0010010010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1796926811,
                    dirty,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-4.<anonymous> (DesignSystemIconButton.kt:57)",
                )
            }
            // The painter is loaded through the composer on every run. Modifier flags shift from
            // bits 7–9 to 1–3, so 256 becomes 4.
            DesignSystemIconButton(
                modifier,
                size,
                DesignSystemButtonStyle.Secondary,
                null,
                noop,
                DesignSystemButtonIconSpec.DefaultTint(
                    painter = painterResource(
                        id = R.drawable.sg_checkmark_icon,
                        composer,
                        0,
                    ),
                ),
                composer,
                (dirty shr 6 and 0b1110) or 0b1000000000110000000 or (dirty and 0b1110000),
                0b1000,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses the output from the last run.
            composer.skipToGroupEnd()
        }
    }
}
