/*
 * Implements MarketplaceNotifier by doing nothing, so every published sale notification is
 * ignored.
 */
package com.galrotro.android.sdk.sale.utilities

import com.galrotro.android.sdk.sale.MarketplaceNotifier
import com.galrotro.domain.common.model.listing.Sale

internal object NopMarketplaceNotifier : MarketplaceNotifier {
    override fun publishMarketplaceSaleNotification(sale: Sale) {
    }
}
