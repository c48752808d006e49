/*
 * A serializable model of one feedback unit: it holds fields filled from parsed data, plus display
 * settings that setMetadata copies from its key/value metadata entries. setMetadata must run after
 * metadata is populated, or it copies nothing, and it can override defaults such as prompt, digits
 * or postSubmitDurationSeconds. getPostSubmitDurationMillis later turns the stored seconds text
 * into milliseconds.
 */
package com.belravel.nba.mobile.survey.model.feedback

import java.io.Serializable
import kotlin.collections.emptyList

class Feedback : Serializable {
    val type: String? = null
    val id: String = ""
    val title: String? = null
    var prompt: String? = null
    val appId: String = ""
    val loginRequired: Boolean? = null
    val cumulative: Boolean? = null
    val metadata: List<FeedbackMetadata> = emptyList()
    val choices: List<FeedbackChoice> = emptyList()
    var responses: List<SubmitChoice>? = null
    var index: Int = -1   // Track the index in a list
    var totalFeedbackCount: Int = -1  // Track the total number of Feedback units in the list

    var timing: Timing? = null
    /**
     * uiType is set only from the Style metadata key.
     */
    var uiType: FeedbackUIType? = null
    var topLeftImageUrl: String? = null
    var topRightImageUrl: String? = null

    // Number of seconds to display post-submission disclosure
    var postSubmitDurationSeconds: String? = "0"

    /**
     * Parses the seconds text and multiplies it by 1000, so "5" gives 5000. A null value (through
     * !!) or text such as "1.5" throws inside the try, so the stack trace is printed and 0 is
     * returned.
     */
    fun getPostSubmitDurationMillis(): Long {
        return try {
            val postSubmitDurationSeconds = this.postSubmitDurationSeconds!!.toLong()
            postSubmitDurationSeconds * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Defaults to 1. A non-numeric digits metadata value throws NumberFormatException out of
     * setMetadata, because no try surrounds that parse.
     */
    var digits: Int? = 1

    var fieldImageUrl: String = ""

    var placeholderText: String? = null

    var searchPrompt: String? = null


    /**
     * Booleans read from metadata use String.toBoolean, which is true only for "true" in any
     * letter case, so any other non-empty text stores false.
     */
    var singleEntry: Boolean = false


    var hideHeader:Boolean = false;

    var bottomLeftLabel: String? = null

    var bottomCenterLabel:String?=null;

    var hideFooter:Boolean = false;


    // Copies recognized, non-empty metadata entries into the matching fields
    fun setMetadata() {
        // The elvis return only matters if metadata ends up null despite its non-null type.
        val metaData = metadata ?: return
        // Keys are matched ignoring case, and each if is checked on its own, so a later duplicate
        // key overwrites an earlier one: entries Prompt=A and then prompt=B leave prompt as B.
        // Null or empty values leave the field's current value untouched.
        for (metadata in metaData) {
            val field = metadata.key
            val value = metadata.value

            if (field.equals("Style", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    uiType = FeedbackUIType.fromString(value!!)
                }
            }
            if (field.equals("topLeftImageUrl", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    topLeftImageUrl = value
                }
            }
            if (field.equals("topRightImageUrl", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    topRightImageUrl = value
                }
            }
            if (field.equals("postSubmitDurationSeconds", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    // The value is stored as text and parsed only in getPostSubmitDurationMillis,
                    // so a bad value shows up there as 0.
                    postSubmitDurationSeconds = value
                }
            }
            if (field.equals("singleEntry", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    singleEntry = value.toBoolean()
                }
            }

            if (field.equals("placeholderText", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    placeholderText = value
                }
            }

            if (field.equals("searchPrompt", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    searchPrompt = value
                }
            }

            // A non-empty Prompt entry replaces any prompt the object already had.
            if (field.equals("Prompt", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    prompt = value
                }
            }

            if (field.equals("digits", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    digits = value!!.toInt()
                }
            }

            if (field.equals("fieldImageUrl", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    fieldImageUrl = value ?: ""
                }
            }

            if (field.equals("hideHeader", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    hideHeader = value.toBoolean()
                }
            }

            if (field.equals("bottomLeftLabel", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    bottomLeftLabel = value ?: ""
                }
            }

            if (field.equals("bottomCenterLabel", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    bottomCenterLabel = value ?: ""
                }
            }

            // Like hideHeader, this stores false for any non-empty value other than "true".
            if (field.equals("hideFooter", ignoreCase = true)) {
                if (!value.isNullOrEmpty()) {
                    hideFooter = value.toBoolean()
                }
            }

        }
    }
}
