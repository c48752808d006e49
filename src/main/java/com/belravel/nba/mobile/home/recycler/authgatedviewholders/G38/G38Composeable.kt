/*
 * Renders a poll or feedback card in Jetpack Compose. The card has an optional header (start time,
 * sponsor image, divider), a two-line centered title, a body picker chosen by type, and an
 * optional footer showing a question label and points text. Colors come from `f.style` getters
 * that take the current `Context`, and margins come from the style's card margin values. The three
 * preview functions differ only in what they pass to `composeFeedbackwithState`. Each hands it a
 * block that calls `compose` with the value of the composeable's `feedback` state and an explicit
 * type.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.CircularSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.DropdownChoicePicker
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.ImagePicker
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.ImageSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.LinearSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.MultipleChoicePicker
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.NumberPicker
import com.belravel.nba.mobile.survey.model.feedback.SubmitChoice
import com.belravel.nba.mobileapp.R

/**
 * Keeps the observable `feedback` state beside the compose entry points, so preview blocks render
 * whatever value that state currently holds.
 */
class G38Composeable {

    /**
     * Preview of a closed poll
     */
    @Composable
    fun composePreviewPollClosed(type: FeedbackConvenience.Type) {
        // Sets the preview flag and supplies no choices. The given type replaces the type stored
        // in the feedback value, so any body layout can be previewed with the same data.
        composeFeedbackwithState(
            isPreviewModePassed = true,
            block = { composeable ->
                composeable.compose(composeable.feedback.value, type)
            }
        )
    }

    /**
     * Preview of a closed poll with answers already selected
     */
    @Composable
    fun composePreviewPollClosedAnswered(type: FeedbackConvenience.Type) {
        // Two preset choices share the string "0" and differ only in the integer, 0 and 2, so the
        // preview starts with more than one selection.
        val choiceList = listOf(SubmitChoice("0", 0), SubmitChoice("0", 2))
        composeFeedbackwithState(
            isPreviewModePassed = true,
            choiceList = choiceList,
            block = { composeable ->
                composeable.compose(composeable.feedback.value, type)
            }
        )
    }

    /**
     * Preview of an open poll
     */
    @Composable
    fun composePreviewPollOpen(type: FeedbackConvenience.Type) {
        // Passes neither a preview flag nor choices, so `composeFeedbackwithState` uses its own
        // defaults for both.
        composeFeedbackwithState(
            block = { composeable ->
                composeable.compose(composeable.feedback.value, type)
            }
        )
    }

