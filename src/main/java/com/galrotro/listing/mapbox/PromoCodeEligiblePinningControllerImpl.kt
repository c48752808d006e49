/*
 * Holds the promo-code-eligible pinned flag in a relay that starts at false and publishes its
 * changes. Pinning also watches auth user updates and clears the flag on the first empty user.
 */
package com.galrotro.listing.mapbox

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PromoCodeEligiblePinningControllerImpl @Inject constructor(
    private val authController: AuthController
) : PromoCodeEligiblePinningController {

    private val promoCodeEligiblePinned = BehaviorRelay.createDefault(false)

    private var resetPromoCodePinningOnLogoutSubscription: Disposable? = null

    /**
     * Because the relay replays its latest value, subscribers get the current flag first and then
     * only real changes.
     */
    override val isPromoCodeEligiblePinned: Observable<Boolean> = promoCodeEligiblePinned.distinctUntilChanged()

    override fun setPromoCodeEligiblePinned(promoCodeEligiblePinned: Boolean) {
        this.promoCodeEligiblePinned.accept(promoCodeEligiblePinned)

        if (promoCodeEligiblePinned) {
            // Drop any earlier watch so that repeated pins keep a single logout subscription.
            this.resetPromoCodePinningOnLogoutSubscription?.dispose()
            // Unpin once the user logs out
            this.resetPromoCodePinningOnLogoutSubscription = authController
                .authUserUpdates()
                .filter { it.isEmpty() }
                .take(1)
                .subscribe {
                    this.promoCodeEligiblePinned.accept(false)
                }
        }
    }
}
