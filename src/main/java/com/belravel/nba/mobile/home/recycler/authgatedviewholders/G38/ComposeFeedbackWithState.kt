package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import androidx.compose.runtime.Composable
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.model.feedback.SubmitChoice

/**
 * Puts a sample card (the first of one, default style, answers choiceList) into feedback and draws it
 * with block. A preview-mode card is a closed poll drawn with placeholder images; otherwise it is open.
 */
@Composable
fun G38Composeable.composeFeedbackwithState(
    isPreviewModePassed: Boolean = false,
    choiceList: List<SubmitChoice>? = null,
    block: @Composable (G38Composeable) -> Unit
) {
    val sample = Feedback().apply {
        responses = choiceList
        index = 0
        totalFeedbackCount = 1
    }
    feedback.value = FeedbackConvenience(sample, Style(Node()), false, null, "", "").apply {
        isPreviewMode = isPreviewModePassed
        pollHasClosed = isPreviewModePassed
    }
    block(this)
}
