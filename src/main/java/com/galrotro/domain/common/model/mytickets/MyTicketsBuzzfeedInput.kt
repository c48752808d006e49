package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.Serializable

/**
 * Serializable with a Unit default, so an instance needs no arguments and every instance is equal.
 */
@Serializable
data class MyTicketsBuzzfeedInput(
    // Placeholder field; the input carries no data
    val x: Unit = Unit
)
