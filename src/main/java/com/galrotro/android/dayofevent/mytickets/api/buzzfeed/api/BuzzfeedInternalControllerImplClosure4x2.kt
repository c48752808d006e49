/*
 * Builds a BuzzfeedModel from a response holder and a list of inner models. It copies the holder's
 * input, state and controller-free responses, and sets impl as the top-level controller.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedModel
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseHolder

internal class BuzzfeedInternalControllerImplClosure4x2<Input : Any, State : Any>(
    private val responseHolder: ResponseHolder<Input, State>,
    private val impl: BuzzfeedInternalControllerImpl<Input, State>
) : (
    List<*>
) -> BuzzfeedModel<Input, State> {
    override fun invoke(
        innerModels: List<*>
    ) = BuzzfeedModel(
        input = responseHolder.input,
        state = responseHolder.state,
        topLevelResponses = responseHolder.responsesWithoutControllers,
        topLevelController = impl,
        inners = innerModels as List<BuzzfeedModel<Input, State>>
    )
}
