/*
 * Reacts to the add-payment screen finishing by making the bound fragment reload its payment
 * methods.
 */
package com.belravel.wallet.ui.activityfragment

import android.util.Log
import com.belravel.wallet.ui.util.OnActionCompleteListener

/**
 * An OnActionCompleteListener implementation bound to [fragment]
 */
class AddPaymentCompleteListener(private val fragment: ExternalPaymentFlowActivityFragment): OnActionCompleteListener<Boolean> {

    override fun onActionComplete(success: Boolean) {
        Log.d("ExternalPaymentFlow", "New payment method added")
        // Runs whether success is true or false.
        fragment.getPaymentMethodList()
    }
}
