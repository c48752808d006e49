package com.belravel.wallet.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.TopCropImageView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

/**
 * View holder class for the payment method row for a wallet.
 */
class PaymentMethodSmallViewHolder(
    itemView: View,
    internal var mListener: PaymentMethodButtonListener?
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view is looked up as TopCropImageView but held as a plain ImageView, so ImageLoader only
     * sees an ImageView.
     */
    private val mPaymentMethodBGView: ImageView = itemView.findViewById<TopCropImageView>(R.id.wallet_payment_method_collapsed_background_view) as ImageView
    private val mPaymentMethodLabelView: TextView  = itemView.findViewById(R.id.wallet_payment_method_collapsed_label_view)
    private val mPaymentMethodLogoView: ImageView = itemView.findViewById(R.id.wallet_payment_method_collapsed_logo_view)


    /**
     * Binds data to the view holder
     * @param paymentMethod to bind data for display
     */
    fun bind(paymentMethod: PaymentMethod?) {
        // A null payment method leaves the row as it was, so views keep whatever a previous bind
        // put there.
        if (paymentMethod != null) {
            // Set background image from payment method if available
            if(!paymentMethod.metaData?.imageUrl.isNullOrEmpty()) {
                // With no image URL, no load is started, so the background is cleared instead.
                ImageLoader.getInstance().loadImageFromUrl(
                    mPaymentMethodBGView.context,
                    paymentMethod.metaData?.imageUrl?.trim(),
                    mPaymentMethodBGView
                )
            } else {
                mPaymentMethodBGView.setImageDrawable(null)
            }

            // Any step in this chain can be null, and null gives the same result as an empty URL.
            val secondaryLogoUrl = paymentMethod.tenderType?.metaData?.secondaryLogoUrl
            if (!secondaryLogoUrl.isNullOrEmpty()) {
                showView(mPaymentMethodLogoView)
                ImageLoader.getInstance().loadImageFromUrl(mPaymentMethodLogoView.context, secondaryLogoUrl.trim(), mPaymentMethodLogoView)
            } else {
                // Invisible rather than gone, so the logo's space stays reserved and the row
                // layout does not shift.
                setViewInvisible(mPaymentMethodLogoView)
            }

            // The listener is read at click time, so a listener set on mListener after bind still
            // receives the click.
            mPaymentMethodLabelView.setOnClickListener { mListener?.accept(paymentMethod) }
        }
    }

}
