/*
 * Holds one event-ticket notification decoded from JSON, and can be passed between Android
 * components as a Parcelable.
 */
package com.galrotro.domain.common.model.notification

import android.os.Parcelable

import com.galrotro.domain.common.date.LocalDateSerializer

import java.util.Date

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys "type" and "meta" fill analyticsSlug and channel, and "expire" becomes a Date through
 * LocalDateSerializer. No property has a default, so decoding fails if any key is missing.
 */
@Parcelize
@Serializable
data class EventTicketNotificationResponse(
    @SerialName("id")
    val id: String,
    @SerialName("conditions")
    val conditions: List<ConditionResponse>,
    @SerialName("content")
    val content: NotificationContentResponse,
    @SerialName("expire")
    @Serializable(with = LocalDateSerializer::class)
    val expiration: Date,
    @SerialName("type")
    val analyticsSlug: String,
    @SerialName("meta")
    val channel: ChannelResponse,
) : Parcelable
