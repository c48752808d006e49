package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer

/**
 * Composable body for the expanded player row header: a bordered card whose top 44dp is left
 * clear, with the player row drawn over it.
 */
internal class F21CardPlayerRowHeaderExpandedClosure2x1x1(
    private val style: Style,
    private val context: Context,
    private val statisticsPlayer: StatisticsPlayer,
    private val logoUrl: String
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var modifiedChanged = changed
        // The low three bits of changed describe the scope argument; when they are all zero the
        // caller gave no stability info, so compare the scope here and record 4 (changed) or 2
        // (same).
        if (changed and 14 == 0) {
            modifiedChanged = modifiedChanged or if (composer.changed(scope)) 4 else 2
        }
        // Masking with 91 keeps the scope bits and the force-recompose bit; 18 means the scope is
        // unchanged and nothing forces a rerun, so the whole group can be skipped while the
        // composer is skipping.
        if (modifiedChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1748474048,
                    modifiedChanged,
                    -1,
                    "com.belravel.nba.mobile.home.recycler.statsviewholders.f21.PlayerRowHeaderExpanded.<anonymous>.<anonymous>.<anonymous> (F21Card.kt:228)"
                )
            }

            // Render Border
            val borderModifier = with(scope) { Modifier.matchParentSize() }
                .padding(0.dp, 44.dp, 0.dp, 0.dp)
                .background(
                    color = Color(style.getCardBorderColor(context)),
                    shape = RoundedCornerShape(style.cardCornerRadius.radiusInDp.dp)
                )

            // Render card content, inset 1dp inside the border
            Box(
                borderModifier
                    .padding(1.dp, 1.dp, 1.dp, 0.dp)
                    .background(
                        color = Color(
                            if (statisticsPlayer.isClient)
                                style.getCardPrimaryTintColor(context)
                            else
                                style.getCardBGColor(context)
                        ),
                        shape = RoundedCornerShape(
                            style.cardCornerRadius.radiusInDp.dp,
                            style.cardCornerRadius.radiusInDp.dp,
                            0.dp, 0.dp
                        )
                    ),
                composer,
                0
            )

            // Player row laid out with ConstraintLayout
            val layoutModifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
            // This group wraps the inlined ConstraintLayout body; it must end before the trace end
            // so start and end groups stay balanced on every path.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // Each remember slot is read in a fixed order: measurer, then scope, then the
            // remeasure flag. Reordering these groups would hand a stored value of one type to
            // another cast.
            var measurer = composer.rememberedValue()
            // Composer.Empty marks a slot never written, so each object is built once and reused
            // across recompositions.
            if (measurer === Composer.Empty) {
                measurer = Measurer()
                composer.updateRememberedValue(measurer)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var constraintScope = composer.rememberedValue()
            if (constraintScope === Composer.Empty) {
                constraintScope = ConstraintLayoutScope()
                composer.updateRememberedValue(constraintScope)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var remeasureRequesterState = composer.rememberedValue()
            if (remeasureRequesterState === Composer.Empty) {
                // Starts false; the measure policy flips this state to request a new measure pass
                // when helpers change.
                remeasureRequesterState = mutableStateOf(false)
                composer.updateRememberedValue(remeasureRequesterState)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                constraintScope as ConstraintLayoutScope,
                remeasureRequesterState as MutableState<Boolean>,
                measurer as Measurer,
                composer,
                4544
            )
            // The semantics closure gets the same measurer as the content lambda, so both see one
            // shared layout state.
            MultiMeasureLayout(
                layoutModifier.semantics(
                    properties = F21CardPlayerRowHeaderExpandedInvokeInlinedConstraintLayoutClosure2x1x1x1(measurer)
                ),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    F21CardPlayerRowHeaderExpandedInvokeInlinedConstraintLayoutClosure2x1x1x2(
                        constraintScope,
                        6,
                        onHelpersChanged,
                        statisticsPlayer,
                        style,
                        context,
                        logoUrl
                    )
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()

            // Ends the trace only if it is still running, pairing with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
