/*
 * Full-page ad kinds; JSON must send webpage or web_ad exactly.
 */
package com.belravel.wallet.ads.model

enum class WalletFullPageAdType {
    webpage,
    web_ad
}
