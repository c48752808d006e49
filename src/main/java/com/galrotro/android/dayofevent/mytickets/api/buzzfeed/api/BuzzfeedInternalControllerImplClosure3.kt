/*
 * Turns one response holder into a paging stream that emits that holder first. After each
 * non-loading update from responseUpdates, it waits for a loadMoreRequests signal and then loads
 * the following page. Both streams are observed on impl.requestScheduler.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.ResponseHolder
import io.reactivex.ObservableSource

internal class BuzzfeedInternalControllerImplClosure3<Input : Any, State : Any>(
    private val responseUpdates: BehaviorRelay<ResponseHolder<Input, State>>,
    private val impl: BuzzfeedInternalControllerImpl<Input, State>
) : (ResponseHolder<Input, State>) -> ObservableSource<ResponseHolder<Input, State>> {
    override fun invoke(
        responseHolder: ResponseHolder<Input, State>
    ): ObservableSource<ResponseHolder<Input, State>> {
        // The starting holder fixes the input, which is then reused for every next-URL check and
        // page request.
        val input = responseHolder.input

        return responseUpdates
            .observeOn(impl.requestScheduler)
            .filter { it.state != impl.stateDelegate.loading }
            // Keep paging only while there is a next URL to load
            .takeWhile {
                !impl.urlDelegate.getNextUrl(
                    input,
                    it.responsesWithoutControllers
                ).isNullOrEmpty()
            }
            .switchMap { responseHolderSwitchMap ->
                impl.loadMoreRequests
                    .observeOn(impl.requestScheduler)
                    .firstOrError()
                    .flatMapObservable {
                        impl.buildNextRequest(input, responseHolderSwitchMap)
                    }
                    .onErrorReturn {
                        // A failed page becomes an error state on that holder, and the stream does
                        // not end.
                        responseHolderSwitchMap.copy(state = impl.stateDelegate.getErrorLoadingMore(it))
                    }
            }
            .startWith(responseHolder)
    }
}
