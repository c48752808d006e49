/*
 * Binds a header row in the transaction list by showing the transaction's headerTitle.
 */
package com.belravel.wallet.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.transaction.Transaction
import com.belravel.wallet.ui.R

internal class TransactionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mHeaderLabel: TextView = itemView.findViewById(R.id.wallet_transaction_header_label)

    fun bind(transaction: Transaction?) {
        // A null transaction leaves the label showing whatever text it had before.
        if (transaction != null) {
            mHeaderLabel.text = transaction.headerTitle
        }
    }
}
