/*
 * Renders a feedback multiple-choice question as a grid of tappable answer cells, two per row, and
 * shows the chosen answer once it can no longer change. The composable reads its choices from
 * feedbackConvenience and starts its local selection from the previous selection. It keys its
 * content on that selection, so each change rebuilds the grid and passes the new id to
 * SetSelection. Cell colours come from the G38 helper functions, which receive the running choice
 * index along with either the choice id or the current selection. When the poll has closed or
 * answers are not editable, a Convenience.YouSaid line follows the grid.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.SetSelection
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBackgroundColor
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBorderColor
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceTextColor

/**
 * Multiple choice question picker for feedback
 * Provides choice selection UI with dynamic styling based on selection state
 * Shows the selected answer once the poll has closed or answers can no longer be edited
 */
@Composable
fun MultipleChoicePicker(feedbackConvenience: FeedbackConvenience) {
    // Both feedback and its choices list are force-unwrapped, so this throws if either is null.
    val choices = feedbackConvenience.feedback!!.choices!!
    // With an odd count the last row holds a single choice, e.g. 5 choices become rows of 2, 2 and
    // 1.
    val chunkedChoices = choices.chunked(2) // Two answers per row
    // An empty string stands for no selection. The remembered value is only set up on first
    // composition, and previouslySelectedIndex is read only when previousSelection is non-empty,
    // so that index must then lie within choices.
    var selectedOption by remember {
        mutableStateOf(
            if (feedbackConvenience.choice.previousSelection.isNullOrEmpty()) ""
            else choices[feedbackConvenience.choice.previouslySelectedIndex].id
        )
    }
    val context = LocalContext.current
    // Content is keyed on the selection so it is rebuilt when the selection changes
    key(selectedOption) {
        if (selectedOption.isNotEmpty())
            // SetSelection is called here whenever the keyed content composes with a non-empty
            // selection, including the initial one restored from the previous selection.
            SetSelection(selectedOption, feedbackConvenience)

        // The outer column has a fixed 244dp height, and weight(1f) gives the grid whatever space
        // the YouSaid line leaves, centring the rows vertically in it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(244.dp)
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start) {

                // This is a plain local counter, reset on every composition, that gives each cell
                // its position in the flat choices list: the first row gets 0 and 1, the second
                // gets 2 and 3.
                var choiceIndex = 0

                // With more than three rows, i.e. seven or more choices, row bottom padding drops
                // from 8dp to 4dp and cell vertical padding from 14dp to 8dp, keeping the rows
                // inside the fixed height.
                chunkedChoices.forEach {choiceRow ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = if (chunkedChoices.count() > 3) 4.dp else 8.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top) {
                        choiceRow.forEach {choice ->
                            Text(
                                text = choice.choice,
                                modifier = Modifier
                                    .width(168.dp)
                                    .clickable {
                                        // Taps are ignored while answers are not editable. A tap
                                        // changes selectedOption, which changes the key and
                                        // rebuilds the content.
                                        if (feedbackConvenience.answersEditable)
                                            selectedOption = choice.id
                                    }
                                    .background(
                                        getChoiceBackgroundColor(
                                            context,
                                            choiceIndex,
                                            choice.id,
                                            feedbackConvenience
                                        )
                                    )
                                    .border(
                                        1.dp,
                                        getChoiceBorderColor(
                                            context,
                                            choiceIndex,
                                            choice.id,
                                            feedbackConvenience
                                        )
                                    )
                                    .padding(
                                        vertical = if (chunkedChoices.count() > 3) 8.dp else 14.dp
                                    ),
                                style = TextStyle(
                                    color = getChoiceTextColor(
                                        context,
                                        choiceIndex,
                                        selectedOption,
                                        feedbackConvenience
                                    ),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    textAlign = TextAlign.Center,
                                )

                            )
                            // Incremented after each cell so the next cell's colour lookups
                            // receive the following index.
                            choiceIndex++
                        }
                    }
                }
            }

            // Shows the selected answer once the poll has closed or answers are locked
            val convenienceModifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)

            // The summary appears either when the poll has closed or when answers are locked.
            if (feedbackConvenience.pollHasClosed || !feedbackConvenience.answersEditable) {
                var selectedText = ""
                if (selectedOption.isNotEmpty())
                    // first throws NoSuchElementException if no choice carries the selected id.
                    selectedText = choices.first{ it.id == selectedOption }.choice

                // The fourth argument is true only when the correct choice's id equals the
                // selection. If correctChoiceIndex is null, the left side is null and never equals
                // the non-null selectedOption string.
                Convenience.YouSaid(
                    feedbackConvenience,
                    selectedText,
                    convenienceModifier,
                    feedbackConvenience.choice.correctChoiceIndex()?.let {
                        feedbackConvenience.feedback!!.choices?.get(it)?.id
                    } == selectedOption,
                    20.sp
                )
            }
        }
    }
}
