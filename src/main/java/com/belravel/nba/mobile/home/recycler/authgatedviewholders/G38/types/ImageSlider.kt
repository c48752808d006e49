/*
 * Lets the user drag across a field image to pick a fraction, shown as a dot with a label bubble,
 * and shows that fraction and its remainder beside the pictures of two choices. GetImageBitmap
 * loads the image into the shared fieldBitmap, which ComposePercentImagePicker reads right after
 * calling it, so that call must come first. Touches go through onChange into the remembered
 * pollValue, clamped to 0..1 and rounded to hundredths. A selection is sent through
 * setSelectionInt only when the shown whole value changes. Once the poll is closed or answers
 * cannot be edited, the editable labels give way to a YouSaid box whose correctness comes from
 * imageSliderIsCorrect.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.get
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

object ImageSlider {
    /**
     * Finds the first feedback choice whose metadata has key "correct" with value "true" in any
     * case, then compares that choice's "correctValue" metadata, parsed with toInt, with the
     * previous selection value; a non-numeric "correctValue" makes toInt throw.
     */
    private fun imageSliderIsCorrect(f: FeedbackConvenience): Boolean {
        val correctChoice = f.feedback?.choices?.firstOrNull {
            it.metadata?.firstOrNull { it.key == "correct" }?.value.equals("true", ignoreCase = true)
        }
        val correctValue = f.choice.previousSelectionValue
        val foundValue = correctChoice?.metadata?.get("correctValue")?.toInt()
        return correctValue == foundValue
    }
    /**
     * This is shared across every use of the object. Each card copies it right after
     * GetImageBitmap writes it and draws that copy when non-null, with no background until then.
     */
    var fieldBitmap: Bitmap? = null
    fun DrawScope.drawindicator(rawText: String, textMeasurer: TextMeasurer, position: Offset, f: FeedbackConvenience, c: Context) {
        var cleaned = rawText
        val style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black)
        var m = textMeasurer.measure(rawText, style)
        // Truncate for long names that exceed the picture
        if (m.size.width > size.width) {
            // Each pass drops one character and measures again with "..." appended, until the
            // shortened form is no wider than the canvas; text that already fits is drawn as
            // given, with no ellipsis.
            while(m.size.width > size.width) {
                cleaned = cleaned.substring(0, cleaned.length - 1)
                m = textMeasurer.measure("$cleaned...", style)
            }
        }

        val textSize = Size(m.size.width.toFloat(), m.size.height.toFloat())
        val inset = Offset(17f, 10f)
        val rectSize = Size(textSize.width + inset.x * 2, textSize.height + inset.y * 2)
        // The offset is subtracted from the dot's position, so the text is centered on the dot and
        // its top sits textHeight + 70 px above it. Example: 40 px tall text with the dot at y =
        // 200 gives topLeft.y = 90, a rectangle from 80 to 140 and a pointer tip at 150.
        val offset = Offset(textSize.width/2, textSize.height + inset.y * 7)

        // These checks use the offset and bubble size, not the dot's position. Example: 300 px
        // wide text on a 400 px canvas gives rectWidth 334, and 150 - 17 + 334 = 467 reaches 400,
        // so x becomes 400 - (334 - 10) = 76. Text narrower than 34 px takes the second branch,
        // where x becomes 17.
        val offsetWithHorizontalBounds = offset.let {
            if (it.x - inset.x + rectSize.width >= size.width) {
                it.copy(x = size.width - (rectSize.width - inset.y))
            } else if (it.x - inset.x < 0) {
                it.copy(x = inset.x)
            } else {
                it
            }
        }
        // If the text would run past the right edge, the label is moved to x = 0; the rectangle is
        // then drawn 17 px further left, at topLeft minus the inset.
        val topLeft = (position - offsetWithHorizontalBounds).let {
            if (it.x + textSize.width >  size.width) {
                it.copy(x = 0f)
            } else {
                it
            }
        }
        drawRoundRect(
            color = Color(f.style.getCardSecondaryTintColor(c)),
            topLeft = topLeft - Offset(inset.x, inset.y),
            size = rectSize,
            cornerRadius = CornerRadius(10f)
        )
        drawText(
            textLayoutResult = m,
            color = Color(f.style.getCardTertiaryTintColor(c)),
            topLeft = topLeft
        )
        val triangle = Path()
        val third = textSize.width / 6
        // The pointer spans textWidth/3 centered on the dot's x. It starts textWidth/6 left of the
        // dot at the bubble's bottom edge, goes down 10 px to a tip directly above the dot and
        // back up textWidth/6 to the right. Example: 120 px text gives a 40 px wide pointer.
        triangle.moveTo(position.x - third, topLeft.y + textSize.height + inset.y)
        triangle.relativeLineTo(third, inset.y)
        triangle.relativeLineTo(third, -inset.y)
        triangle.close()

        drawPath(triangle, color = Color(f.style.getCardSecondaryTintColor(c)))
    }
    @Composable
    fun ColumnScope.ComposePercentImagePicker(f: FeedbackConvenience) {
        // Must run before the next line reads fieldBitmap. GetImageBitmap is non-restartable, so
        // its read of the painter state is tracked in this function's scope, and a finished load
        // recomposes this function so the copy picks up the new bitmap. feedback!! throws when
        // feedback is null.
        GetImageBitmap(f.feedback!!.fieldImageUrl)
        val cardBitmap = fieldBitmap
        // With fewer than two choices nothing is drawn, since the labels and images below index
        // choices 0 and 1; the image load above has still started.
        if (f.choice.count < 2) {
            return
        }
        val min = 0
        val max = 100

        // Start value once the poll has closed: previewModeOr chooses between 75 and the correct
        // choice value (0 when absent), converted to a percent over the choice range, or over
        // 0..99 when no range is set.
        val previewValue = f.choice.selectionToPercent(f.previewModeOr(75f, f.choice.correctChoiceValue?.toFloat() ?: 0f), f.choice.range?: IntRange(min, max - 1))
        val value = f.choice.previousSelectionPercentage()
        // remember has no key, so the start value is fixed at first composition; later changes to
        // pollHasClosed or to the saved selection do not reset it, and only onChange moves it.
        var pollValue by remember { mutableFloatStateOf(if (f.pollHasClosed) previewValue else value) }

        fun getSpinnerDisplayValue(): Int {
            return Convenience.getSpinnerValue(f, pollValue,  IntRange(min, max))
        }
        // A plain local, not remembered, so every recomposition seeds it again from the current
        // pollValue. It pairs the shown value with the first choice, so onChange can skip values
        // that have not changed.
        var lastChoice = Convenience.getSpinnerValue(f, pollValue) to f.feedback?.choices?.getOrNull(0)
        val coroutineScope = rememberCoroutineScope()
        val textMeasurer = rememberTextMeasurer()
        val context = LocalContext.current
        val unit = f.unit.ifEmpty { "%" }

        // Turns a touch x into a fraction of the measured width. Example: x = 123 on a 400 px
        // canvas gives 0.3075, rounded to 0.31; x = 450 gives 1.125, clamped to 1. A width of 0 or
        // less, as before onSizeChanged reports, maps any touch to 0.
        fun onChange(x: Float, width: Int) {
            if (!f.answersEditable) return
            val horizontalPercent = if (width <= 0) {
                0f
            } else {
                x / width // [0, 1]
            }

            pollValue = horizontalPercent

            if (pollValue > 1f) {
                pollValue = 1f
            }

            if (pollValue < 0f) {
                pollValue = 0f
            }

            pollValue = (pollValue * 100).roundToInt() / 100f


            val spinnerDisplayValue = getSpinnerDisplayValue()
            val newValue = spinnerDisplayValue to f.feedback?.choices?.getOrNull(0)
            // Only a change in the shown whole value reaches setSelectionInt, so a drag that stays
            // within the same value sends nothing.
            if (lastChoice != newValue) {
                lastChoice = newValue
                f.choice.setSelectionInt(context, coroutineScope) { newValue }
            }
        }

        Column(
            with(Convenience) { Modifier.fillMaxWidth().ifCarousel(f) { weight(1f) } },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Value shown for one side of the slider; the other side gets the remainder
            fun displayValue(location: Int): String {
                // The side matching defaultIndex shows pollValue and the other shows 1 -
                // pollValue, so at 0.31 the two sides show what getSpinnerValue gives for 0.31 and
                // 0.69.
                val value =  when (location) {
                    f.choice.defaultIndex -> pollValue
                    else -> 1f - pollValue
                }
                return "${Convenience.getSpinnerValue(f, value, IntRange(0, 100))} $unit"
            }
            // In a carousel, the equal-weight spacers above and below the image split the leftover
            // height, so the image sits centered.
            if (f.inCarousel) {
                Spacer(Modifier.weight(1f))
            }
            Box(Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 2.dp, end = 7.dp)
                .aspectRatio(1.8370787f),
                contentAlignment = Alignment.TopStart
            ) {
                // previewModeOr picks between blue and this answer's correct/incorrect color;
                // alpha 0.85 lets the image show through the dot.
                val selected = f.previewModeOr(Color.Blue, Color(f.correctIncorrectColor(imageSliderIsCorrect(f), f.highlightColor))).copy(alpha = 0.85f)

                // Kept in state so the gesture handler divides by the latest pixel width; it is 0
                // until onSizeChanged first fires.
                var measuredWidth by remember  {
                    mutableStateOf(0)
                }
                Canvas(
                    with(Convenience) { Modifier
                            .fillMaxSize()
                            .onSizeChanged {
                                measuredWidth = it.width
                            }
                            .nestedGesture(f) { v, _ ->
                        onChange(v.x, measuredWidth)
                    } },
                    onDraw = {
                        cardBitmap?.let {
                            // The bitmap is stretched to the canvas size; without a bitmap, only
                            // the dot and label are drawn. Because pollValue is read in onDraw,
                            // each change redraws the dot at that fraction of the width, halfway
                            // down.
                            drawImage(
                                image = it.asImageBitmap(),
                                dstSize = IntSize(size.width.toInt(), size.height.toInt())
                            )
                        }
                        val position = Offset(size.width * pollValue, size.height / 2)
                        drawCircle(color = selected, radius = 12.dp.toPx(), center = position)
                        drawindicator("${getSpinnerDisplayValue()} $unit", textMeasurer, position, f, context)
                    }
                )
            }
            if (f.inCarousel) {
                Spacer(Modifier.weight(1f))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 14.dp, bottom =7.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                Row(
                    modifier = if (!f.pollHasClosed) {
                        Modifier
                            .height(60.dp)
                            .weight(1f)
                    } else {
                        Modifier.height(60.dp)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val showEditBox = !f.pollHasClosed  && f.answersEditable
                    Convenience.LoadImage(f.choice.images[0], f.isPreviewMode, f.choice.text[0], Modifier.fillMaxHeight())
                    if (showEditBox) {
                        val baseModifier =  Modifier.weight(1f).align(Alignment.CenterVertically)
                        Text(text = displayValue(0), modifier = baseModifier,
                            color = Color(f.style.getCardPrimaryTextColor(LocalContext.current)),
                            fontSize = 26.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2)
                    }
                }
                // This is exactly the negation of showEditBox, so either the two value labels or
                // this box is shown, never both.
                val showYouSaidBox = f.pollHasClosed || !f.answersEditable
                if (showYouSaidBox) {
                    Box(Modifier.weight(1f).align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart) {
                        // Shows the saved selection (value from previousSelectionPercentage, not
                        // the dragged pollValue), or null when nothing was saved, with correctness
                        // from imageSliderIsCorrect.
                        Convenience.YouSaid(f, if (!f.choice.previousSelection.isNullOrEmpty()) "${Convenience.getSpinnerValue(f, value, IntRange(min, max))} $unit" else null, Modifier.align(Alignment.Center), imageSliderIsCorrect(f), youDidNotAnswerTextSize = 20.sp, youSaidTextSize = 26.sp)
                    }
                }
                Row(
                    modifier = if (!f.pollHasClosed) {
                        Modifier
                            .height(60.dp)
                            .weight(1f)
                    } else {
                        Modifier.height(60.dp)
                    },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    val showEditBox = !f.pollHasClosed  && f.answersEditable
                    if (showEditBox) {
                        val baseModifier = Modifier.weight(1f).align(Alignment.CenterVertically)
                        Box(baseModifier,
                            contentAlignment = Alignment.TopStart) {
                            Text(text = displayValue(1), modifier = Modifier.align(Alignment.CenterEnd),
                                color = Color(f.style.getCardPrimaryTextColor(LocalContext.current)),
                                fontSize = 26.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2)
                        }
                    }
                    Convenience.LoadImage(f.choice.images[1], f.isPreviewMode, f.choice.text[1], Modifier.height(60.dp).align(Alignment.CenterVertically))
                }
            }
        }
    }
}

/**
 * Writes into ImageSlider.fieldBitmap instead of returning a value. Being non-restartable, it has
 * no restart scope of its own, so the painter-state read below recomposes the caller.
 */
@Composable
@NonRestartableComposable
private fun GetImageBitmap(fieldImageUrl: String) {
    // An empty URL clears the shared bitmap, so a card without an image draws no background even
    // if an earlier card loaded one.
    if (fieldImageUrl.isEmpty()) { ImageSlider.fieldBitmap = null; return }

    val context = LocalContext.current
    // ORIGINAL makes Coil decode at the image's full size instead of a size fitted to a layout;
    // drawImage later scales the bitmap to the canvas.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(fieldImageUrl)
            .size(coil.size.Size.ORIGINAL)
            .build()
    )

    // Fallback used until the image has loaded successfully
    var bitmap: Bitmap? = remember { null }

    // On Success the drawable is converted on each composition; in any other state (empty,
    // loading, error), the value stays at its initial null.
    bitmap = when (val state = painter.state) {
        is AsyncImagePainter.State.Success -> state.result.drawable.toBitmap()
        else -> bitmap
    }

    // Written during composition; the caller reads it on the statement right after the call.
    ImageSlider.fieldBitmap = bitmap
}
