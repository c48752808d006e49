/*
 * Reads the marketplace sale identifier off an incoming sale message; the result may be null.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.android.messaging.message.MessageMarketplaceSale

internal object MarketplaceControllerImplInitializeClosure : (MessageMarketplaceSale) -> String? {
    override fun invoke(message: MessageMarketplaceSale): String? = message.marketplaceSaleId
}
