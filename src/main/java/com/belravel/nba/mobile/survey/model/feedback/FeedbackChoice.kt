package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable

/**
 * One answer that a feedback unit offers: its id, the text shown for it and its metadata (e.g. "correct" ->
 * "true", "imageUrl").
 */
data class FeedbackChoice(
    val id: String = "",
    val choice: String = "",
    val metadata: List<FeedbackMetadata>? = null
) : Serializable
