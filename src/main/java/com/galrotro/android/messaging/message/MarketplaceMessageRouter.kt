/*
 * Exposes one RxJava stream per marketplace event kind: listing creations, closures, updates and
 * sales, each typed by its message class.
 */
package com.galrotro.android.messaging.message

import io.reactivex.Observable

interface MarketplaceMessageRouter {
  fun observeListingCreates(): Observable<MessageListingCreated>
  fun observeListingCloses(): Observable<MessageListingClosed>
  fun observeListingUpdates(): Observable<MessageListingUpdated>
  fun observeMarketplaceSales(): Observable<MessageMarketplaceSale>
}
