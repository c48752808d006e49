/*
 * Groups a party response with its event's title and venue, either of which may be missing.
 */
package com.galrotro.parties.core.entity

import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue

public data class PartiesEvent(
    val party: PartyResponse,
    val eventTitle: TitleMetadata?,
    val eventVenue: Venue?
)
