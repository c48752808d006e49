/*
 * Banner ad kinds, matched by constant name, so lowercase webpage.
 */
package com.belravel.wallet.ads.model

enum class WalletBannerAdType {
    webpage
}
