/*
 * Exposes the promo-code-eligible pinned flag as a stream, with a setter.
 */
package com.galrotro.listing.mapbox

import io.reactivex.Observable

interface PromoCodeEligiblePinningController {
    val isPromoCodeEligiblePinned: Observable<Boolean>
    fun setPromoCodeEligiblePinned(promoCodeEligiblePinned: Boolean)
}
