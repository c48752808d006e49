/*
 * Runnable that, when run, makes the given sponsor bar view visible and then renders the given ad
 * on it for the given wallet page, using only values fixed at construction.
 */
package com.belravel.wallet.ads

import android.app.Activity

import com.belravel.wallet.ads.model.WalletSponsorAd
import com.belravel.wallet.ads.views.WalletSponsorBarView
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.util.showView

class WalletAdPageRenderSponsorBarInlinedApplyLambda2(
    private val view: WalletSponsorBarView,
    private val ad: WalletSponsorAd,
    private val sponsorAd: WalletSponsorAd,
    private val adPage: WalletAdPage,
    private val bottomSponsorBarView: WalletSponsorBarView?,
    private val walletPage: WalletPage?,
    private val context: Activity,
    private val topSponsorBarView: WalletSponsorBarView
): Runnable {
    /**
     * Reveals the sponsor bar and renders the ad on it
     */
    override fun run() {
        view.showView()
        // Render runs after showView, and walletPage may be null; it is passed through unchanged.
        view.render(ad,walletPage)
    }
}
