/*
 * Receiver to which WalletAnalyticsManager forwards page views with dwell time and actions with an
 * optional page.
 */
package com.belravel.wallet.analytics

interface WalletAnalyticsCallback {

    fun trackPageView(page: WalletPage, dwellTime: Long)

    fun trackAction(action: WalletAction, page: WalletPage?)

}
