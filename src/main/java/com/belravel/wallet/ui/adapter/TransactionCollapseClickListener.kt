/*
 * Collapses a transaction row: on click it clears isExpanded on the item at the holder's current
 * adapter position and asks the adapter to rebind that row. The Transaction given to the
 * constructor is not read.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.transaction.Transaction

internal class TransactionCollapseClickListener(private val holder: WalletTransactionsAdapter.TransactionItemViewHolder,
                                       private val transaction: Transaction) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.adapter.mTransactions.isNotEmpty()) {
            val transactions = holder.adapter.mTransactions
            transactions[holder.adapterPosition].isExpanded = false
            holder.adapter.notifyItemChanged(holder.adapterPosition)
        }
    }
}
