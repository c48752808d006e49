/*
 * Lets the user pick a number by dragging along a horizontal track. The touch's x, as a fraction
 * of the measured width, becomes pollValue. That fraction draws the filled part of the track and
 * places the knob. Through Convenience.getSpinnerValue it also gives the large number shown above
 * and the value saved with setSelectionInt. Touches count only while the poll is open, answers are
 * editable and a width has been measured. YouSaid below shows the earlier saved answer, not the
 * live one.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

/**
 * A number picked on a line: dragging the knob along it moves the value through the feedback's range
 * (0..360 without one); a closed poll shows the correct value, or the answer given.
 */
object LinearSlider {

    @Composable
    fun ComposeLineNumberPicker(scope: ColumnScope, f: FeedbackConvenience) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val range = f.choice.range ?: 0..360
        // Seeded once from sliderStartPercentage; later recompositions keep the dragged fraction.
        var pollValue by remember { mutableFloatStateOf(f.choice.sliderStartPercentage(range)) }
        // Stays 0 until layout, and the gesture ignores touches until then, so the division below
        // never runs with a zero width.
        var measuredWidth by remember { mutableStateOf(0) }
        val unit = f.unit

        with(scope) {
            Text(
                text = "${Convenience.getSpinnerValue(f, pollValue)} $unit".trim(),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
                color = Color(f.style.getCardPrimaryTextColor(context)),
                fontSize = 32.sp,
                fontWeight = FontWeight(800)
            )
            Canvas(
                with(Convenience) {
                    // onSizeChanged comes after the horizontal padding, so the measured width is
                    // that of the inner area the track is drawn in.
                    Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(horizontal = 24.dp)
                        .ifCarousel(f) { weight(1f) }
                        .onSizeChanged { measuredWidth = it.width }
                        .nestedGesture(f) { pos, _ ->
                            if (!f.pollHasClosed && f.answersEditable && measuredWidth > 0) {
                                // Clamping holds drags past either end at 0 or 1. With a width of
                                // 300 px, a touch at x = 75 gives 0.25.
                                pollValue = (pos.x / measuredWidth).coerceIn(0f, 1f)
                                val value = Convenience.getSpinnerValue(f, pollValue)
                                // Saved paired with the feedback's first choice, or null when
                                // there is none.
                                f.choice.setSelectionInt(context, coroutineScope) { value to f.feedback?.choices?.getOrNull(0) }
                            }
                        }
                }
            ) {
                // Both lines and the knob sit on the vertical middle of the 60 dp canvas.
                val y = size.height / 2
                // This is the full-width background track; the tinted line drawn over it runs from
                // the left edge to the chosen fraction of the width.
                drawLine(Color(f.style.getCardTertiaryTintTextColor(context)), Offset(0f, y), Offset(size.width, y),
                    strokeWidth = 6.dp.toPx(), cap = StrokeCap.Round)
                drawLine(Color(f.style.getCardPrimaryTintColor(context)), Offset(0f, y), Offset(size.width * pollValue, y),
                    strokeWidth = 6.dp.toPx(), cap = StrokeCap.Round)
                // The knob sits at the end of the tinted line, so it moves with pollValue.
                with(Convenience) { drawCircleWithShadow(Offset(size.width * pollValue, y), 14.dp.toPx()) }
            }
            Convenience.YouSaid(
                f,
                if (!f.choice.previousSelection.isNullOrEmpty()) "${f.choice.previousSelectionValue} $unit".trim() else null,
                Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
                f.choice.correctChoiceValue == f.choice.previousSelectionValue
            )
        }
    }
}
