/*
 * Lets the user pick a number by dragging round a ring. A touch is turned into a fraction of a
 * full turn, measured clockwise from the top, and kept in pollValue. That same fraction draws the
 * filled arc and places the knob. Through Convenience.getSpinnerValue it also gives the number
 * shown in the middle and the one saved with setSelectionInt. Touches count only once
 * onSizeChanged has recorded the canvas size, because the ring's centre is worked out from it.
 * Below the dial, YouSaid shows the earlier saved answer rather than the live value.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * A number picked on a dial: dragging the knob round the ring, clockwise from the top, moves the value
 * through the feedback's range (0..360 without one); the value stands in the middle.
 */
object CircularSlider {

    @Composable
    fun ComposeCircleNumberPicker(f: FeedbackConvenience) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Without a range on the choice, 0..360 is used.
        val range = f.choice.range ?: 0..360
        // Seeded once from sliderStartPercentage; remember keeps the dragged fraction across
        // recompositions, so later changes to f do not reset it.
        var pollValue by remember { mutableFloatStateOf(f.choice.sliderStartPercentage(range)) }
        // Zero until the first layout; touches are ignored while it is zero, since the centre
        // would otherwise be taken as the top-left corner.
        var measuredSize by remember { mutableStateOf(IntSize.Zero) }
        val unit = f.unit

        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // A square box 70% of the width holds the ring, with the value text centred on top of
            // it.
            Box(Modifier.fillMaxWidth(0.7f).aspectRatio(1f).padding(16.dp), contentAlignment = Alignment.Center) {
                Canvas(
                    with(Convenience) {
                        Modifier
                            .fillMaxSize()
                            .onSizeChanged { measuredSize = it }
                            .nestedGesture(f) { pos, _ ->
                                if (!f.pollHasClosed && f.answersEditable && measuredSize != IntSize.Zero) {
                                    // The angle from the top, clockwise, as a share of a full turn.
                                    val angle = atan2(pos.x - measuredSize.width / 2f, measuredSize.height / 2f - pos.y)
                                    // atan2 gives -π..π, so dividing by 2π, adding 1 and taking
                                    // the remainder maps it to 0..1. A touch right of centre gives
                                    // π/2, so 0.25; left of centre gives -π/2, so -0.25 + 1 =
                                    // 0.75; straight down gives 0.5.
                                    pollValue = (((angle / (2 * PI)) + 1) % 1).toFloat()
                                    val value = Convenience.getSpinnerValue(f, pollValue)
                                    // The number is saved paired with the feedback's first choice,
                                    // or null when there is none.
                                    f.choice.setSelectionInt(context, coroutineScope) { value to f.feedback?.choices?.getOrNull(0) }
                                }
                            }
                    }
                ) {
                    val stroke = 10.dp.toPx()
                    // Shrinking the radius by the stroke width keeps the ring's stroke inside the
                    // canvas.
                    val radius = size.minDimension / 2 - stroke
                    drawCircle(Color(f.style.getCardTertiaryTintTextColor(context)), radius, center, style = Stroke(stroke))
                    // Compose measures arc angles clockwise from three o'clock, so -90 starts at
                    // the top; a fraction of 0.25 sweeps 90 degrees, ending at the right side.
                    drawArc(Color(f.style.getCardPrimaryTintColor(context)), -90f, 360f * pollValue, false,
                        topLeft = center - Offset(radius, radius), size = androidx.compose.ui.geometry.Size(radius * 2, radius * 2),
                        style = Stroke(stroke))
                    // Uses the same frame as the arc: 0.25 gives 0 rad, which puts the knob right
                    // of the centre. Canvas y grows downward, so increasing angles run clockwise.
                    val knobAngle = 2 * PI * pollValue - PI / 2
                    val knob = center + Offset((radius * cos(knobAngle)).toFloat(), (radius * sin(knobAngle)).toFloat())
                    with(Convenience) { drawCircleWithShadow(knob, 14.dp.toPx()) }
                }
                // trim drops the trailing space when the unit is empty.
                Text(
                    text = "${Convenience.getSpinnerValue(f, pollValue)} $unit".trim(),
                    color = Color(f.style.getCardPrimaryTextColor(context)),
                    fontSize = 32.sp,
                    fontWeight = FontWeight(800)
                )
            }
            // The last argument marks the earlier answer correct when it equals the choice's
            // correct value.
            Convenience.YouSaid(
                f,
                if (!f.choice.previousSelection.isNullOrEmpty()) "${f.choice.previousSelectionValue} $unit".trim() else null,
                Modifier.padding(bottom = 8.dp),
                f.choice.correctChoiceValue == f.choice.previousSelectionValue
            )
        }
    }
}
