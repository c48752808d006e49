/*
 * A serializable work item that meets the UniqueWork contract by pairing a LocalNotification with
 * a group name, unique name, source and fire time.
 */
package com.galrotro.android.localnotifications.core.model

import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * java.util.Date has no built-in serializer, so scheduledAt goes through LocalDateSerializer.
 */
@Serializable
public data class NotificationWorkPayload(
  val groupName: String,
  override val uniqueName: String,
  override val sourceIdentifier: String,
  @Serializable(with = LocalDateSerializer::class)
  override val scheduledAt: Date,
  override val payload: LocalNotification,
) : UniqueWork<LocalNotification>
