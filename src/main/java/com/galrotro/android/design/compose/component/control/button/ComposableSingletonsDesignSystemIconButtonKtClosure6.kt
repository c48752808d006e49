/*
 * Draws one Success-style DesignSystemIconButton with the checkmark icon, sized and modified as
 * requested; the state argument plays no part. The composer fills in unknown size and modifier
 * flags, and these flags decide whether the button is rebuilt or the group is skipped.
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
internal object ComposableSingletonsDesignSystemIconButtonKtClosure6 :
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier, Composer, Int) -> Unit {
    override fun invoke(
        state: DesignSystemControlConfiguration.State,
        size: DesignSystemButtonSize,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller leaves the size slot (bits 4–6) at zero, size is compared here: 32 if
        // changed, 16 if not.
        if (changed and 0b1110000 == 0) {
            dirty = dirty or if (composer.changed(size)) 32 else 16
        }
        // Modifier gets the same treatment in bits 7–9, using 256 or 128.
        if (changed and 0b1110000000 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }
        // Re-runs when size or modifier changed. For instance, a modifier change records 256,
        // which leaves bit 7 clear and breaks the match. Changes to state alone never force a
        // re-run, because bits 1–3 are unmasked.
        if (dirty and 0b1011011010001 != 0b0010010010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1450903564,
                    dirty,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-6.<anonymous> (DesignSystemIconButton.kt:75)",
                )
            }
            // The callee's modifier slot is bits 1–3, so shr 6 maps 128 to 2. The size flags pass
            // through at bits 4–6.
            DesignSystemIconButton(
                modifier,
                size,
                DesignSystemButtonStyle.Success,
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
            // Closes the trace section opened above only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the earlier output untouched.
            composer.skipToGroupEnd()
        }
    }
}
