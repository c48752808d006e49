package com.belravel.wallet.analytics

import java.io.Serializable

/**
 * Serializable, so a page can be stored in a Bundle; implementations must keep only serializable
 * fields.
 */
interface WalletPage : Serializable {

    val pageType: WalletPageType

    val pageMinor: String?

}
