/*
 * Static entry points that forward page views and actions to the analytics callback held by the
 * WalletSDKManager singleton.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.ui.WalletSDKManager

class WalletAnalyticsManager {

    companion object {

        fun trackPageView(page: WalletPage, dwellTime: Long) {
            // When getAnalyticsCallback returns null the event is dropped without error.
            WalletSDKManager.getInstance().getAnalyticsCallback()?.trackPageView(
                page,
                dwellTime
            )
        }

        fun trackAction(action: WalletAction, page: WalletPage?) {
            WalletSDKManager.getInstance().getAnalyticsCallback()?.trackAction(
                action,
                page
            )
        }

    }

}
