/*
 * Declares a share action whose result is a suspend block run in a CoroutineScope; the mapper
 * turns a Boolean success flag into a message T, which the block sends through outputMessageSink.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue
import kotlinx.coroutines.CoroutineScope

interface SharePartyEffectsProvider {
    fun <T : Any> shareParty(
        params: Params,
        mapper: (shareSuccessful: Boolean) -> T,
    ): suspend CoroutineScope.(outputMessageSink: (T) -> Unit) -> Any?

    data class Params(
        val shareUrl: String,
        val hostIdentifier: String,
        val eventTitle: TitleMetadata?,
        val eventVenue: Venue?,
        val numTickets: Int
    )
}
