/*
 * Renders a dropdown feedback's choices as a scrolling list inside a dialog, headed by the prompt
 * when there is one. The selection and the dialog's open flag live in MutableStates owned by the
 * caller. A tap writes the choice id into one and clears the other. Each row compares its id with
 * the current value to pick selected or plain colours.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

/**
 * The dropdown's list: the prompt as heading, then every choice; picking one makes it the selected
 * option and closes the dialog.
 */
@Composable
fun DropdownChoiceDialogContent(
    feedbackConvenience: FeedbackConvenience,
    context: Context,
    selectedOption: MutableState<String>,
    openPickerDialog: MutableState<Boolean>
) {
    val style = feedbackConvenience.style
    // verticalScroll lets a long list of choices scroll within the dialog.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        feedbackConvenience.feedback?.prompt?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 14.dp),
                style = TextStyle(color = Color(style.getCardPrimaryTextColor(context)), fontSize = 16.sp, fontWeight = FontWeight(700))
            )
        }
        // No rows are drawn when the feedback or its choices are null.
        feedbackConvenience.feedback?.choices?.forEach { choice ->
            val isSelected = choice.id == selectedOption.value
            // The selected row takes the card's tint colours, while the rest use the card
            // background and the secondary text colour. Padding comes after background, so the
            // colour fills the whole padded row.
            Text(
                text = choice.choice,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        selectedOption.value = choice.id
                        // Setting the flag false is what closes the dialog; the chosen id has
                        // already been stored just above.
                        openPickerDialog.value = false
                    }
                    .background(Color(if (isSelected) style.getCardPrimaryTintColor(context) else style.getCardBGColor(context)))
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                style = TextStyle(
                    color = Color(if (isSelected) style.getCardPrimaryTintTextColor(context) else style.getCardSecondaryTextColor(context)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            )
        }
    }
}
