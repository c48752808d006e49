/*
 * Returns the id of the sale's event; a null event throws NullPointerException.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.Sale

internal object MarketplaceControllerImplInitializeClosure5 : (Sale) -> Long? {
    override fun invoke(sale: Sale): Long? {
        return sale.event!!.id
    }
}
