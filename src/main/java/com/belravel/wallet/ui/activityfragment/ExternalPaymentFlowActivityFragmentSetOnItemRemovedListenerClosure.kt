/*
 * Asks the user to confirm removing a payment method tapped in the list, deleting it on confirm
 * and redrawing the list on cancel.
 */
package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.OnItemClickListener

/**
 * An OnItemClickListener that handles requesting payment method removal
 */
class ExternalPaymentFlowActivityFragmentSetOnItemRemovedListenerClosure(private val fragment: ExternalPaymentFlowActivityFragment): OnItemClickListener<PaymentMethod> {

    override fun onItemClick(paymentMethod: PaymentMethod) {
        fragment.showConfirmationDialog(
            context = fragment.context,
            title = fragment.getString(R.string.wallet_delete_payment_method_dialog_title),
            description = fragment.getString(R.string.wallet_delete_payment_method_dialog_description),
            negativeAction = Runnable {
                // Cancelling rebinds the adapter to the unchanged list through setupPaymentUI.
                fragment.setupPaymentUI()
            },
            positiveAction = Runnable {
                // deletePaymentMethod calls the server and removes the item locally only when the
                // response is a ResponseBody.
                fragment.deletePaymentMethod(paymentMethod)
            }
        )
    }
}
