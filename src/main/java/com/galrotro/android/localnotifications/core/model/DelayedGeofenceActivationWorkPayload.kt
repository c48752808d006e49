/*
 * Serializable payload for delayed geofence work that wraps a LocalNotification under a group name
 * and implements UniqueWork. Its scheduledAt is a Date encoded through LocalDateSerializer.
 */
package com.galrotro.android.localnotifications.core.model

import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
public data class DelayedGeofenceActivationWorkPayload(
    val groupName: String,
    override val uniqueName: String,
    override val sourceIdentifier: String,
    @Serializable(with = LocalDateSerializer::class)
    override val scheduledAt: Date,
    override val payload: LocalNotification,
) : UniqueWork<LocalNotification>
