package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable

/** One answer that a feedback unit offers: its id and the text shown for it. */
data class FeedbackChoice(
    val id: String = "",
    val choice: String? = null
) : Serializable
