package com.galrotro.domain.common.model.party

import kotlinx.serialization.Serializable

/**
 * Body of the create-party call: one entry per ticket the party is made of, in the order given.
 */
@Serializable
data class PartyTicketsRequest(
    val tickets: List<PartyTicketRequest>,
)
