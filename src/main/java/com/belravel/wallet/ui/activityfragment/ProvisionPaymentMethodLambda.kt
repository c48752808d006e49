/*
 * Extends AddPaymentMethodActivityFragment to send a provisioning request through
 * WalletRequestUtil and report the outcome. A returned PaymentMethod signals success to the shared
 * listener and finishes the activity. An APIError signals failure and shows its title and message
 * in a dialog.
 */
package com.belravel.wallet.ui.activityfragment

import android.util.Log
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil

private const val TAG = "AddPaymentMethod"

suspend fun AddPaymentMethodActivityFragment.provisionPaymentMethodLambda(
    paymentProcessorPaymentMethod: PaymentMethod,
    backendPaymentMethod: PaymentMethod
){
    Log.d(TAG, "Provision request")
    // The path argument joins backendService, paymentGateway and tenderType.type with slashes, and
    // a null tenderType puts the text "null" in the last segment.
    when (val result =
        WalletRequestUtil.provisionPaymentMethod(
            mServiceID,
            "${paymentProcessorPaymentMethod.backendService}/${paymentProcessorPaymentMethod.paymentGateway}/${paymentProcessorPaymentMethod.tenderType?.type}",
            backendPaymentMethod
        )) {
        is PaymentMethod -> {
            hideSpinner()
            AddPaymentMethodActivityFragment.mActionCompleteListener?.onActionComplete(true)
            activity?.finish()
        }
        is APIError -> {
            hideSpinner()
            AddPaymentMethodActivityFragment.mActionCompleteListener?.onActionComplete(false)
            showGenericDialog(
                context,
                result.mTitle,
                result.mMessage,
                null
            )
        }
    }
}
