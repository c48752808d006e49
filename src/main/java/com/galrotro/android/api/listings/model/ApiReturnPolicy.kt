package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiReturnPolicy(
    /** The id of the return policy */
    @SerialName("id")
    val id: Long,

    /** The title that should be shown when displaying the full return policy to the end-user */
    @SerialName("detail_display_title")
    val detailDisplayTitle: String,

    /** The date and time (UTC) after which an item is no longer eligible for return. */
    @SerialName("eligible_for_return_until_utc")
    val eligibleForReturnUntilUtc: String,

    /** A URL to a frequently asked questions page related to the return policy */
    @SerialName("faq_page_url")
    val faqPageUrl: String,

    /** The body that should be shown when displaying the full return policy to the end-user */
    @SerialName("rich_detail_display_body")
    val richDetailDisplayBody: String,

    /** When displaying a shortened version of the return policy, this is the suggested body to provide to the end-user */
    @SerialName("summary_display_body")
    val summaryDisplayBody: String,

    /** When displaying a shortened version of the return policy, this is the suggested title to provide to the end-user */
    @SerialName("summary_display_title")
    val summaryDisplayTitle: String,

    /** When displaying a shortened version of the return policy, this is a suggested longer body to provide to the end-user. */
    @SerialName("summary_display_body_long")
    val summaryDisplayBodyLong: String,

    /** When displaying a shortened version of the return policy, this is a suggested shorter body to provide to the end-user. */
    @SerialName("summary_display_body_short")
    val summaryDisplayBodyShort: String,

    /** When displaying a shortened version of the return policy, this is a suggested longer title to provide to the end-user. */
    @SerialName("summary_display_title_long")
    val summaryDisplayTitleLong: String,

    /** When displaying a shortened version of the return policy, this is a suggested title to provide to the end-user with just the expiry date. */
    @SerialName("summary_display_title_date_only")
    val summaryDisplayTitleDateOnly: String,

    /** The headline for the first step in a bottom sheet modal. */
    @SerialName("modal_step_one_headline")
    val bottomSheetStepOneHeadline: String,

    /** The body for the first step in a bottom sheet modal. */
    @SerialName("modal_step_one_body")
    val bottomSheetStepOneBody: String,

    /** The headline for the second step in a bottom sheet modal. */
    @SerialName("modal_step_two_headline")
    val bottomSheetStepTwoHeadline: String,

    /** The body for the second step in a bottom sheet modal. */
    @SerialName("modal_step_two_body")
    val bottomSheetStepTwoBody: String
) : Parcelable
