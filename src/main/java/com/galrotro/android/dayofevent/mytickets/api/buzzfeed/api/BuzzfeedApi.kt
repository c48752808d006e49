package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import io.reactivex.Single

/**
 * Interface used for wrapping current APIs. You can use this directly if
 * your API is already a Single<Response>
 */
interface BuzzfeedApi<Response, Input> {
  /**
   * userInitiatedRefresh and fromAccountLinking default to false, so ordinary paging calls need
   * not pass them.
   */
  fun getResponse(
    input: Input,
    url: String,
    userInitiatedRefresh: Boolean = false,
    fromAccountLinking: Boolean = false,
  ): Single<Response>
}
