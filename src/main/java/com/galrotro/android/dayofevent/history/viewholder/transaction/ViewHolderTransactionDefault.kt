package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction

/**
 * Row for a transaction of a kind this screen does not know: the layout's fixed content only, with
 * no ticket group.
 */
class ViewHolderTransactionDefault internal constructor(
        parent: ViewGroup
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_default, parent, false),
        false
) {
    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // nothing to bind
    }
}
