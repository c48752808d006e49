/*
 * Inline ad kind; JSON must send uppercase WEBPAGE to match.
 */
package com.belravel.wallet.ads.model

enum class WalletInlineAdType{
    WEBPAGE
}
