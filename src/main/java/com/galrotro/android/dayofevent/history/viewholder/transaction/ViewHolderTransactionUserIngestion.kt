package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistoryUserIngestion
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionUserIngestion
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Ticket upload row: the history user-ingestion view holder on this item view binds it when a user
 * is known. An upload carries no ticket group.
 */
class ViewHolderTransactionUserIngestion internal constructor(
        parent: ViewGroup,
        authUser: AuthUser?
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_user_ingestion, parent, false),
        false
) {
    private val sdkViewHolderHistoryUserIngestion = authUser?.let { ViewHolderHistoryUserIngestion(itemView, it) }

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // Throws ClassCastException unless the transaction is a TransactionUserIngestion.
        val userIngestion = (data as TransactionUserIngestion).data

        // The transaction carries no ticket ids, so the count-free summary is shown.
        sdkViewHolderHistoryUserIngestion?.bindData(userIngestion, 0)
    }
}
