/*
 * Holds a presale listing decoded from JSON under its SerialName keys, and can be passed between
 * Android components as a Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only the last two properties have defaults, so JSON lacking those keys decodes them as false and
 * null; both dates use UtcIso8601DateSerializer and the flag uses BooleanAsIntSerializer.
 */
@Parcelize
@Serializable
data class ApiPresale(
    @SerialName("body") val body: String,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("expires_at") val expiresAt: Date?,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("image_url") val imageUrl: String,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("starts_at") val startsAt: Date?,
    @SerialName("title") val title: String,
    @Serializable(with = BooleanAsIntSerializer::class)
    @SerialName("is_auto_apply_access_code") val isAutoApplyAccessCode: Boolean? = false,
    @SerialName("access_code") val accessCode: String? = null
) : Parcelable
