/*
 * Serializes the singleton MyTicketsBuzzfeedState.NoMoreNext through the library's internal
 * ObjectSerializer, which writes it as an empty structure named NoMoreNext and reads back that
 * same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

public object MyTicketsBuzzfeedStateNoMoreNextSerializer : KSerializer<MyTicketsBuzzfeedState.NoMoreNext> by
  ObjectSerializer<MyTicketsBuzzfeedState.NoMoreNext>(
    "NoMoreNext",
    MyTicketsBuzzfeedState.NoMoreNext,
    arrayOf(JsonClassDiscriminator("serializedName")),
  )
