/*
 * Opens the add-payment screen when the fragment's add layout is clicked. It wraps
 * AddPaymentMethodActivityFragment's intent in the SDK's modal activity provider, passing the
 * service ID and the loaded configuration. The completion callback ignores its success flag and
 * refetches the list through getPaymentMethodList, so the list is reloaded however the add screen
 * ends.
 */
package com.belravel.wallet.ui.activityfragment

import android.util.Log
import android.view.View
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.util.OnActionCompleteListener

internal class ExternalPaymentManagementActivityFragmentSetupViewsClosure4(private val fragment: ExternalPaymentManagementActivityFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
            fragment.context,
            AddPaymentMethodActivityFragment.buildIntentWithData(fragment.context, fragment.mServiceID, fragment.mConfiguration,
                object : OnActionCompleteListener<Boolean> {
                    override fun onActionComplete(success: Boolean) {
                        Log.d("ExPaymentManagement", "New payment method added")
                        // The refetch replaces mPaymentMethods and may start another refresh chain
                        // if the response asks for one.
                        fragment.getPaymentMethodList()
                    }
                }),
            AddPaymentMethodActivityFragment::class.java
        )
        fragment.startActivity(intent)
    }
}
