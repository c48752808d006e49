package com.belravel.wallet.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.belravel.wallet.ads.model.WalletFullPageAd
import com.belravel.wallet.ads.model.WalletFullPageAdType
import com.belravel.wallet.ads.model.WalletFullPageFitType
import com.belravel.wallet.ads.util.WalletAdsUtils
import com.belravel.wallet.analytics.FullPageClickAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.showView

class WalletFullPageAdView : WalletAdView {
	private val mView: View

	private var mPage: WalletPage? = null
	private var mFullPageAd: WalletFullPageAd? = null

	// Click listeners -------------------------------------------------------------------------------------------------

	private var mOnFullPageAdDismissListener: OnFullPageAdDismissListener? = null

	fun setOnFullPageAdDismissListener(fullPageAdDismissListener: OnFullPageAdDismissListener?) {
		mOnFullPageAdDismissListener = fullPageAdDismissListener
	}

	// Constructors ----------------------------------------------------------------------------------------------------

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		// Starts hidden; the owner decides when to show the rendered ad.
		visibility = GONE

		mView = View.inflate(context, R.layout.wallet_full_page_ad, null);
		addView(mView)
	}

	// Rendering -------------------------------------------------------------------------------------------------------

	fun render(fullPageAd: WalletFullPageAd, page: WalletPage?) {
		this.mFullPageAd = fullPageAd
		this.mPage = page

		val fitImageView = mView.findViewById<ImageView>(R.id.wallet_full_page_ad_fit_image_view)
		val fillImageView = mView.findViewById<ImageView>(R.id.wallet_full_page_ad_fill_image_view)
		val webView = mView.findViewById<WebView>(R.id.wallet_full_page_ad_web_view)
		val closeButton = mView.findViewById<ImageView>(R.id.wallet_full_page_ad_image_dismiss)

		// Set up WebView properties, js is enabled for web ads
		val webViewSettings = webView.settings
		// Needed for web_ad content that depends on scripts.
		webViewSettings.javaScriptEnabled = true

		// Set up WebViewClient, user-initiated navigation is handled as an ad click
		webView.webViewClient = CustomWebViewClient()

		// The webpage type shows an image and the web_ad type loads a URL; other types render
		// nothing but the close button.
		when (fullPageAd.type) {
			WalletFullPageAdType.webpage -> {
				// Image type full page ad, image view corresponds to fit or fill scale type
				fullPageAd.imageUrl?.let { imageUrl ->
					if (imageUrl.isNotEmpty()) {

						// Picks the image view whose scale type matches the fit setting; an
						// unknown fit shows no image.
						val imageView = when (fullPageAd.fullPageType) {
							WalletFullPageFitType.fit -> fitImageView
							WalletFullPageFitType.fill -> fillImageView
							else -> null
						}

						imageView?.let { view ->
							showView(view)
							ImageLoader.getInstance().loadImageFromUrl(context, imageUrl.trim(), view)

							// Pressing image inside the full page ad will send a click analytics event
							// and open given URL
							view.setOnClickListener(object : View.OnClickListener {
								override fun onClick(v: View?) {
									// Uses the ad stored at click time rather than the captured
									// argument.
									mFullPageAd?.clickthroughUrl?.let {
										if (it.isNotEmpty()) {
											WalletAnalyticsManager.trackAction(FullPageClickAction(mFullPageAd), mPage)
											WalletAdsUtils.performAdClick(context, this@WalletFullPageAdView, it)
										}
									}
								}
							})
						}
					}
				}
			}
			WalletFullPageAdType.web_ad -> {
				// WebPage type full page ad will load the url onto customized WebView
				fullPageAd.webAdUrl?.let { webAdUrl ->
					if (webAdUrl.isNotEmpty()) {
						showView(webView)
						// Navigation from this page passes through CustomWebViewClient, so taps
						// become ad clicks.
						webView.loadUrl(webAdUrl)
					}
				}
			}
			else -> {
			}
		}

		// Pressing the close button will dismiss the full page ad immediately and call the listener
		closeButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				this@WalletFullPageAdView.visibility = GONE
				mOnFullPageAdDismissListener?.onFullPageAdDismiss(mFullPageAd)
			}
		})
	}

	/**
	 * Keeps automatic loads and redirects inside the WebView while turning user taps into ad
	 * clicks.
	 */
	private inner class CustomWebViewClient : WebViewClient() {
		override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

			// Redirects and script-driven loads have no gesture and stay in the WebView, so page
			// setup is not mistaken for clicks.
			if (request.hasGesture() && !request.isRedirect) {
				// A user-initiated, non-redirect navigation counts as an ad click and opens the clickthrough URL
				WalletAnalyticsManager.trackAction(FullPageClickAction(mFullPageAd), mPage)
				// Opens the ad's clickthrough URL, not the URL the page tried to navigate to.
				WalletAdsUtils.performAdClick(context, this@WalletFullPageAdView, mFullPageAd?.clickthroughUrl)
				// Returning true cancels the navigation inside the WebView.
				return true
			}

			return false
		}
	}

}
