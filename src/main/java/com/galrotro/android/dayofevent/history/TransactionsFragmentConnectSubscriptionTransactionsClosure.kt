/*
 * Flattens a transaction list and a markets-and-user pair into one triple. The order is kept:
 * transactions first, then the markets (which may be null), then the optional user.
 */
package com.galrotro.android.dayofevent.history

import arrow.core.Option
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.domain.common.model.user.AuthUser

internal object TransactionsFragmentConnectSubscriptionTransactionsClosure : Function2<List<Transaction>, Pair<List<LegacyMarket>?, Option<AuthUser>>, Triple<List<Transaction>, List<LegacyMarket>?, Option<AuthUser>>> {
    override fun invoke(transactions: List<Transaction>, marketsAndUser: Pair<List<LegacyMarket>?, Option<AuthUser>>): Triple<List<Transaction>, List<LegacyMarket>?, Option<AuthUser>> {
        return Triple(transactions, marketsAndUser.first, marketsAndUser.second)
    }
}
