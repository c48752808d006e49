/*
 * Shared navigation target that identifies a single event by its Long id.
 */
package com.galrotro.contract.navigation.destination

data class EventScreenNavDestination(
    val eventId: Long,
) : SharedDestination
