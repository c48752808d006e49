/*
 * Shared helpers for the poll feedback cards: they turn a fraction into a spinner value, load
 * images through Coil, apply modifiers depending on whether the card sits in a carousel, forward
 * raw touch events, draw a street-sign label and a shadowed circle, and show the "you said" answer
 * text. Most helpers take a FeedbackConvenience and read its style colours, choice range, carousel
 * flag or poll state from it. YouSaid stacks YouSaidTopText over YouSaidBottomText in a centred
 * column. Both YouSaid and YouSaidTopText draw nothing unless the poll has closed or answers can
 * no longer be edited.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getYouDidNotAnswer
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getYouSaid
import com.belravel.nba.mobileapp.R
import kotlin.math.roundToInt

/**
 * Some repetitive, frequent code through the other classes have been consolidated here into functions.
 */
object Convenience {

    // This method finds out the value of the spinner
    fun getSpinnerValue(f: FeedbackConvenience, percentDecimal: Float, defaultRange:IntRange = 0..360): Int {
        // When the current choice defines no range, the caller's defaultRange is used, which is
        // 0..360 unless another range is passed.
        val spinnerRange = f.choice.range ?: defaultRange
        // Maps the fraction linearly onto the range, treating last as an inclusive end, then
        // rounds. For example, 0..360 at 0.25 gives 0 + 360 * 0.25 = 90, and 10..20 at 0.5 gives
        // 15. A fraction below 0 or above 1 gives a value past the matching end of the range.
        return (spinnerRange.first + (spinnerRange.last - spinnerRange.first) * percentDecimal).roundToInt()
    }

    /**
     * Picks between a preview rendering and a real network load, so layouts still show an image
     * when rendered in the IDE preview.
     */
    @Composable // Loads the image from the backend into the image.
    fun LoadImage(url: String?,
                  isPreview: Boolean,
                  contentDescription: String?,
                  modifier: Modifier,
                  tint: ColorFilter? = null,
                  contentScale: ContentScale = ContentScale.Fit,
                  alignment: Alignment = Alignment.Center) {
        // In preview the url argument is ignored, and the app icon painter is supplied as both the
        // placeholder and the error image.
        if (isPreview) { // Loads a placeholder image when in Preview (Android Studio) mode
            AsyncImage(model = "", contentDescription = contentDescription, modifier = modifier,
                error = painterResource(R.drawable.app_icon), placeholder = painterResource(R.drawable.app_icon),
                alignment = alignment, contentScale = contentScale, colorFilter = tint)
        } else {
            // Outside preview the url is handed to Coil as the model, and no placeholder or error
            // painter is supplied.
            AsyncImage(model = url, contentDescription = contentDescription,
                modifier = modifier, alignment = alignment, contentScale = contentScale, colorFilter = tint)
        }
    }

    // Simplified if carousel and not carousel check
    fun Modifier.ifCarousel(f: FeedbackConvenience, doIfCarousel: Modifier.() -> Modifier): Modifier =
        ifElseCarousel(f, doIfCarousel) { this }
    /**
     * Both lambdas are applied to the receiver, so modifiers chained earlier are kept. ifCarousel
     * passes an identity lambda for the non-carousel branch, which returns the receiver unchanged.
     */
    fun Modifier.ifElseCarousel(f: FeedbackConvenience,
                                doIfCarousel: Modifier.() -> Modifier,
                                doIfNotCarousel: Modifier.() -> Modifier): Modifier =
        if (f.inCarousel) { this.doIfCarousel() }
        else { this.doIfNotCarousel() }

    // Passes the raw touch events through the poll's nested gesture handling
    @OptIn(ExperimentalComposeUiApi::class)
    fun Modifier.nestedGesture(f: FeedbackConvenience, callback: (pos: Offset, motionEvent: Int) -> Unit): Modifier =
        this.pointerInteropFilter { motionEvent -> f.nestedGestureListener(callback).invoke(motionEvent) }

