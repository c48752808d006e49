/*
 * Holds an input and its state with a read-only list of responses paired with controllers, and
 * works out the root id and the plain responses lazily on first use.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import java.util.Collections

/**
 * Holds the responses for an input together with their state
 */
internal data class ResponseHolder<Input : Any, State : Any> private constructor(
    val input: Input,
    val responses: List<ResponseWithControllers<Input, State>>,
    val state: State,
) {
    /**
     * Comes from the first response; if the list is empty, first() throws NoSuchElementException.
     */
    val rootId: String by lazy {
        responses.first().response.data.id
    }

    val responsesWithoutControllers: List<MyTicketsBuzzfeedResponse> by lazy {
        responses.map { it.response }
    }

    /**
     * Wraps the given list in a read-only view before storing it.
     */
    constructor(input: Input, state: State, responses: List<ResponseWithControllers<Input, State>>) : this(input, Collections.unmodifiableList(responses), state)

    constructor(input: Input, state: State, response: ResponseWithControllers<Input, State>) : this(input, Collections.singletonList(response), state)
}
