/*
 * Sponsor bar kinds; the only defined JSON value is webpage.
 */
package com.belravel.wallet.ads.model

enum class WalletSponsorBarType {
    webpage
}
