/*
 * Draws a Critical-style DesignSystemIconButton showing the checkmark icon for the given size and
 * modifier, never reading state. The composer resolves unknown change flags for size and modifier.
 * The result decides between rebuilding the button with a fixed icon spec and skipping the group.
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
internal object ComposableSingletonsDesignSystemIconButtonKtClosure8 :
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier, Composer, Int) -> Unit {
    override fun invoke(
        state: DesignSystemControlConfiguration.State,
        size: DesignSystemButtonSize,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // A zero size slot (bits 4–6) becomes 32 if composer.changed(size) is true, otherwise 16.
        if (changed and 0b1110000 == 0) {
            dirty = dirty or if (composer.changed(size)) 32 else 16
        }
        // A zero modifier slot (bits 7–9) becomes 256 if it changed, otherwise 128.
        if (changed and 0b1110000000 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }
        // Only dirty bits 0, 4, 6, 7, 9, 10 and 12 are compared. A skip needs 4, 7 and 10 set, the
        // rest clear, and a skipping composer.
        if (dirty and 0b1011011010001 != 0b0010010010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1113730816,
                    dirty,
                    -1,
                    "com.galrotro.android.design.compose.component.control.button.ComposableSingletons\$DesignSystemIconButtonKt.lambda-8.<anonymous> (DesignSystemIconButton.kt:93)",
                )
            }
            // The icon's painter is looked up through the composer each run. Modifier flags move
            // down by 6 bits, so 128 becomes 2, while size stays at bits 4–6.
            DesignSystemIconButton(
                modifier,
                size,
                DesignSystemButtonStyle.Critical,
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
            // Leaves the group as last drawn.
            composer.skipToGroupEnd()
        }
    }
}
