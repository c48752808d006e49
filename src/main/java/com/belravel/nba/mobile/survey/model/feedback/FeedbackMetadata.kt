package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable

/**
 * One key/value entry of a feedback unit's metadata (e.g. "Style" -> "slider"); Feedback.setMetadata
 * copies the recognised keys into its display fields.
 */
data class FeedbackMetadata(
    val key: String? = null,
    val value: String? = null
) : Serializable
