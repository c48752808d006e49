package com.belravel.wallet.analytics

import java.io.Serializable

/**
 * A wallet screen as analytics and ads see it: its type and an optional item id. Serializable, as
 * a screen hands its page to the next one in a fragment's arguments.
 */
interface WalletPage : Serializable {

    val pageType: WalletPageType

    val pageMinor: String?

}
