/*
 * Function object that builds a new PayoutsEpoxyController on every invocation, with no arguments
 * or shared state.
 */
package com.galrotro.android.payoutmethods

internal object PayoutMethodSelectFragmentPayoutsControllerClosure2 : () -> PayoutMethodSelectFragment.PayoutsEpoxyController {
    override fun invoke(): PayoutMethodSelectFragment.PayoutsEpoxyController {
        return PayoutMethodSelectFragment.PayoutsEpoxyController()
    }
}
