/*
 * ReturnPolicy is a sealed choice of three states that is both serializable and parcelable:
 * DontShow with no data, Ineligible with optional text, and Eligible with the policy id, a return
 * deadline and its display texts. Each subclass carries @Parcelize, so its parceling is generated,
 * and Eligible's Date goes through LocalDateSerializer.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Whether and how the listings' return policy is shown.
 */
@Serializable
sealed class ReturnPolicy : Parcelable {
    @Parcelize
    @Serializable
    data object DontShow : ReturnPolicy()

    /**
     * text is nullable, so an ineligible policy may come without any text to show.
     */
    @Parcelize
    @Serializable
    data class Ineligible(val text: String?) : ReturnPolicy()

    /** A policy the tickets are eligible for, by its id in the response's return policies. */
    @Parcelize
    @Serializable
    data class Eligible(
        val id: Long,
        @Serializable(with = LocalDateSerializer::class) val eligibleForReturnUntil: Date,
        val faqPageUrl: String,
        val summaryDisplayTitle: String,
        val summaryDisplayBody: String,
        val detailDisplayTitle: String,
        val richDetailDisplayBody: String,
        val summaryDisplayBodyLong: String,
        val summaryDisplayBodyShort: String,
        val summaryDisplayTitleLong: String,
        val summaryDisplayTitleDateOnly: String,
        val bottomSheetStepOneHeadline: String,
        val bottomSheetStepOneBody: String,
        val bottomSheetStepTwoHeadline: String,
        val bottomSheetStepTwoBody: String,
    ) : ReturnPolicy()
}
