/*
 * A contract for publishing a notification about a marketplace sale; each implementation decides
 * how to deliver it.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.Sale

interface MarketplaceNotifier {
    fun publishMarketplaceSaleNotification(sale: Sale)
}
