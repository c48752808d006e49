package com.galrotro.domain.common.model.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What an event ticket notification says.
 */
@Parcelize
@Serializable
data class NotificationContentResponse(
    val title: String? = null,
    val body: String? = null,
) : Parcelable
