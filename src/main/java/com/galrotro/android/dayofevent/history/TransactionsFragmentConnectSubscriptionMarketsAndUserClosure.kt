/*
 * Pairs a nullable market list with an optional authenticated user, unchanged, as a stateless
 * two-argument function object.
 */
package com.galrotro.android.dayofevent.history

import arrow.core.Option
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.domain.common.model.user.AuthUser

internal object TransactionsFragmentConnectSubscriptionMarketsAndUserClosure :
    Function2<List<LegacyMarket>?, Option<AuthUser>, Pair<List<LegacyMarket>?, Option<AuthUser>>> {
    override fun invoke(markets: List<LegacyMarket>?, user: Option<AuthUser>): Pair<List<LegacyMarket>?, Option<AuthUser>> {
        return Pair(markets, user)
    }
}
