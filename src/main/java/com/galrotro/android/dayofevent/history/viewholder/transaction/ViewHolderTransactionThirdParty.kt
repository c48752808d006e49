package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistoryThirdParty
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionThirdParty
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Third-party row: the history third-party view holder on this item view binds it, with the
 * markets, when a user is known. Third-party fulfillments carry their own ticket groups, so the
 * shared ticket group layout is not used.
 */
class ViewHolderTransactionThirdParty internal constructor(
        parent: ViewGroup,
        authUser: AuthUser?
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_third_party, parent, false),
        false
) {
    private val sdkViewHolderHistoryThirdParty = authUser?.let { ViewHolderHistoryThirdParty(itemView, it) }

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // Throws ClassCastException unless the transaction is a TransactionThirdParty.
        val thirdParty = (data as TransactionThirdParty).data

        sdkViewHolderHistoryThirdParty?.bindData(thirdParty, markets)
    }
}