    // Uses Composables to create a street-sign style label with a large top text and an optional bottom text
    @SuppressLint("LocalContextGetResourceValueCall")
    @Composable
    fun StreetSign(topText: String, bottomText: String, f: FeedbackConvenience, modifier: Modifier = Modifier) {
        // Colours come from the feedback style and are resolved against the current Context each
        // time this composable runs.
        val style = f.style
        val context = LocalContext.current
        // The 15dp start and end padding are what leave a strip of the rounded background showing
        // on each side of the text.
        Column(modifier = modifier // The background here is what makes the left/right borders visible.
            .background(Color(style.getCardSecondaryTintColor(context)), RoundedCornerShape(5.dp))
            .padding(start = 15.dp, end = 15.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Each text aligns itself to the horizontal centre, which overrides the column's Start
            // alignment. The top line is fixed at 32sp and weight 800.
            Text(modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(style.getCardTertiaryTintColor(context)),
                fontSize = 32.sp,
                fontWeight = FontWeight(800),
                text = topText
            )

            // An empty bottom text is skipped entirely, so the sign shrinks to the top line plus
            // its 8dp bottom padding.
            if (bottomText.isNotEmpty()) {
                Text(modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color(style.getCardTertiaryTintColor(context)),
                    fontSize = 12.sp,
                    text = bottomText
                )
            }
        }
    }

    // Draws a circle with a soft drop shadow
    fun DrawScope.drawCircleWithShadow(center: Offset, radius: Float) {
        // Draw just the shadow
        this.drawCircle(center = center - Offset(x=4f, y=-15f),
            brush = Brush.radialGradient(
                colors = listOf(
                    Color(0x44000000),
                    Color(0x44000000),
                    Color(0x66000000),
                    Color(0x00000000),
                ),
                center = center - Offset(x=4f, y=-15f),
                radius = radius*1.1f,
                tileMode = TileMode.Clamp
            ),
            radius = radius + 10f,
        )

        // Draw the circle itself, with the gradient highlight placed above its center
        this.drawCircle(center = center,
            brush = Brush.radialGradient(
                colors = listOf(
                    Color(0xFFFFFFFF),
                    Color(0xFFFFFFFF),
                    Color(0xFFFFFFFF),
                    Color(0xFFFFFFFF),
                    Color(0xFFCCCCCC),
                ),
                center = center - Offset(x=0f, y=radius/4f),
                radius = radius*1.1f,
                tileMode = TileMode.Clamp),
            radius = radius,
        )
    }

    /**
     * Shows the heading that goes above a submitted answer.
     */
    @Composable
    fun YouSaidTopText(f: FeedbackConvenience, modifier: Modifier = Modifier, youSaid: String?,
                       youDidNotAnswerTextSize: TextUnit = 20.sp,
                       youSaidTextSize: TextUnit = 20.sp) {
        // While the poll is open and answers are still editable, nothing is emitted, so the slot
        // takes no space.
        if (f.pollHasClosed || !f.answersEditable) {
            val context = LocalContext.current
            val style = f.style

            // A null answer or one made only of whitespace counts as unanswered. That case gets
            // the "did not answer" string and youDidNotAnswerTextSize, and every other answer gets
            // the "you said" string and youSaidTextSize.
            val isEmpty = youSaid == null || youSaid.isBlank()

            val yousaiddidntanswer = if (isEmpty) { getYouDidNotAnswer(context) } else { getYouSaid(context) }
            val fontSize = if (isEmpty) { youDidNotAnswerTextSize } else { youSaidTextSize }
            val fontWeight = FontWeight(600)

            Text(modifier = modifier, color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center, text = yousaiddidntanswer
            )
        }
    }
    /**
     * Draws the answer value itself at a fixed 24sp, in whatever colour the caller passes.
     */
    @Composable
    fun YouSaidBottomText(value: String, modifier: Modifier = Modifier, color: Color) {
        Text(modifier = modifier, color = color,
            fontSize = 24.sp, textAlign = TextAlign.Center, text = value
        )
    }
    // A convenience method for putting both above methods into one
    @Composable
    fun YouSaid(f: FeedbackConvenience, value: String?, modifier: Modifier = Modifier, isCorrect: Boolean,
                youDidNotAnswerTextSize: TextUnit = 20.sp,
                youSaidTextSize: TextUnit = 20.sp) {
        // Repeats YouSaidTopText's closed-or-not-editable check, so the wrapping Column is not
        // emitted while answers can still change.
        if (f.pollHasClosed || !f.answersEditable) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The raw value is passed through, and YouSaidTopText makes its own blank check to
                // choose its heading.
                YouSaidTopText(f, Modifier.align(Alignment.CenterHorizontally), value,
                    youDidNotAnswerTextSize = youDidNotAnswerTextSize, youSaidTextSize = youSaidTextSize)
                // The answer line appears only for a non-blank value. Its colour comes from
                // correctIncorrectColor, chosen by whether the answer was correct.
                if (!value.isNullOrBlank()) {
                    YouSaidBottomText(
                        value,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Color(f.correctIncorrectColor(isCorrect)),
                    )
                }
            }
        }
    }
}
