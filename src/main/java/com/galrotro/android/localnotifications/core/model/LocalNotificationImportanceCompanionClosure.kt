/*
 * Supplies the serializer for the LocalNotification.Importance enum, which writes each constant
 * under a custom lowercase serial name instead of its Kotlin name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.localnotifications.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the serializer for the LocalNotification.Importance enum with its serial names.
internal object LocalNotificationImportanceCompanionClosure : () -> KSerializer<LocalNotification.Importance> {

  override fun invoke(): KSerializer<LocalNotification.Importance> {
    // Names are matched to constants by declaration order, so the first constant is written as
    // "high" and the third as "low". Adding or reordering constants means keeping names and
    // entryAnnotations the same length and order.
    return createAnnotatedEnumSerializer(
      serialName = "com.galrotro.android.localnotifications.core.model.LocalNotification.Importance",
      values = LocalNotification.Importance.values(),
      names = arrayOf("high", "default", "low"),
      entryAnnotations = arrayOf(
        null, null, null
      ),
      classAnnotations = null
    )
  }
}
