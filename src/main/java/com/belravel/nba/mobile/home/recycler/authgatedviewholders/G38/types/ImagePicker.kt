/*
 * Shows each choice of the feedback as a square picture tile in one row. Tapping a tile saves that
 * choice with setSelectionChoiceId while the poll is open and answers are editable. Tile colours
 * come from getChoiceBackgroundColor and getChoiceBorderColor, which read the feedback rather than
 * Compose state. A local selectedId under key() therefore forces the row to be rebuilt after each
 * pick. Below the row, YouSaid names the saved choice and whether it matches the correct one.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBackgroundColor
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.getChoiceBorderColor

/**
 * A pick among pictures: one tile per choice, showing the choice's image; tapping one answers with it.
 * Tiles take the same selected/correct/incorrect colours as the multiple choice rows.
 */
object ImagePicker {

    @Composable
    fun composeImagePicker(scope: ColumnScope, f: FeedbackConvenience) {
        val choices = f.feedback?.choices ?: emptyList()
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Redraws the tiles when another picture is picked (the answers themselves are not state).
        var selectedId by remember { mutableStateOf(f.choice.previousSelection?.firstOrNull()?.id ?: "") }
        // key restarts this whole block whenever selectedId changes, so the colour lookups run
        // again.
        key(selectedId) { with(scope) {
            // weight(1f) is handed through Convenience.ifCarousel, so whether the row takes the
            // column's spare height depends on f.
            Row(
                with(Convenience) { Modifier.fillMaxWidth().padding(horizontal = 7.dp, vertical = 8.dp).ifCarousel(f) { weight(1f) } },
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Images are matched to choices by index; a missing image passes null.
                choices.forEachIndexed { index, choice ->
                    Convenience.LoadImage(
                        f.choice.images.getOrNull(index),
                        f.isPreviewMode,
                        choice.choice,
                        Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clickable {
                                if (!f.pollHasClosed && f.answersEditable) {
                                    // The answer is saved as the choice's id paired with the
                                    // choice itself, and only then is the local id updated to
                                    // trigger the redraw.
                                    f.choice.setSelectionChoiceId(context, coroutineScope) { choice.id to choice }
                                    selectedId = choice.id
                                }
                            }
                            .background(getChoiceBackgroundColor(context, index, choice.id, f))
                            .border(2.dp, getChoiceBorderColor(context, index, choice.id, f))
                            .padding(6.dp)
                    )
                }
            }
            // Null when nothing was saved, or when the saved id is not among the current choices.
            val selected = f.choice.previousSelection?.firstOrNull()?.let { s -> choices.firstOrNull { it.id == s.id } }
            // Correctness compares the id of the choice at correctChoiceIndex with the saved
            // choice's id.
            Convenience.YouSaid(
                f,
                selected?.choice,
                Modifier.align(androidx.compose.ui.Alignment.CenterHorizontally).padding(top = 10.dp),
                f.choice.correctChoiceIndex()?.let { choices[it].id } == selected?.id
            )
        } }
    }
}
