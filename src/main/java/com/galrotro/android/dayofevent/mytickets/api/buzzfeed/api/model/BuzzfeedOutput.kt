package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.assignTypesAndRank
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import kotlinx.serialization.Serializable

/**
 * This is the outbound data
 *
 * @param Input The input used for this response
 * @param State The state associated with how far into the pagination the request is
 * @property input The input to this route
 * @property state The current state of the pagination
 * @property topLevelResponses The top level responses from this request
 * @property innersResponses A list of [BuzzfeedOutput] for each partial buzzfeed
 */
@Serializable
public data class BuzzfeedOutput<Input, out State> internal constructor(
    val input: Input,
    val state: State,
    val topLevelResponses: List<MyTicketsBuzzfeedResponse>,
    val innersResponses: List<BuzzfeedOutput<Input, State>>,
) {
    /**
     * Runs on every construction, including the nested innersResponses, which are built before
     * their parent, so each level is assigned as soon as it exists.
     */
    init {
        // Mutates the shared response objects in place, so copying an output with copy() assigns
        // them again.
        assignTypesAndRank()
    }
}
