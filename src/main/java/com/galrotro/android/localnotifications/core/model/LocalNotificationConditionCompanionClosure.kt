/*
 * Supplies the kotlinx.serialization polymorphic serializer for the sealed
 * LocalNotification.Condition type, so a condition is encoded and decoded as whichever concrete
 * subtype it is at runtime. The file-level suppressions and opt-in allow the call to the library's
 * internal SealedClassSerializer constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.localnotifications.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the serializer for the sealed LocalNotification.Condition hierarchy.
internal object LocalNotificationConditionCompanionClosure : () -> KSerializer<LocalNotification.Condition> {
  /**
   * Each call builds a new serializer instance, since nothing here caches it.
   */
  override fun invoke(): KSerializer<LocalNotification.Condition> {
    // The two arrays are paired by index, so the n-th class uses the n-th serializer. A new
    // Condition subtype needs an entry at the same position in both arrays, and encoding a subtype
    // left out of them fails with a serialization error.
    return SealedClassSerializer<LocalNotification.Condition>(
      serialName = "com.galrotro.android.localnotifications.core.model.LocalNotification.Condition",
      baseClass = LocalNotification.Condition::class,
      subclasses = arrayOf(
        LocalNotification.Condition.ExactTime::class,
        LocalNotification.Condition.GeofencedExactTime::class,
        LocalNotification.Condition.GeofencedTimeWindow::class,
        LocalNotification.Condition.TimeWindow::class,
      ),
      subclassSerializers = arrayOf(
        LocalNotification.Condition.ExactTime.serializer(),
        LocalNotification.Condition.GeofencedExactTime.serializer(),
        LocalNotification.Condition.GeofencedTimeWindow.serializer(),
        LocalNotification.Condition.TimeWindow.serializer(),
      )
    )
  }
}
