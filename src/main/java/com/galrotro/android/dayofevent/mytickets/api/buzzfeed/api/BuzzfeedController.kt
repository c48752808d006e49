package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput

import io.reactivex.Observable

/**
 * Public face of a feed: one output stream plus reload and clear, with paging delegated to the
 * paginated controller.
 */
interface BuzzfeedController<Input : Any, State : Any> :
  BuzzfeedPaginatedController<Input> {
  /**
   * Output of the entire buzzfeedController
   */
  val output: Observable<BuzzfeedOutput<Input, State>>

  /**
   * Reloads using the current input for this BuzzFeed
   */
  fun reload(reloadRequestType: ReloadRequestType)

  /**
   * Reloads using a new Input for this BuzzFeed
   */
  fun reload(input: Input, reloadRequestType: ReloadRequestType)

  /**
   * Clears all data for all lists, but keeps initial Input
   */
  fun clear()

  /**
   * Clears all data for all lists, resets BuzzFeed with a new input
   * without running it
   */
  fun clear(input: Input)
}
