package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * A collection of helpers to pass to [BuzzfeedController] for evaluating page-state lifecycle events
 * @param State The state type
 */
public interface BuzzfeedStateDelegate<State> {
    /** The default state when nothing is happening */
    public val none: State

    /** The state for when a `load` error has occurred */
    public fun getErrorReloading(throwable: Throwable): State

    /** The state for when a `load` has started */
    public val loading: State

    /** The state for when a `loadMore` error has occurred */
    public fun getErrorLoadingMore(throwable: Throwable): State

    /** The state for when there are no more elements to `loadMore` */
    public val noMoreNext: State

    /** The state for when there are no more inner levels of data */
    public val complete: State

    /** A function that evaluates the [responses] + [State] to determine whether `loadMore` should automatically be called */
    public fun shouldAutoLoadMore(
        responses: List<MyTicketsBuzzfeedResponse>,
        state: State,
    ): Boolean
}
