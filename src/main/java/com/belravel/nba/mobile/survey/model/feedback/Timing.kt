package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable

/** When a feedback unit is shown, as the feedback service sends it; the app reads none of it yet. */
class Timing : Serializable
