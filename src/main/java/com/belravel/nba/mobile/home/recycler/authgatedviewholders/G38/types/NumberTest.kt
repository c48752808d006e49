/*
 * Shows three Score-type previews of the G38 poll card, each by calling a different preview method
 * on a new G38Composeable: poll open, poll closed, and poll closed with an answer.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.Composable
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

class NumberTest {
    @Composable
    fun composePreview() {
        G38Composeable().composePreviewPollOpen(FeedbackConvenience.Type.Score)
    }

    @Composable
    fun composePreviewClosedNoAnswer() {
        G38Composeable().composePreviewPollClosed(FeedbackConvenience.Type.Score)
    }

    @Composable
    fun composePreviewClosed() {
        G38Composeable().composePreviewPollClosedAnswered(FeedbackConvenience.Type.Score)
    }
}
