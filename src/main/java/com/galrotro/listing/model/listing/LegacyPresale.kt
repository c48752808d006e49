/*
 * Holds a presale's icon, image, text and date range, mapped from snake_case serialized keys, with
 * both dates handled by LocalDateSerializer and the whole object passable between Android
 * components as a Parcelable.
 */
package com.galrotro.listing.model.listing

import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Parcelize
@Serializable
data class LegacyPresale(
    @SerialName("icon_url")
    val presaleIconUrl: String? = null,

    @SerialName("image_url")
    val presaleImageUrl: String? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("body")
    val body: String? = null,

    @SerialName("starts_at")
    @Serializable(with = LocalDateSerializer::class)
    val startDate: Date? = null,

    @SerialName("expires_at")
    @Serializable(with = LocalDateSerializer::class)
    val endDate: Date? = null
) : Parcelable
