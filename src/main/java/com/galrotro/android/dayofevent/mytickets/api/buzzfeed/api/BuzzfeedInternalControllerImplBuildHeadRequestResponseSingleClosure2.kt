/*
 * Turns a freshly loaded head response into a new ResponseHolder for the stored input. First it
 * destroys the controllers held by the holder's earlier responses.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseHolder
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

internal class BuzzfeedInternalControllerImplBuildHeadRequestResponseSingleClosure2<Input : Any, State : Any>(
    private val responseHolder: ResponseHolder<Input, State>,
    private val impl: BuzzfeedInternalControllerImpl<Input, State>,
    private val input: Input
) : (
    MyTicketsBuzzfeedResponse
) -> ResponseHolder<Input, State> {
    override fun invoke(response: MyTicketsBuzzfeedResponse): ResponseHolder<Input, State> {
        // Tear down the controllers of the responses being replaced
        responseHolder.responses.forEach {
            it.controllers.values.forEach { controller -> controller.destroy() }
        }

        // The new holder keeps only this single response. Its state is derived from the next URL
        // computed from that response alone.
        return ResponseHolder(
            input = input,
            state = impl.startingStateOf(impl.urlDelegate.getNextUrl(input, listOf(response))),
            response = impl.withControllers(response)
        )
    }
}
