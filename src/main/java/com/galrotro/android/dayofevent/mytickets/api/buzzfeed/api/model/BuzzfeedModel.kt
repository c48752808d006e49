/*
 * Pairs an input and its state with top-level responses and a BuzzfeedInternalController, and
 * nests further models of the same Input and State types in inners to form a tree.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedInternalController
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

data class BuzzfeedModel<Input : Any, State : Any>(
    val input: Input,
    val state: State,
    val topLevelResponses: List<MyTicketsBuzzfeedResponse>,
    val topLevelController: BuzzfeedInternalController<Input, State>,
    val inners: List<BuzzfeedModel<Input, State>>,
)
