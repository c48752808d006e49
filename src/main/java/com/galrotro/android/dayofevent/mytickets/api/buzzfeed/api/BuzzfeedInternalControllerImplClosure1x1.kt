/*
 * Adapts an ((input, reload type), holder) pair into a call to impl.buildHeadRequest. For example,
 * ((in, t), h) becomes buildHeadRequest(in to h, t).
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseHolder
import io.reactivex.ObservableSource

internal class BuzzfeedInternalControllerImplClosure1x1<Input : Any, State : Any>(
    private val impl: BuzzfeedInternalControllerImpl<Input, State>
) : (
    Pair<Pair<Input, ReloadRequestType>, ResponseHolder<Input, State>>
) -> ObservableSource<ResponseHolder<Input, State>> {
    override fun invoke(
        requestAndHolder: Pair<Pair<Input, ReloadRequestType>, ResponseHolder<Input, State>>
    ): ObservableSource<ResponseHolder<Input, State>> =
        impl.buildHeadRequest(requestAndHolder.first.first to requestAndHolder.second, requestAndHolder.first.second)
}
