/*
 * Delegates to the library's internal ObjectSerializer, reachable because of the suppression
 * above, so MyTicketsBuzzfeedState.None is encoded as an empty structure named None and decoded as
 * that same singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

public object MyTicketsBuzzfeedStateNoneSerializer : KSerializer<MyTicketsBuzzfeedState.None> by
  ObjectSerializer<MyTicketsBuzzfeedState.None>(
    "None",
    MyTicketsBuzzfeedState.None,
    arrayOf(JsonClassDiscriminator("serializedName")),
  )
