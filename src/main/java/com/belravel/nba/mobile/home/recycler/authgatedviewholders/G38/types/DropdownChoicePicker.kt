/*
 * Renders a single-choice poll answer as a tappable field that opens a dialog listing the choices.
 * DropdownChoicePicker keeps the current selection (a choice id, or the prompt as a placeholder)
 * and a dialog-open flag in remembered state. It passes both MutableStates through
 * DropdownChoiceDialog to DropdownChoiceDialogContent, so any value written there recomposes the
 * picker. Each selection change re-keys the picker body, which calls SetSelection and recomputes
 * the label and colors. When the poll has closed or answers are locked, a YouSaid summary also
 * appears below the field.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.SetSelection
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBackgroundColor
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBorderColor
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceTextColor

@Composable
fun DropdownChoicePicker(feedbackConvenience: FeedbackConvenience) {
    // The value is computed only on first composition, so a later change to feedbackConvenience
    // does not reset it. It starts as the prompt when nothing was chosen before, or otherwise as
    // the id of the previously chosen choice.
    val selectedOption = remember {
        mutableStateOf(
            if (feedbackConvenience.choice.previousSelection.isNullOrEmpty()) {
                // A null prompt becomes an empty string, and the code below treats an empty value
                // the same as the prompt, meaning no selection.
                feedbackConvenience.feedback!!.prompt ?: ""
            } else {
                // previouslySelectedIndex must be a valid position in choices, or this lookup
                // throws.
                feedbackConvenience.feedback!!.choices!![feedbackConvenience.choice.previouslySelectedIndex].id
            }
        )
    }
    // A click on the field sets this flag to true, and the dialog's dismiss handler sets it back
    // to false.
    val openPickerDialog = remember { mutableStateOf(false) }

    val context = LocalContext.current
    val choices = feedbackConvenience.feedback!!.choices!!
    // This is null while the prompt or an empty value is showing; otherwise it is the position of
    // the matching choice. For example, with choice ids a, b and c and a selection of "b", the
    // result is 1.
    val choiceIndex =
        if (selectedOption.value != feedbackConvenience.feedback!!.prompt && selectedOption.value.isNotEmpty()) {
            // first throws when no choice has the selected id, so the selection must always be the
            // prompt, empty, or a real choice id.
            choices.withIndex().first { it.value.id == selectedOption.value }.index
        } else {
            null
        }

    // Keyed on the selection so this part is rebuilt whenever the chosen option changes
    key(selectedOption.value) {
        // Only a real choice id is recorded. Because this sits inside key, it runs again for each
        // new selection.
        if (selectedOption.value.isNotEmpty() && selectedOption.value != feedbackConvenience.feedback!!.prompt) {
            SetSelection(selectedOption.value, feedbackConvenience)
        }

        // The height is fixed at 244dp. The weighted inner column takes whatever space the YouSaid
        // line leaves and centers the field vertically in it.
        Column(modifier = Modifier.fillMaxWidth().height(244.dp)) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // After close, if a correct choice is known, the field shows that choice's text
                // instead of the user's pick. Otherwise it shows the selected choice's text, or
                // the raw value (the prompt) when nothing is chosen.
                val buttonText = if (feedbackConvenience.pollHasClosed && feedbackConvenience.choice.correctChoiceIndex() != null) {
                    choices[feedbackConvenience.choice.correctChoiceIndex()!!].choice
                } else {
                    choiceIndex?.let { choices[it].choice } ?: selectedOption.value
                }
                val buttonBG = getChoiceBackgroundColor(
                    context = context,
                    index = choiceIndex,
                    id = selectedOption.value,
                    feedbackConvenience = feedbackConvenience,
                    isDropdown = true
                )
                val borderColor = getChoiceBorderColor(
                    context = context,
                    index = choiceIndex,
                    id = selectedOption.value,
                    feedbackConvenience = feedbackConvenience,
                    isDropdown = true
                )

                // The text color is indexed by the correct choice after close, matching the label
                // chosen above, while the background and border still use the user's index.
                val textColor = getChoiceTextColor(
                    context = context,
                    index = if (feedbackConvenience.pollHasClosed){ feedbackConvenience.choice.correctChoiceIndex() } else { choiceIndex },
                    id = selectedOption.value,
                    feedbackConvenience = feedbackConvenience,
                    isDropdown = true
                )

                // The two paddings add up, giving 38dp at the start and 14dp on the other sides.
                Text(
                    text = buttonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openPickerDialog.value = true }
                        .background(buttonBG)
                        .border(1.dp, borderColor)
                        .padding(start = 24.dp)
                        .padding(14.dp),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }

            // The summary appears once the poll has closed or editing is turned off, whichever
            // comes first.
            if (feedbackConvenience.pollHasClosed || !feedbackConvenience.answersEditable) {
                val selectedText = if (
                    selectedOption.value.isNotEmpty() &&
                    selectedOption.value != feedbackConvenience.feedback!!.prompt
                ) {
                    // This is the selected choice's display text, or an empty string while only
                    // the prompt is selected.
                    feedbackConvenience.feedback!!.choices!!.first { it.id == selectedOption.value }.choice
                } else {
                    ""
                }
                Convenience.YouSaid(
                    f = feedbackConvenience,
                    value =  selectedText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp),
                    isCorrect = if (feedbackConvenience.choice.correctChoiceIndex() != null) {
                        // The answer counts as correct only when the correct choice's id equals
                        // the current selection. It is false whenever no correct index is known.
                        feedbackConvenience.feedback!!.choices?.get(
                            feedbackConvenience.choice.correctChoiceIndex()!!
                        )?.id == selectedOption.value
                    } else {
                        false
                    },
                    youSaidTextSize = 20.sp
                )
            }
        }
    }

    // The dialog needs both the flag and editable answers, so a click on a locked field sets the
    // flag but shows nothing.
    if (openPickerDialog.value && feedbackConvenience.answersEditable) {
        DropdownChoiceDialog(
            feedbackConvenience = feedbackConvenience,
            context = context,
            openPickerDialog = openPickerDialog,
            selectedOption = selectedOption
        )
    }
}

/**
 * Shows a dialog sized to 85% of the screen width, with the card background color, that hosts
 * DropdownChoiceDialogContent. For example, a 400dp-wide screen gives a 340dp dialog.
 * usePlatformDefaultWidth is false so this width applies instead of the platform default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownChoiceDialog(
    feedbackConvenience: FeedbackConvenience,
    context: Context,
    openPickerDialog: MutableState<Boolean>,
    selectedOption: MutableState<String>
) {
    val configuration = LocalConfiguration.current
    // The flag is checked again here, so calling this while the dialog is closed renders nothing.
    if (openPickerDialog.value) {
        val dialogWidth = (configuration.screenWidthDp * 0.85).dp

        // Clearing the flag on dismiss takes the dialog out of composition on the next
        // recomposition.
        AlertDialog(
            onDismissRequest = { openPickerDialog.value = false },
            modifier = Modifier
                .width(dialogWidth)
                .wrapContentHeight(),
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            content = {
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = MaterialTheme.shapes.extraSmall,
                    color = Color(feedbackConvenience.style.getCardBGColor(context))
                ) {
                    // The content gets both states, so it can write a new selection id and close
                    // the dialog.
                    DropdownChoiceDialogContent(
                        feedbackConvenience = feedbackConvenience,
                        context = context,
                        selectedOption = selectedOption,
                        openPickerDialog = openPickerDialog
                    )
                }
            }
        )
    }
}
