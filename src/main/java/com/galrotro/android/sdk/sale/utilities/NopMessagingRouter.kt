/*
 * Implements MarketplaceMessageRouter with a stream that never emits. Each of the four observe
 * methods returns Observable.empty(), which completes as soon as it is subscribed to, with no
 * items and no error. Subscribers therefore see only completion, never listing creates, updates,
 * closes or sales.
 */
package com.galrotro.android.sdk.sale.utilities

import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.messaging.message.MessageListingClosed
import com.galrotro.android.messaging.message.MessageListingCreated
import com.galrotro.android.messaging.message.MessageListingUpdated
import com.galrotro.android.messaging.message.MessageMarketplaceSale
import io.reactivex.Observable

/**
 * The object holds no state, so one instance can serve every caller.
 */
public object NopMessagingRouter : MarketplaceMessageRouter {
    override fun observeListingCreates(): Observable<MessageListingCreated> {
        return Observable.empty()
    }

    override fun observeListingUpdates(): Observable<MessageListingUpdated> {
        return Observable.empty()
    }

    override fun observeListingCloses(): Observable<MessageListingClosed> {
        return Observable.empty()
    }

    override fun observeMarketplaceSales(): Observable<MessageMarketplaceSale> {
        return Observable.empty()
    }
}
