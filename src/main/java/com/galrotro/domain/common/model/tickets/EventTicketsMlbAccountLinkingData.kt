/*
 * Holds the account linking banner's header, body text, link, button label and user intent type.
 * Fields are read from snake_case JSON keys and passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.MlbUserIntentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails if any of the five keys is missing.
 */
@Parcelize
@Serializable
data class EventTicketsMlbAccountLinkingData(
    @SerialName("banner_header")
    val bannerHeader: String,
    @SerialName("banner_text")
    val bannerText: String,
    @SerialName("link_url")
    val linkUrl: String,
    @SerialName("button_text")
    val buttonText: String,
    @SerialName("mlb_user_intent_type")
    val mlbUserIntentType: MlbUserIntentType
) : Parcelable
