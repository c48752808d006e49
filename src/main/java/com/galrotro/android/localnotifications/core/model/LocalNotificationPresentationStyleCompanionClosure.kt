/*
 * Supplies the polymorphic serializer for the sealed LocalNotification.PresentationStyle type,
 * with Standard as the only registered subtype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.localnotifications.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the serializer for the sealed LocalNotification.PresentationStyle hierarchy.
internal object LocalNotificationPresentationStyleCompanionClosure :
  () -> KSerializer<LocalNotification.PresentationStyle> {

  override fun invoke(): KSerializer<LocalNotification.PresentationStyle> {
    // Because only Standard is registered, any other PresentationStyle subtype fails to encode or
    // decode. A new subtype has to be added to both arrays at matching positions.
    return SealedClassSerializer<LocalNotification.PresentationStyle>(
      serialName = "com.galrotro.android.localnotifications.core.model.LocalNotification.PresentationStyle",
      baseClass = LocalNotification.PresentationStyle::class,
      subclasses = arrayOf(
        LocalNotification.PresentationStyle.Standard::class
      ),
      subclassSerializers = arrayOf(
        LocalNotification.PresentationStyle.Standard.serializer()
      )
    )
  }
}
