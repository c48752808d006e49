/*
 * Contract for a markets request: a holder for its results and a way to rerun it.
 */
package com.galrotro.android.sdk.listing

import com.galrotro.android.rx.RequestHolder
import com.galrotro.api.model.markets.LegacyMarket

interface MarketsController {
    fun getHolder(): RequestHolder<List<LegacyMarket>>
    fun request()
}
