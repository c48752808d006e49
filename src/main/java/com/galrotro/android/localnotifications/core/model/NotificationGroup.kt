package com.galrotro.android.localnotifications.core.model

/**
 * Group of [LocalNotification] items sharing a [workGroupId].
 */
data class NotificationGroup(
  val workGroupId: String,
  val notifications: List<LocalNotification>
)
