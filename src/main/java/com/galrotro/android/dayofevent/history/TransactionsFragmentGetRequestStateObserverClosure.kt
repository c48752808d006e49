/*
 * Mirrors each request state of the transactions list in the fragment's views, after the base
 * observer has logged it.
 */
package com.galrotro.android.dayofevent.history

import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.observer.LoggerObserver2
import com.galrotro.android.ui.model.ListMetadata
import com.galrotro.api.model.request.RequestState

class TransactionsFragmentGetRequestStateObserverClosure internal constructor(
    private val fragment: TransactionsFragment,
    tag: String,
    logger: Logger?
) : LoggerObserver2<RequestState>(tag, logger!!) {
    override fun onNext(next: RequestState) {
        super.onNext(next)

        val loading =
            next == RequestState.PENDING || next == RequestState.IN_FLIGHT
        val error = next == RequestState.ERROR

        // While loading with no pull-to-refresh showing, an empty adapter switches the whole view
        // to the loading state, and a non-empty one gets LOADING. Every other non-error state,
        // including loading during a refresh, resets the adapter to NONE. ERROR changes nothing
        // here.
        when {
            loading && !fragment.binding
                .transactionsSwipeRefreshLayout.isRefreshing -> {
                if (fragment.adapterTransactions.itemCountInternal == 0) {
                    fragment.binding.multiStateView
                        .setContentState(TransactionsFragment.STATE_CONTENT_LOADING)
                } else {
                    fragment.adapterTransactions.state = ListMetadata.State.LOADING
                }
            }
            !error -> {
                fragment.adapterTransactions.state = ListMetadata.State.NONE
            }
        }
    }
}
