/*
 * Sponsor bar placement; JSON position values are bottom or top.
 */
package com.belravel.wallet.ads.model

enum class WalletSponsorBarPosition {
    bottom,
    top
}
