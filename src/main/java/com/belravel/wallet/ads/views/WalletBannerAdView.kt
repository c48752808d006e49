/*
 * Shows one banner ad in an inflated layout that starts hidden. render stores the ad and page,
 * loads the ad's image and wires two tap handlers. Tapping the image tracks a click and opens the
 * clickthrough URL. Tapping the close button, which is shown only for non-persistent ads, hides
 * the view and notifies the dismiss listener. Both handlers read the stored fields, so after a
 * second render they report the newer ad and page.
 */
package com.belravel.wallet.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.belravel.wallet.ads.model.WalletBannerAd
import com.belravel.wallet.ads.util.WalletAdsUtils
import com.belravel.wallet.analytics.BannerAdClickAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

class WalletBannerAdView : WalletAdView {

	private val mView: View

	private var mPage: WalletPage? = null
	private var mAd: WalletBannerAd? = null

	// Click listeners -------------------------------------------------------------------------------------------------

	private var mOnBannerAdDismissListener: OnBannerAdDismissListener? = null

	fun setOnBannerAdDismissListener(adDismissListener: OnBannerAdDismissListener?) {
		mOnBannerAdDismissListener = adDismissListener
	}

	// Constructors ----------------------------------------------------------------------------------------------------

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		// render never changes this view's own visibility, so the caller decides when the banner
		// appears.
		visibility = GONE

		// Inflating with a null root drops the layout root's layout_ parameters before the view is
		// added as the only child.
		mView = View.inflate(context, R.layout.wallet_banner_ad, null);
		addView(mView)
	}

	// Rendering -------------------------------------------------------------------------------------------------------

	fun render(ad: WalletBannerAd, page: WalletPage?) {
		this.mPage = page

		this.mAd = ad

		// The child views are looked up again on every render.
		val imageView = mView.findViewById<ImageView>(R.id.wallet_banner_ad_image_view)
		val closeButton = mView.findViewById<ImageView>(R.id.wallet_banner_ad_image_dismiss)
		val placeHolder = mView.findViewById<View>(R.id.wallet_banner_place_holder)

		// The placeholder stays visible unless a non-empty image URL is found further down.
		showView(placeHolder)

		// Pressing banner ad image will send a click analytics event and open given URL
		imageView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// Empty or missing URLs produce neither an analytics event nor navigation.
				mAd?.clickthroughUrl?.let {
					if (it.isNotEmpty()) {
						// The click is tracked before the URL is opened.
						WalletAnalyticsManager.trackAction(BannerAdClickAction(mAd), mPage)
						WalletAdsUtils.performAdClick(context, this@WalletBannerAdView, it)
					}
				}
			}
		})

		// Dismissing banner ad will hide it and call the corresponding listener if set
		// Banner will not be dismissed if configured to be persistent
		if (!ad.persistent) {
			showView(closeButton)
		} else {
			hideView(closeButton)
		}
		closeButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				this@WalletBannerAdView.visibility = GONE
				// The listener is optional, and it receives the ad from the latest render.
				mOnBannerAdDismissListener?.onBannerAdDismiss(mAd)
			}
		})

		mAd?.let {ad ->
			ad.imageUrl?.let {
				if (it.isNotEmpty()) {
					// The placeholder is hidden at the moment the image load starts.
					setViewInvisible(placeHolder)
					// Surrounding whitespace is trimmed from the URL only at load time, after the
					// emptiness check.
					ImageLoader.getInstance().loadImageFromUrl(context, it.trim(), imageView)
				}
			}
		}
	}
}
