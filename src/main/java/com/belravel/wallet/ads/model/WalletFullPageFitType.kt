/*
 * Full-page fit modes, read from full_page_type as fit or fill.
 */
package com.belravel.wallet.ads.model

enum class WalletFullPageFitType{
    fit,
    fill
}
