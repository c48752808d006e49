/*
 * Binds one PaymentMethod to a list row: it shows or hides a logo, two text labels and either a
 * selection marker or a toggle. The two private text builders pick their content by matching the
 * tender type's name to a TenderType constant, and return an empty string when there is nothing to
 * show; bind hides the matching label on an empty result. Rows whose type is MODIFIER show a
 * switch reflecting isActive. Other rows show a select marker that is visible only while the
 * method is active.
 */
package com.belravel.wallet.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethodType
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.formatAmount
import com.belravel.wallet.ui.util.formatDiscount
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

class PaymentMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val mPaymentMethodLabel1View: TextView = itemView.findViewById(R.id.wallet_external_payment_method_label1_view)
    private val mPaymentMethodLabel2View: TextView = itemView.findViewById(R.id.wallet_external_payment_method_label2_view)
    private val mPaymentMethodLogoView: ImageView = itemView.findViewById(R.id.wallet_external_payment_method_logo_view)
    /**
     * Public and mutable, unlike the label and logo views; bind swaps this marker's visibility
     * against the toggle below.
     */
    var mPaymentMethodSelectView: ImageView = itemView.findViewById(R.id.wallet_external_payment_method_select_view)
    var mPaymentModifierToggle: SwitchCompat = itemView.findViewById(R.id.wallet_external_payment_modifier_toggle)

    /**
     * A null item skips every branch, so the row keeps whatever the previous bind left in its
     * views.
     */
    fun bind(paymentMethod: PaymentMethod?) {
        paymentMethod?.let {
            // The emptiness check runs on the untrimmed URL, but the loader receives the trimmed
            // one.
            if (!paymentMethod.tenderType?.metaData?.logoUrl.isNullOrEmpty()) {
                showView(mPaymentMethodLogoView)
                ImageLoader.getInstance().loadImageFromUrl(mPaymentMethodLogoView.context, paymentMethod.tenderType?.metaData?.logoUrl?.trim(), mPaymentMethodLogoView)
            } else {
                setViewInvisible(mPaymentMethodLogoView)
            }
            // Each builder may run twice per bind, once to test and once to set the text, so
            // tenderTypeOf can run up to four times per item.
            if (getItemDetail1(paymentMethod).isNotEmpty()) {
                showView(mPaymentMethodLabel1View)
                mPaymentMethodLabel1View.text = getItemDetail1(paymentMethod)
            } else {
                hideView(mPaymentMethodLabel1View)
            }

            if (getItemDetail2(paymentMethod).isNotEmpty()) {
                showView(mPaymentMethodLabel2View)
                mPaymentMethodLabel2View.text = getItemDetail2(paymentMethod)
            } else {
                setViewInvisible(mPaymentMethodLabel2View)
            }

            // The type string is compared without regard to case, so "modifier" and "MODIFIER"
            // both take this branch.
            if (paymentMethod.type.equals(PaymentMethodType.MODIFIER.name, ignoreCase = true)) {
                hideView(mPaymentMethodSelectView)
                showView(mPaymentModifierToggle)
                mPaymentModifierToggle.isChecked = paymentMethod.isActive
            } else {
                hideView(mPaymentModifierToggle)
                showView(mPaymentMethodSelectView)
                if (paymentMethod.isActive) {
                    showView(mPaymentMethodSelectView)
                } else {
                    setViewInvisible(mPaymentMethodSelectView)
                }
            }
        }
    }

    /**
     * Scans every TenderType constant on each call.
     */
    private fun tenderTypeOf(paymentMethod: PaymentMethod): TenderType? =
        TenderType.values().firstOrNull { it.name == paymentMethod.tenderType?.type }

    private fun getItemDetail1(paymentMethod: PaymentMethod): String {
        // The tender type is matched against TenderType constant names; a null, unknown or
        // differently cased type yields null and reaches the else branch.
        return when (tenderTypeOf(paymentMethod)) {
            // The emptiness test is on the untrimmed name, so a name of only spaces trims to ""
            // and bind then hides the label.
            TenderType.PAYPAL -> if (!paymentMethod.tenderType?.metaData?.name.isNullOrEmpty()) paymentMethod.tenderType?.metaData?.name?.trim().toString() else ""
            TenderType.VENMO -> if (!paymentMethod.tenderType?.metaData?.name.isNullOrEmpty()) paymentMethod.tenderType?.metaData?.name?.trim().toString() else ""
            // For a name of " A12 " this yields "ID: A12". A name of only spaces yields "ID: ",
            // which is not empty, so the label stays visible.
            TenderType.VIRTUAL_CASH -> if (!paymentMethod.tenderType?.metaData?.name.isNullOrEmpty()) "ID: ${paymentMethod.tenderType?.metaData?.name?.trim()}" else ""
            TenderType.DISCOUNT -> if (!paymentMethod.tenderType?.metaData?.name.isNullOrEmpty()) "ID: ${paymentMethod.tenderType?.metaData?.name?.trim()}" else ""
            TenderType.OPENLOOP -> if (!paymentMethod.tenderType?.metaData?.redactedCardNumber.isNullOrEmpty()) paymentMethod.tenderType?.metaData?.redactedCardNumber?.trim().toString() else ""
            else -> ""
        }
    }

    private fun getItemDetail2(paymentMethod: PaymentMethod): String {
        return when (tenderTypeOf(paymentMethod)) {
            // The balance is formatted together with the metadata currency code, which may itself
            // be null.
            TenderType.VIRTUAL_CASH -> if (paymentMethod.tenderType?.metaData?.balance != null) "${paymentMethod.tenderType?.metaData?.balance!!.formatAmount(paymentMethod.tenderType?.metaData?.currencyCode)}" else ""
            // Discounts show the rate if present, otherwise fall back to the remaining balance
            TenderType.DISCOUNT -> when {
                // A non-null rate wins even when a balance is also present, and a percent sign is
                // appended after formatting.
                paymentMethod.tenderType?.metaData?.discountRate != null -> "${paymentMethod.tenderType?.metaData?.discountRate!!.formatDiscount()}%"
                paymentMethod.tenderType?.metaData?.balance != null -> "${paymentMethod.tenderType?.metaData?.balance!!.formatAmount(paymentMethod.tenderType?.metaData?.currencyCode)}"
                else -> ""
            }
            // An expiry of " 12/27 " becomes "EXP. 12/27". Other tender types leave the second
            // label empty.
            TenderType.OPENLOOP -> if (!paymentMethod.tenderType?.metaData?.expiryDate.isNullOrEmpty()) "EXP. ${paymentMethod.tenderType?.metaData?.expiryDate?.trim()}" else ""
            else -> ""
        }
    }
}
