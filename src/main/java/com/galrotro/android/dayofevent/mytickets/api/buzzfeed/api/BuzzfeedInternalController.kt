package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedModel

import io.reactivex.Observable

/**
 * Our BuzzFeed is paginated. Meaning when you request a BuzzFeed that is in a list with other
 * BuzzFeeds, the request contains "previous" and "next" urls. Following the "next" url will return
 * the neighboring BuzzFeed in the list. Paginated BuzzFeed Controllers allow access to those
 * neighboring BuzzFeeds and then following any of their pagination urls and so on.
 * Similar to linked lists
 */
interface BuzzfeedInternalController<Input : Any, State : Any> : BuzzfeedPaginatedController<Input> {
  /**
   * ID for the controller.
   */
  val id: String

  /**
   * Output of the entire buzzfeedController
   */
  val model: Observable<BuzzfeedModel<Input, State>>

  /**
   * Used to clean up after a BuzzFeedController
   */
  fun destroy()
}
