/*
 * Builds a kotlinx.serialization enum serializer for the action Type enum. It passes the enum's
 * entries and a parallel array of serial names to the library's internal factory, which the
 * file-level suppression makes callable. The result is cast to an untyped serializer so the object
 * can serve as a plain no-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Builds the enum serializer for the incoming transfer action type, mapping each entry to its serial name.
 */
internal object ActionTypeSerializerFactory : Function0<KSerializer<Any>> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {

    // Names pair with Type.values() by index, so their order must follow the enum's declaration
    // order.
    val serialNames = arrayOf<String?>(
      "accept",
      "decline",
      "verify_email",
      "verify_phone"
    )

    // One null slot per entry means no entry carries extra annotations.
    val entryAnnotations: Array<Array<Annotation>?> = arrayOfNulls(serialNames.size)

    val serializer = createAnnotatedEnumSerializer(
      "com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type",
      MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.values(),
      serialNames,
      entryAnnotations,
      null
    )

    // Unchecked cast that drops the enum type parameter.
    return serializer as KSerializer<Any>
  }
}
