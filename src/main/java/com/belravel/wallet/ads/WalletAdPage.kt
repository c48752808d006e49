/*
 * Loads one ad response from the ads service and draws its sponsor bar, banner and full-page ads
 * into views the caller supplies. getAds stores the response in mAdsResponse, and each render
 * method reads it, so renders do nothing until a load has succeeded. Every render records an
 * analytics impression at most once per ad id and page activation, then posts the show-and-render
 * work to the UI thread with runOnUiThread. The visited sets are cleared by isActive(false), while
 * the dismissed sets last as long as this object. Full-page ads are also throttled across app runs
 * by a timestamp kept in default shared preferences.
 */
package com.belravel.wallet.ads

import android.app.Activity
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import com.belravel.wallet.ads.model.WalletAdsResponse
import com.belravel.wallet.ads.model.WalletBannerAd
import com.belravel.wallet.ads.model.WalletBannerAdType
import com.belravel.wallet.ads.model.WalletFullPageAd
import com.belravel.wallet.ads.model.WalletSponsorBarPosition
import com.belravel.wallet.ads.network.WalletAdsService
import com.belravel.wallet.ads.views.OnBannerAdDismissListener
import com.belravel.wallet.ads.views.OnFullPageAdDismissListener
import com.belravel.wallet.ads.views.WalletBannerAdView
import com.belravel.wallet.ads.views.WalletFullPageAdView
import com.belravel.wallet.ads.views.WalletSponsorBarView
import com.belravel.wallet.analytics.BannerAdImpressionAction
import com.belravel.wallet.analytics.FullPageAdImpressionAction
import com.belravel.wallet.analytics.SponsorBarAdImpressionAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class WalletAdPage(
    adsService: WalletAdsService?,
    appId: String?
) {
    internal var mAdsService: WalletAdsService? = adsService
    internal var mAppID: String? = appId
    /**
     * Ids already counted as an impression; these three sets stop a second tracking call for the
     * same id until isActive(false) clears them.
     */
    private val mVisitedSponsorBarAds: MutableSet<String?> = HashSet()
    private val mVisitedBannerAds: MutableSet<String?> = HashSet()
    private val mVisitedFullPageAds: MutableSet<String?> = HashSet()
    /**
     * Ids the user dismissed; renderFullPageAd and renderBannerAd skip these ids, and nothing in
     * this class ever removes them.
     */
    internal val mDismissedFullPageAds: MutableSet<String?> = HashSet()
    internal val mDismissedBannerAds: MutableSet<String?> = HashSet()
    private val mVisibleInlineAds: MutableSet<Int> = HashSet()
    private var mIsActive = false

    internal var mFormFactor: String? = null
    internal var mMajor: String? = null
    internal var mMinor: String? = null
    internal var mAdsResponse: WalletAdsResponse? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Values are only stored here and passed to the service by getAds, so call this before loading
     * or the request gets nulls.
     */
    fun setData(major: String?, minor: String?, formFactor: String?) {
        this.mMajor = major
        this.mMinor = minor
        this.mFormFactor = formFactor
    }

    /**
     * Deactivating resets impression tracking, so the next activation counts each ad again;
     * dismissals are kept.
     */
    fun isActive(active: Boolean) {
        mIsActive = active

        if (!mIsActive) {
            mVisitedSponsorBarAds.clear()
            mVisitedBannerAds.clear()
            mVisitedFullPageAds.clear()
            mVisibleInlineAds.clear()
        }
    }

    /**
     * Runs the request on the IO dispatcher, so the listener callbacks also run there and not on
     * the main thread.
     */
    suspend fun getAds(listener: OnAdsLoadListener?) {
        withContext(Dispatchers.IO) {
            // A null service gives a null request, and then neither listener callback is invoked.
            val request = mAdsService?.getAds(mMajor, mMinor, mFormFactor, mAppID)
            if (request != null) {
                val response = request.body()
                // Success needs both a successful status and a non-null body; either failing
                // reports an error and leaves any earlier mAdsResponse in place.
                if ( request.isSuccessful && response != null )  {
                    mAdsResponse = response
                    listener?.onSuccess(this@WalletAdPage)
                } else
                    listener?.onError(this@WalletAdPage,"Error loading ads")
            }

        }
    }


    fun renderSponsorBar(
        context: Activity,
        topSponsorBarView: WalletSponsorBarView?,
        bottomSponsorBarView: WalletSponsorBarView?,
        page: WalletPage?
    ) {
        // Only one sponsor ad is handled, and its position chooses which of the two views gets it;
        // the other view is not touched.
        mAdsResponse?.sponsorAd?.apply {
            when (position) {
                WalletSponsorBarPosition.top -> {

                    if (topSponsorBarView != null) {
                        // The impression is tracked even when the view is already showing, but
                        // still only once per id while active.
                        if (!mVisitedSponsorBarAds.contains(this.id)) {
                            WalletAnalyticsManager.trackAction(
                                SponsorBarAdImpressionAction(this),
                                page
                            )
                            mVisitedSponsorBarAds.add(this.id)
                        }

                        // A view that is already visible is not rendered again, which avoids
                        // redrawing the same bar on repeated calls.
                        if (topSponsorBarView.visibility != View.VISIBLE) {
                            // View changes must run on the UI thread because this method may be
                            // called from a background thread.
                            context.runOnUiThread(
                                WalletAdPageRenderSponsorBarInlinedApplyLambda2(
                                    topSponsorBarView,
                                    this,
                                    this,
                                    this@WalletAdPage,
                                    bottomSponsorBarView,
                                    page,
                                    context,
                                    topSponsorBarView
                                )
                            )
                        }
                    }

                }

                WalletSponsorBarPosition.bottom -> {
                    if (bottomSponsorBarView != null) {
                        if (!mVisitedSponsorBarAds.contains(this.id)) {
                            WalletAnalyticsManager.trackAction(
                                SponsorBarAdImpressionAction(this),
                                page
                            )
                            mVisitedSponsorBarAds.add(this.id)
                        }

                        if (bottomSponsorBarView.visibility != View.VISIBLE) {
                            context.runOnUiThread(object : Runnable {
                                override fun run() {
                                    bottomSponsorBarView.showView()
                                    bottomSponsorBarView.render(this@apply, page)
                                }

                            })
                        }
                    }
                }

                else -> {
                    // No view is shown for any other position; the debug line is logged only when
                    // a bottom view was passed.
                    bottomSponsorBarView?.run { Log.d("WalletAdsManager", "Unidentified ad position") }
                }
            }
        }
    }

    fun renderBannerAd(context: Activity, bannerAdView: WalletBannerAdView?, page: WalletPage?) {
        // Only the first banner in the list is used, and only when its type is webpage; other
        // types render nothing.
        mAdsResponse?.bannerAds?.run {
            if (isNotEmpty()) {
                get(0)?.apply {
                    if (!mDismissedBannerAds.contains(this.id)) {
                        when (type) {
                            WalletBannerAdType.webpage -> {
                                if (bannerAdView != null) {
                                    if (!mVisitedBannerAds.contains(this.id)) {
                                        WalletAnalyticsManager.trackAction(
                                            BannerAdImpressionAction(this),
                                            page
                                        )
                                        mVisitedBannerAds.add(this.id)
                                    }
                                    if (bannerAdView.visibility != View.VISIBLE) {
                                        // The listener is set before the render is posted, so a
                                        // dismissal adds the id and later calls skip this banner.
                                        bannerAdView.setOnBannerAdDismissListener(object :
                                            OnBannerAdDismissListener {
                                            override fun onBannerAdDismiss(bannerAd: WalletBannerAd?) {
                                                mDismissedBannerAds.add(this@apply.id)
                                            }

                                        })
                                        context.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                bannerAdView.showView()
                                                bannerAdView.render(this@apply, page)
                                            }
                                        })
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun renderFullPageAd(
        context: Activity,
        fullPageAdView: WalletFullPageAdView?,
        page: WalletPage?
    ) {
        // Nothing renders unless the response has at least one full-page ad and a non-null
        // interval; only the first ad is used.
        mAdsResponse?.fullPageAds?.run {
            if (ads?.isNotEmpty() == true) {
                interval?.run interval@{
                    ads?.get(0)?.apply {
                        if (!mDismissedFullPageAds.contains(this.id)) {
                            fullPageAdView?.run {
                                setOnFullPageAdDismissListener(object :
                                    OnFullPageAdDismissListener {
                                    override fun onFullPageAdDismiss(fullPageAd: WalletFullPageAd?) {
                                        mDismissedFullPageAds.add(this@apply.id)
                                    }
                                })

                                // The ad id is the preference key, so the last-display time
                                // survives restarts and is kept per ad.
                                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                                val key = this@apply.id

                                if (visibility != View.VISIBLE) {
                                    // With no stored value the time is 0, so the first display
                                    // passes the interval check as long as the interval is below
                                    // the current epoch milliseconds.
                                    val lastVisitTime =
                                        preferences.getLong(key, 0L)
                                    // Show again only once the configured interval has passed since the last display
                                    if (System.currentTimeMillis() - lastVisitTime > this@interval) {
                                        if (!mVisitedFullPageAds.contains(this@apply.id)) {
                                            WalletAnalyticsManager.trackAction(
                                                FullPageAdImpressionAction(
                                                    this@apply
                                                ), page
                                            )
                                            mVisitedFullPageAds.add(this@apply.id)
                                        }
                                        context.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                showView()
                                                render(this@apply, page)
                                            }
                                        })
                                        // The timestamp is written right after the render is
                                        // posted, before the UI thread has run it, so the next
                                        // interval counts from this call.
                                        preferences.edit().putLong(key, System.currentTimeMillis()).apply()
                                    }
                                } else {
                                    // When the view is already visible only the impression is
                                    // tracked, and the stored timestamp is left unchanged.
                                    if (!mVisitedFullPageAds.contains(this@apply.id)) {
                                        WalletAnalyticsManager.trackAction(
                                            FullPageAdImpressionAction(
                                                this@apply
                                            ), page
                                        )
                                        mVisitedFullPageAds.add(this@apply.id)
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }
    }
}
