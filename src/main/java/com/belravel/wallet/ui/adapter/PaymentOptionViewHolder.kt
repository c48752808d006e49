/*
 * Binds one payment option row: it shows the tender type's logo when a logo URL is present,
 * otherwise its text label, otherwise neither. Taps on the row container are passed to the
 * listener along with the bound option.
 */
package com.belravel.wallet.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

/**
 * With a null listener, taps on the container are ignored.
 */
internal class PaymentOptionViewHolder(itemView: View,
                              private var mListener: OnItemClickListener<PaymentMethod>?) : RecyclerView.ViewHolder(itemView) {
    private val mPaymentMethodLabelView: TextView = itemView.findViewById(R.id.wallet_add_payment_method_label_view)
    private val mPaymentMethodLogoView: ImageView = itemView.findViewById(R.id.wallet_add_payment_method_logo_view)
    private val mPaymentMethodContainer: LinearLayout = itemView.findViewById(R.id.wallet_add_payment_method_container)

    fun bind(paymentOption: PaymentMethod?) {
        // A null option leaves the views and the click listener as the previous bind left them.
        if (paymentOption != null) {

            // The safe-call chain makes this check treat a missing tenderType, metaData or logoUrl
            // the same as an empty URL, so any of these falls through to the label branch.
            if (!paymentOption.tenderType?.metaData?.logoUrl.isNullOrEmpty()) {
                showView(mPaymentMethodLogoView)
                // The label is made invisible rather than hidden, while the logo is made visible.
                setViewInvisible(mPaymentMethodLabelView)

                // The URL is trimmed of surrounding whitespace before it is loaded into the logo
                // view.
                ImageLoader.getInstance().loadImageFromUrl(mPaymentMethodLogoView.context, paymentOption.tenderType?.metaData?.logoUrl?.trim(), mPaymentMethodLogoView)

            } else {
                if (!paymentOption.tenderType?.metaData?.label.isNullOrEmpty()) {
                    showView(mPaymentMethodLabelView)
                    hideView(mPaymentMethodLogoView)

                    mPaymentMethodLabelView.text = paymentOption.tenderType?.metaData?.label
                } else {
                    // With neither a logo nor a label, the label is made invisible and the logo is
                    // hidden.
                    setViewInvisible(mPaymentMethodLabelView)
                    hideView(mPaymentMethodLogoView)
                }
            }

            // Each bind sets a new click listener that captures the current option, so a reused
            // holder reports the item it now shows.
            mPaymentMethodContainer.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onItemClick(paymentOption)
                }
            }
        }
    }
}