    /**
     * `type` defaults to `f.type`, so normal callers get the feedback's own body. Callers such as
     * the previews can force another picker while keeping the rest of `f`.
     */
    @Composable
    fun compose(
        f: FeedbackConvenience,
        type: FeedbackConvenience.Type = f.type,
    ) {
        // Style margins are converted to dp and wrap the whole column, so the header, body and
        // footer all sit inside the same outer inset.
        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = f.style.cardHorizontalMargin.marginInDp.dp,
                vertical = f.style.cardVerticalMargin.marginInDp.dp
            )
        Column(
            modifier = cardModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //HEADER
            if (f.showHeader) {
                // The header row exists only when `showHeader` is true. Together with the divider
                // below it, the header adds 1dp plus the row height above the title.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The style color getters need a `Context` and return a packed color int,
                    // which `Color(...)` wraps. This is why each colored element reads
                    // `LocalContext` first.
                    val startTimeContext = LocalContext.current
                    Text(
                        text = f.startTime,
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(top = 15.dp, bottom = 12.dp),
                        color = Color(
                            f.style.getCardSecondaryTextColor(
                                startTimeContext
                            )
                        ),
                        fontSize = 12.sp
                    )
                    // The weighted spacer with `fill = true` takes all the width left over, which
                    // pushes the sponsor image to the end of the row. Its fixed 30dp height gives
                    // the row a minimum height even when no image is shown.
                    Spacer(modifier = Modifier
                        .weight(1f, true)
                        .height(30.dp))
                    // A blank URL skips the image entirely, so the start time stays alone at the
                    // start of the row.
                    if(f.sponsorImageUrl.isNotBlank()) {
                        Convenience.LoadImage(
                            f.sponsorImageUrl,
                            f.isPreviewMode,
                            null,
                            Modifier.height(16.dp)
                        )
                    }
                }
                // Header Divider line after
                val contextForHeaderDivider = LocalContext.current
                // This is a 1dp divider filled with the style's tertiary tint, which separates the
                // header from the title.
                Box(Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        Color(
                            f.style.getCardTertiaryTintTextColor(
                                contextForHeaderDivider
                            )
                        )
                    ))
            }
            //BODY
            Text(
                text = f.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = Color(
                    f.style.getCardPrimaryTextColor(
                        LocalContext.current
                    )
                ),
                fontSize = 20.sp,
                fontWeight = FontWeight(800),
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2
            )
            // Inside the Column, `weight(0.1f)` claims a share of the leftover vertical space,
            // which pushes the picker down. The spacer has an effect only when the column has a
            // bounded height, as in a carousel page.
            if (f.inCarousel) {
                Spacer(Modifier.weight(0.1f))
            }
            // The Score, ImagePicker and RangeLine pickers receive the `ColumnScope` (`this`),
            // while the others receive only `f`. Any other type falls to `else`, which draws no
            // body.
            when (type) {
                FeedbackConvenience.Type.Score -> {
                    NumberPicker.Compose2NumberPicker(this, f)
                }
                FeedbackConvenience.Type.ImagePicker -> {
                    ImagePicker.composeImagePicker(this, f)
                }
                FeedbackConvenience.Type.RangeCircle -> {
                    CircularSlider.ComposeCircleNumberPicker(f)
                }
                FeedbackConvenience.Type.RangeLine -> {
                    LinearSlider.ComposeLineNumberPicker(this, f)
                }
                FeedbackConvenience.Type.Field -> {
                    // `with(ImageSlider)` puts `ImageSlider` in receiver scope so that
                    // `ComposePercentImagePicker` resolves against it.
                    with(ImageSlider) { ComposePercentImagePicker(f) }
                }
                FeedbackConvenience.Type.MultipleChoice -> {
                    MultipleChoicePicker(f)
                }
                FeedbackConvenience.Type.Dropdown -> {
                        DropdownChoicePicker(f)
                }
                else -> {
                }
            }
            // The footer divider uses the same 1dp layout as the header divider. Its last
            // background call applies the style's tertiary tint.
            if (f.showFooter) {
                Box(
                    Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(Color.Black)
                        .background(Color(f.style
                            .getCardTertiaryTintTextColor(LocalContext.current)))
                )
                if (f.showFooter) {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 7.dp, end = 7.dp, top = 13.dp, bottom = 3.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // Whenever the footer is shown, `f.feedback` must be non-null, because
                        // `!!` throws otherwise. Without an explicit label, the text falls back to
                        // a 1-based question number: for example, index 0 with a count of 5
                        // formats the resource with 1 and 5.
                        val bottomLeftLabel = f.feedback!!.bottomLeftLabel ?: stringResource(
                            R.string.g38_question_number,
                            f.index + 1,
                            f.feedbackCount
                        )
                        Text(
                            text = bottomLeftLabel,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 7.dp, bottom = 5.dp),
                            color = Color(
                                f.style.getCardSecondaryTextColor(
                                    LocalContext.current
                                )
                            ),
                            fontSize = 12.sp
                        )
                        // When no explicit center label is set, the center label falls back to
                        // `f.pointsText`.
                        val bottomCenterLabel = f.feedback!!.bottomCenterLabel ?: f.pointsText
                        Text(
                            text = bottomCenterLabel,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            color = Color(
                                f.style.getCardSecondaryTextColor(
                                    LocalContext.current
                                )
                            ),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        // This spacer's weight of 1 matches the left label's weight of 1, so the
                        // leftover width splits evenly. That places the center label midway
                        // between the two.
                        Spacer(Modifier.weight(1f))
                    }
                } else {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * This is observable state read by the preview blocks, and replacing its value recomposes
     * them. It starts from a `FeedbackConvenience` built with null, false and empty-string
     * arguments and a `Style` over a new `Node`.
     */
    val feedback = mutableStateOf( FeedbackConvenience(null, Style( Node() ), false, null, "", "") )

}
