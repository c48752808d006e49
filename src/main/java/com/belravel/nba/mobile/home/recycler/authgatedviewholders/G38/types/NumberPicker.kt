/*
 * Shows two number counters side by side, each with its choice's image and label. While the poll
 * is open and answers are editable, the user steps them with + and -. Both counts live in one
 * remembered state list. Every step clamps the changed count and then saves both counts as
 * SubmitChoice entries through setSelection. The result line compares each count with its choice's
 * correctValue metadata.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.get
import com.belravel.nba.mobile.survey.model.feedback.SubmitChoice

/**
 * A score pick: one number for each of the first two choices (e.g. the two teams), each stepped up and
 * down between 0 and the largest number of the feedback's digits.
 */
object NumberPicker {

    @Composable
    fun Compose2NumberPicker(scope: ColumnScope, f: FeedbackConvenience) {
        val choices = f.feedback?.choices ?: emptyList()
        // The upper bound is 10^digits - 1: 2 digits give 99, and a missing digits value counts as
        // 1, giving 9.
        val max = Math.pow(10.0, (f.feedback?.digits ?: 1).toDouble()).toInt() - 1
        val values = remember {
            // Each count starts from the saved answer at the same index, or 0; remember seeds this
            // only once.
            mutableStateListOf(*Array(2) { f.choice.previousSelection?.getOrNull(it)?.value ?: 0 })
        }
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val editable = !f.pollHasClosed && f.answersEditable

        fun change(side: Int, by: Int) {
            // Steps past the bounds are clamped, so at 0 a -1 leaves 0, yet the selection is still
            // saved.
            values[side] = (values[side] + by).coerceIn(0, max)
            f.choice.setSelection(context, coroutineScope) {
                // Each count goes with the id of the choice at the same index, or an empty id when
                // there are fewer choices.
                values.mapIndexed { i, v -> SubmitChoice(choices.getOrNull(i)?.id ?: "", v) }
            }
        }

        with(scope) {
            // In a carousel, a weighted spacer takes the column's spare height and pushes the
            // counters down.
            if (f.inCarousel) {
                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are always two counters, whatever the number of choices.
            for (side in 0..1) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The image and label come from f.choice by side index, and either may be
                    // missing.
                    Convenience.LoadImage(f.choice.images.getOrNull(side), f.isPreviewMode, f.choice.text.getOrNull(side), Modifier.height(48.dp))
                    Text(text = f.choice.text.getOrNull(side) ?: "", color = Color(f.style.getCardSecondaryTextColor(context)), fontSize = 12.sp)
                    // Without edit rights only the numbers are shown, with no + or - buttons.
                    if (editable) {
                        Text(text = "+", modifier = Modifier.clickable { change(side, 1) }.padding(8.dp),
                            color = Color(f.style.getCardPrimaryTintColor(context)), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    }
                    Text(text = values[side].toString(), color = Color(f.style.getCardPrimaryTextColor(context)),
                        fontSize = 32.sp, fontWeight = FontWeight(800))
                    if (editable) {
                        Text(text = "-", modifier = Modifier.clickable { change(side, -1) }.padding(8.dp),
                            color = Color(f.style.getCardPrimaryTintColor(context)), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
        // The answer is right when both numbers are the choices' "correctValue"s.
        val isCorrect = choices.size >= 2 && (0..1).all { choices[it].metadata?.get("correctValue")?.toIntOrNull() == values[it] }
        // The summary shows the live counts as "a - b", but only once an earlier answer exists.
        Convenience.YouSaid(
            f,
            if (!f.choice.previousSelection.isNullOrEmpty()) "${values[0]} - ${values[1]}" else null,
            Modifier.fillMaxWidth().padding(bottom = 8.dp),
            isCorrect
        )
    }
}
