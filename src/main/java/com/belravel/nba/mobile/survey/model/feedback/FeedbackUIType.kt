/*
 * Converts survey feedback UI types to lowercase labels and back again. fromString lowercases its
 * input and compares it with the labels from getFeedbackUIType, so a label that is not already
 * lowercase could never be matched.
 */
package com.belravel.nba.mobile.survey.model.feedback

import com.belravel.common.android.util.DLog

enum class FeedbackUIType
{
    ICONS,
    MULTIPLECHOICE,
    POLL,
    SLIDER,
    STAR,
    SQUARE,
    CAROUSEL,
    DROPDOWN;

    companion object
    {
        // A null type gives an empty string.
        fun getFeedbackUIType (type: FeedbackUIType?) : String
        {
            return when (type)
            {
                ICONS -> "icons"
                MULTIPLECHOICE -> "multiple choice"
                POLL -> "poll"
                SLIDER -> "slider"
                STAR -> "star"
                SQUARE -> "square"
                CAROUSEL -> "carousel"
                DROPDOWN -> "dropdown"
                null -> ""
                else -> "Unidentified Feedback UI Type"
            }
        }

        fun fromString(type: String?) : FeedbackUIType?
        {
            // Matching ignores case, so "Multiple Choice" becomes "multiple choice" and returns
            // MULTIPLECHOICE. Unknown text is logged and gives null, and null input also gives
            // null but without a log entry.
            when(type?.lowercase())
            {
                getFeedbackUIType(ICONS) -> return ICONS
                getFeedbackUIType(MULTIPLECHOICE) -> return MULTIPLECHOICE
                getFeedbackUIType(POLL) -> return POLL
                getFeedbackUIType(SLIDER) -> return SLIDER
                getFeedbackUIType(STAR) -> return STAR
                getFeedbackUIType(SQUARE) -> return SQUARE
                getFeedbackUIType(CAROUSEL) -> return CAROUSEL
                getFeedbackUIType(DROPDOWN) -> return DROPDOWN
                else -> if (type != null) DLog.v("Feedback Survey", "Unidentified Feedback UI Type")
            }

            return null
        }
    }
}
