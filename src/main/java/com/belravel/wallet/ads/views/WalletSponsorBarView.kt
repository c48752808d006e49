/*
 * Shows the sponsor bar ad image and reports taps on it. The view starts hidden, and its layout is
 * inflated in the constructor. After that, render stores the ad and page, sets the tap handler and
 * loads the image. The tap handler reads the stored fields, so a later render changes what a tap
 * tracks and opens.
 */
package com.belravel.wallet.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belravel.wallet.ads.model.WalletSponsorAd
import com.belravel.wallet.ads.util.WalletAdsUtils
import com.belravel.wallet.analytics.SponsorBarAdClickAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.showView

class WalletSponsorBarView : WalletAdView {

    private val mView: View
    private var mSponsorAd: WalletSponsorAd? = null

    private var mPage: WalletPage? = null


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The view is hidden from creation, and render leaves this visibility unchanged.
        visibility = View.GONE
        mView = FrameLayout.inflate(context, R.layout.wallet_sponsor_ad, null)
        addView(mView)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun render(sponsorAd: WalletSponsorAd, page: WalletPage?) {
        this.mSponsorAd = sponsorAd
        this.mPage = page

        val imageView = mView.findViewById<ImageView>(R.id.wallet_sponsor_bar_ad_image_view)
        val placeHolder = mView.findViewById<View>(R.id.wallet_sponsor_place_holder)
        placeHolder.showView()

        // Taps are ignored unless the stored ad has a non-empty clickthrough URL, and the click is
        // tracked before it is performed.
        imageView.setOnClickListener {
            mSponsorAd?.let { ad ->
                if (!ad.clickthroughUrl.isNullOrEmpty()){
                    WalletAnalyticsManager.trackAction(SponsorBarAdClickAction(mSponsorAd), mPage)
                    WalletAdsUtils.performAdClick(context, this, ad.clickthroughUrl)
                }
            }
        }

        // A null or empty image URL skips the load.
        mSponsorAd?.imageUrl.let { url ->
            if (!url.isNullOrEmpty()){
                placeHolder.showView()

                ImageLoader.getInstance().loadImageFromUrl(context, url.trim(), imageView)
            }
        }
    }
}
