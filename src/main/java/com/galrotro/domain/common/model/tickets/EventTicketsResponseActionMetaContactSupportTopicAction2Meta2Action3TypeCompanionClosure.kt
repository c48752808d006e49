/*
 * Builds the kotlinx.serialization enum serializer for the innermost contact support action type
 * and gives each constant a fixed JSON string. The file-level suppressions let this code call the
 * library's internal enum serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the enum serializer for the contact support nested action type.
@OptIn(InternalSerializationApi::class)
internal object EventTicketsResponseActionMetaContactSupportTopicAction2Meta2Action3TypeCompanionClosure :
  () -> KSerializer<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type> {
  /**
   * Names are matched to constants by position, so the first declared constant encodes as "call"
   * and the third as "chat". A string that is not listed, or has different casing, fails to
   * decode. The serial name leaves out the numeric suffixes of the Kotlin classes.
   */
  override fun invoke(): KSerializer<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type> =
    createAnnotatedEnumSerializer(
      "com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Meta.Action.Type",
      EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.values(),
      arrayOf<String?>("call", "email", "chat"),
      arrayOf<Array<Annotation>?>(null, null, null),
      null
    )
}
