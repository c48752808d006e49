/*
 * Analytics action of type AD_INLINE_IMP holding an inline ad's id and a caller-supplied index.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.ads.model.WalletInlineAd

internal class InlineAdImpressionAction(
    private val inlineAd: WalletInlineAd?,
    val index: Int
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.AD_INLINE_IMP

    override val actionMinor: String?
        get() = inlineAd?.id

    /**
     * Unlike the single-field actions, this also prints Index, e.g. Action {Type=AD_INLINE_IMP,
     * Minor=a1, Index=0}.
     */
    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                ", Index=$index" +
                "}"
    }

}
