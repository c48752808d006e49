/*
 * Asks for confirmation when the adapter reports a remove click. The dialog's fourth argument
 * redraws the list through setupPaymentUI, and its fifth calls deletePaymentMethod for the clicked
 * method.
 */
package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.OnItemClickListener

class ExternalPaymentManagementActivityFragmentSetOnItemRemovedListenerClosure(private val fragment: ExternalPaymentManagementActivityFragment) :
    OnItemClickListener<PaymentMethod> {

    override fun onItemClick(paymentMethod: PaymentMethod) {
        fragment.apply {
            // Redrawing works from mPaymentMethods, which still holds the item, because only
            // deletePaymentMethod removes it.
            showConfirmationDialog(
                context,
                getString(R.string.wallet_delete_payment_method_dialog_title),
                getString(R.string.wallet_delete_payment_method_dialog_description),
                { setupPaymentUI() },
                { deletePaymentMethod(paymentMethod) })
        }
    }
}
