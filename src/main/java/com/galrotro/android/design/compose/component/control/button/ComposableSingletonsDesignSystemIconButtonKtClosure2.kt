/*
 * Draws one Primary-style DesignSystemIconButton with a checkmark icon, for the given size and
 * modifier. It first fills in any size and modifier change flags the caller left blank, then
 * redraws between paired trace calls or skips the group. The state argument is never read.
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
internal object ComposableSingletonsDesignSystemIconButtonKtClosure2 :
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier, Composer, Int) -> Unit {
    override fun invoke(
        state: DesignSystemControlConfiguration.State,
        size: DesignSystemButtonSize,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 4–6 are the size slot. All zero means the caller gave no verdict, so the composer
        // compares size itself and records 32 if it changed or 16 if not.
        if (changed and 0b1110000 == 0) {
            dirty = dirty or if (composer.changed(size)) 32 else 16
        }
        // Bits 7–9 do the same for modifier, recording 256 or 128.
        if (changed and 0b1110000000 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }
        // Skips only if bits 4 and 7 (both unchanged) and bit 10 are set, bits 0, 6, 9 and 12 are
        // clear, and the composer is skipping. State's bits 1–3 lie outside the mask. If size
        // changed, the 32 leaves bit 4 clear, so the body re-runs.
        if (dirty and 0b1011011010001 != 0b0010010010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -622078285,
                    dirty,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-2.<anonymous> (DesignSystemIconButton.kt:39)",
                )
            }
            // shr 6 moves the modifier flags from bits 7–9 down to bits 1–3 because modifier is
            // the first argument here, so 128 becomes 2. The size flags stay at bits 4–6.
            DesignSystemIconButton(
                modifier,
                size,
                DesignSystemButtonStyle.Primary,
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
            // Leaves the group's last output in place.
            composer.skipToGroupEnd()
        }
    }
}
