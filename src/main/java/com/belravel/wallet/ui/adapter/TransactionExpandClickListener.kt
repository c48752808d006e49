/*
 * Expands a transaction row: on click it records the holder's current position in the adapter's
 * currentPos, sets isExpanded on that item, and passes the constructor's transaction to the
 * holder's listener. The adapter is not told to rebind the row.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.transaction.Transaction

internal class TransactionExpandClickListener(private val holder: WalletTransactionsAdapter.TransactionItemViewHolder,
                                     private val transaction: Transaction) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.adapter.mTransactions.isNotEmpty()) {
            holder.adapter.currentPos = holder.adapterPosition
            val transactions = holder.adapter.mTransactions
            transactions[holder.adapterPosition].isExpanded = true
            // With no listener, only the position and isExpanded flag are updated.
            if (this@TransactionExpandClickListener.holder.mListener != null) {
                this@TransactionExpandClickListener.holder.mListener!!.onItemClick(this@TransactionExpandClickListener.transaction)
            }
        }
    }
}
