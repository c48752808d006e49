package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable

/** An answer the user gave to a feedback unit: the chosen choice's id and the value given. */
data class SubmitChoice(
    val id: String,
    val value: Int
) : Serializable
