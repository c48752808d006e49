/*
 * Runs a Google Pay checkout inside an activity that a caller launches with the intent from
 * buildIntent, and hands the resulting transaction token back through a static listener.
 * onActivityCreated reads the service ID and payment summary extras, registers this fragment with
 * the shared processor and checks Google Pay support. A successful onInitializationComplete
 * requests payment for the summary total, and onActivityResult passes the Google Pay result back
 * to the processor. onPaymentMethodCreated stores the method and fetches a token. On success, the
 * token goes to the listener and the activity finishes.
 */
package com.belravel.wallet.ui.activityfragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.belravel.wallet.core.data.googlepay.PaymentSummaryObject
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.payment.GooglePayPaymentProcessor
import com.belravel.wallet.payment.PaymentMethodListener
import com.belravel.wallet.ui.util.OnActionCompleteListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private const val TAG = "GooglePayIntermediate"

/**
 * Scopes coroutines to the main thread via MainScope, so UI calls inside launch blocks run on the
 * main thread; the scope is cancelled in WalletBaseActivityFragment.onDestroy.
 */
class GooglePayIntermediateActivityFragment : WalletBaseActivityFragment(),
        CoroutineScope by MainScope(), PaymentMethodListener {

    /**
     * Stays null when the intent lacks a PaymentSummaryObject, so a null total is then passed on.
     */
    private var mPaymentSummaryData: PaymentSummaryObject? = null
    private var mServiceID: String? = null
    private var mPaymentProcessor: GooglePayPaymentProcessor? = GooglePayPaymentProcessor.getInstance()
    private var mPaymentMethods: MutableList<PaymentMethod> = mutableListOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The key must match the literal used in buildIntent.
        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")
        if (activity?.intent?.hasExtra(KEY_PAYMENT_DATA) == true) {
            // Read only when the extra exists; a null value leaves the data unset.
            mPaymentSummaryData = activity?.intent?.getSerializableExtra(KEY_PAYMENT_DATA) as? PaymentSummaryObject
        }

        launch {
            // The listener is registered before the support check, so callbacks from the check
            // reach this fragment.
            mPaymentProcessor?.let {
                it.setPaymentMethodListener(this@GooglePayIntermediateActivityFragment)
                activity?.let { activity ->
                    it.isGooglePaySupported(activity, mServiceID, this@GooglePayIntermediateActivityFragment)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Google Pay request codes reach the processor; every result still goes to super.
        if (requestCode == GooglePayPaymentProcessor.RC_GOOGLE_PAY) {
            mPaymentProcessor?.handleGoogleActivityResult(resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onInitializationComplete(paymentMethod: PaymentMethod?, success: Boolean, errorMessage: String?) {
        // On failure nothing happens: no dialog is shown and the activity stays open.
        if (success) {
            activity?.let { activity ->
                mPaymentProcessor?.requestPayment(activity, mPaymentSummaryData?.totalAmount)
            }
        }
    }

    override fun onPaymentMethodCreated(paymentMethod: PaymentMethod?) {
        // Null methods are ignored. The list only grows, so each fetch sends every active method
        // collected so far.
        paymentMethod?.let {
            mPaymentMethods.add(it)
            fetchTransactionToken()

        }
    }

    private fun fetchTransactionToken() {
        launch(mExceptionHandler) {
            showSpinner()
            // Inactive methods are dropped; with two stored methods where one is inactive, only
            // one is sent.
            val result = WalletRequestUtil.getTransactionToken(mServiceID, mPaymentSummaryData?.totalAmount, mPaymentMethods.filter { it.isActive })
            result?.let {
                // A null result, or one that is neither APIError nor String, takes no branch.
                when(it) {
                    is APIError -> {
                        hideSpinner()
                        Log.d(TAG, "Error fetching transaction token")
                        showGenericDialog(context, it.mTitle, it.mMessage, null)
                    }
                    is String -> {
                        hideSpinner()
                        Log.d(TAG, "Fetch Transaction Token")
                        mTokenAvailableListener?.onActionComplete(it)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onPaymentError(errorMessage: String?) {
        // The dialog is posted to the UI thread, but finish runs right away; a null message shows
        // nothing and still finishes.
        activity?.runOnUiThread {
            errorMessage?.let { showGenericDialog(context, "Error", it, null) }
        }
        activity?.finish()
    }

    companion object {

        private const val KEY_PAYMENT_DATA = "PAYMENT DATA"

        // Kept statically so the fetched token can be handed back to whoever built the intent
        private var mTokenAvailableListener: OnActionCompleteListener<String>? = null

        /**
         * Lets Java callers call buildIntent without going through Companion.
         */
        @JvmStatic
        fun buildIntent(ctx: Context?, paymentObj: PaymentSummaryObject?, serviceID: String?, listener: OnActionCompleteListener<String>?): Intent {
            val intent = Intent(ctx, GooglePayIntermediateActivityFragment::class.java)
            intent.putExtra("SERVICE ID", serviceID)
            intent.putExtra(KEY_PAYMENT_DATA, paymentObj)
            // Each call replaces the listener, so only the listener from the latest intent
            // receives a token.
            mTokenAvailableListener = listener
            return intent
        }
    }
}
