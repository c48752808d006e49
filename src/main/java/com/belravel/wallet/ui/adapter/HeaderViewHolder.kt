/*
 * Holds a section header row and fills its label from a PaymentMethod's headerTitle.
 */
package com.belravel.wallet.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R

class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private var mHeaderLabel: TextView = itemView.findViewById(R.id.wallet_header_label) as TextView

    /**
     * A null option leaves the label text unchanged.
     */
    fun bind(option: PaymentMethod?) {
        option?.let {
            mHeaderLabel.text = it.headerTitle
        }
    }
}
