/*
 * Builds the enum serializer for the contact support action type and gives each constant a fixed
 * JSON string. The file-level suppressions make the library's internal enum serializer factory
 * reachable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the enum serializer for the contact support action type.
@OptIn(InternalSerializationApi::class)
internal object EventTicketsResponseActionMetaContactSupportTopicAction2TypeCompanionClosure :
  () -> KSerializer<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type> {
  /**
   * The two names follow declaration order: the first constant reads and writes as "webview" and
   * the second as "category". A new constant needs a matching entry in both arrays. No entry or
   * class annotations are passed.
   */
  override fun invoke(): KSerializer<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type> =
    createAnnotatedEnumSerializer(
      "com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Type",
      EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type.values(),
      arrayOf<String?>("webview", "category"),
      arrayOf<Array<Annotation>?>(null, null),
      null
    )
}
