/*
 * Opens the add-payment screen inside the SDK's modal activity when the add view is tapped,
 * passing the fragment's service ID and configuration.
 */
package com.belravel.wallet.ui.activityfragment

import android.view.View
import com.belravel.wallet.ui.WalletSDKManager

/**
 * Listener for user to add a new payment method
 */
internal class ExternalPaymentFlowActivityFragmentSetupViewsClosure4(private val fragment: ExternalPaymentFlowActivityFragment): View.OnClickListener {

    override fun onClick(v: View) {
        // AddPaymentCompleteListener makes the fragment reload its payment methods once the add
        // flow completes.
        fragment.startActivity(
            WalletSDKManager.getInstance().modalFragmentActivityProvider
                .getFragmentActivityIntent(
                fragment.context,
                AddPaymentMethodActivityFragment.buildIntentWithData(fragment.context, fragment.mServiceID, fragment.mConfiguration, AddPaymentCompleteListener(fragment)),
                AddPaymentMethodActivityFragment::class.java
            )
        )
    }
}
