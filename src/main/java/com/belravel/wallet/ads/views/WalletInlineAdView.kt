/*
 * Shows one inline ad image and reports taps on it. The constructor inflates the ad layout once.
 * After that, render stores the ad, page and index, wires the tap handler and starts the image
 * load. Taps read the stored fields at tap time, so the most recent render call decides what a tap
 * tracks and opens.
 */
package com.belravel.wallet.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belravel.wallet.ads.model.WalletInlineAd
import com.belravel.wallet.ads.util.WalletAdsUtils
import com.belravel.wallet.analytics.InlineAdClickAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.showView

internal class WalletInlineAdView : WalletAdView {

    private val mView: View
    private var mInlineAd: WalletInlineAd? = null

    private var mIndex: Int = 0

    private var mPage: WalletPage? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Every constructor ends here, so the layout is inflated and attached before render can
        // look up its child views.
        mView = FrameLayout.inflate(context, R.layout.wallet_inline_ad, null)
        addView(mView)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun render(inlineAd: WalletInlineAd?, page: WalletPage?, index: Int) {
        this.mInlineAd = inlineAd
        this.mPage = page
        this.mIndex = index

        val imageView = mView.findViewById<ImageView>(R.id.wallet_inline_ad_image_view)
        val placeHolder = mView.findViewById<View>(R.id.wallet_inline_place_holder)
        placeHolder.showView()

        // A tap does nothing unless an ad is stored and its clickthrough URL is non-empty, and
        // tracking runs before the click is performed.
        imageView.setOnClickListener {
            mInlineAd?.let { innerAd ->
                if (!innerAd.clickthroughUrl.isNullOrEmpty()){
                    WalletAnalyticsManager.trackAction(InlineAdClickAction(mInlineAd, mIndex), mPage)
                    WalletAdsUtils.performAdClick(context, this, innerAd.clickthroughUrl)
                }
            }
        }



        // With no ad, or a null or empty image URL, no load starts and the placeholder stays
        // shown.
        inlineAd?.imageUrl.let { url ->
            if (!url.isNullOrEmpty()){
                placeHolder.showView()
                ImageLoader.getInstance().loadImageFromUrl(
                    context,
                    url.trim(),
                    imageView)
            }
        }
    }
}
