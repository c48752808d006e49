/*
 * Passes every getResponse call, with all four arguments unchanged, straight to the wrapped
 * BuzzfeedApi.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import io.reactivex.Single

class BuzzfeedApiWrapper<Response, Input>(private val buzzfeedApi: BuzzfeedApi<Response, Input>) :
  BuzzfeedApi<Response, Input> {
  override fun getResponse(
    input: Input,
    url: String,
    userInitiatedRefresh: Boolean,
    fromAccountLinking: Boolean,
  ): Single<Response> = buzzfeedApi.getResponse(input, url, userInitiatedRefresh, fromAccountLinking)
}
