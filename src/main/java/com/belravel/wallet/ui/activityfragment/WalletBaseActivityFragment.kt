/*
 * Hosts wallet screens inside a shared layout: onCreateView inflates the base layout, then
 * onActivityCreated gets an ad page from the SDK ads manager and calls populateViews.
 * populateViews finds the spinner, logo and content frame, loads the spinner image and starts an
 * ad request; on success, that request renders sponsor bars, a full-page ad and a banner.
 * Subclasses place their own layout through setContentView, which works only after populateViews
 * has set the content frame. Lifecycle callbacks keep the ad page active between onStart and
 * onStop, time the span from onResume to onPause for page-view tracking, and cancel the coroutine
 * scope on destroy.
 */
package com.belravel.wallet.ui.activityfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.belravel.wallet.ads.OnAdsLoadListener
import com.belravel.wallet.ads.WalletAdPage
import com.belravel.wallet.ads.views.WalletBannerAdView
import com.belravel.wallet.ads.views.WalletFullPageAdView
import com.belravel.wallet.ads.views.WalletSponsorBarView
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.fragment.WalletBaseFragment
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.ImageLoadingLibrary
import com.belravel.wallet.ui.util.getFormFactor
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Base fragment shared by the wallet screens. It owns a spinner overlay, a content frame that
 * subclasses fill through setContentView, the ad page, and the title color. Coroutines run on the
 * main scope, which is cancelled in onDestroy.
 */
open class WalletBaseActivityFragment : WalletBaseFragment(), CoroutineScope by MainScope() {

    /**
     * Holds the view last inflated by setContentView(resourceId), or null if the inflater was
     * missing.
     */
    private var mChildFrame: View? = null
    /**
     * Set by populateViews; because it is lateinit, both setContentView overloads throw if called
     * before that.
     */
    private lateinit var mContentFrame: ViewGroup

    private var mSpinnerFrame: ViewGroup? = null
    private var mSpinnerLogo: ImageView? = null

    /**
     * Null when the SDK has no ads manager, and then every ad step below is skipped.
     */
    private var mAdsPage: WalletAdPage? = null

    /**
     * Starts at Long.MAX_VALUE and is set in onResume, so timeIntervalFromOnResume is negative
     * until the first resume.
     */
    protected var mResumeTime = java.lang.Long.MAX_VALUE

    override fun getAnalyticsPageInstance(): WalletPage? {
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created before populateViews because that method passes page data to the ad page and
        // requests ads from it.
        mAdsPage = WalletSDKManager.getInstance().getAdsManager()?.newAdPage()

        populateViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.wallet_activity_base, container, false)
    }

    open fun populateViews() {
        setTitle(getString(R.string.wallet_default_title))

        // The view!! calls throw if this runs before onCreateView has returned a view.
        mSpinnerFrame = view!!.findViewById<LinearLayout>(R.id.wallet_base_activity_spinner_frame)
        mSpinnerLogo = view!!.findViewById(R.id.wallet_base_activity_spinner_logo)
        mContentFrame = view!!.findViewById<FrameLayout>(R.id.wallet_base_activity_content_frame)

        mSpinnerLogo?.let{ spinnerLogo ->
            context?.let{
                val imageLoader = ImageLoader.getInstance(ImageLoadingLibrary.GLIDE)
                imageLoader.loadImageFromDrawable(it, R.drawable.wallet_default_icon_spinner, spinnerLogo)
            }
        }

        //init ads
        mAdsPage?.setData(getAnalyticsPageInstance()?.pageType.toString(), getAnalyticsPageInstance()?.pageMinor, getFormFactor(context))

        // The ad callback renders nothing if it fires after the view has been
        // destroyed.
        launch (mExceptionHandler){
            // The listener only logs failures; on success it finds the four ad views by id and
            // hands them to the ad page along with the current analytics page.
            mAdsPage?.getAds(object : OnAdsLoadListener {
                override fun onSuccess(adPage: WalletAdPage) {

                    val rootView = view ?: return
                    val headerWalletSponsorBar = rootView.findViewById<WalletSponsorBarView>(R.id.wallet_sponsor_bar_view_top)
                    val footerWalletSponsorBar = rootView.findViewById<WalletSponsorBarView>(R.id.wallet_sponsor_bar_view_bottom)
                    val fullPageAdView = rootView.findViewById<WalletFullPageAdView>(R.id.wallet_full_page_ad_view)
                    val bannerAdView = rootView.findViewById<WalletBannerAdView>(R.id.wallet_banner_ad_view)
                    // Rendering needs the host activity, so nothing is drawn while the fragment is
                    // detached.
                    activity?.let{
                        mAdsPage?.renderSponsorBar(it, headerWalletSponsorBar, footerWalletSponsorBar, getAnalyticsPageInstance())
                        mAdsPage?.renderFullPageAd(it, fullPageAdView, getAnalyticsPageInstance())
                        mAdsPage?.renderBannerAd(it, bannerAdView, getAnalyticsPageInstance())
                    }
                }

                override fun onError(adPage: WalletAdPage?, e: String?) {
                    e?.let {
                        Log.d("Error loading ads", it)
                    }
                }
            })
        }
    }

    fun setContentView(resourceId: Int) {
        // Inflated against the content frame for its layout params but not attached, so the frame
        // can be cleared first; a null mInflater leaves the frame empty.
        mChildFrame = mInflater?.inflate(resourceId, mContentFrame, false)
        mContentFrame.removeAllViews()
        mChildFrame?.let{
            mContentFrame.addView(it)
        }
    }

    fun setContentView(view: View?) {
        // A null view only clears the frame.
        mContentFrame.removeAllViews()
        if (view != null) {
            mContentFrame.addView(view)
        }
    }

    override fun showSpinner() {
        activity?.runOnUiThread {
            // Both views are found in populateViews, so calls made before it, or with missing ids,
            // do nothing.
            if (mSpinnerFrame == null || mSpinnerLogo == null) {
                return@runOnUiThread
            }
            mSpinnerFrame?.let{
                showView(it)
            }
        }
    }

    override fun hideSpinner() {
        activity?.runOnUiThread {
            if (mSpinnerFrame == null || mSpinnerLogo == null) {
                return@runOnUiThread
            }
            mSpinnerFrame?.let{
                hideView(it)
            }
        }
    }

    fun setTitle(title: String) {
        val color = WalletSDKManager.getInstance().actionBarTextColor
        // Alpha is zeroed and the value is masked to the low 24 bits, so only RGB is printed; for
        // example, color 0xFF336699 gives #336699 for the font tag.
        val hexColor = String.format(Locale.US, "#%06X",
                0xFFFFFF and Color.argb(0,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)))

        activity?.let{
            // The title is embedded in the HTML string, so any markup inside it is parsed as well.
            it.title = Html.fromHtml("<font color=\"$hexColor\">$title</font>")
        }
    }

    val timeIntervalFromOnResume: Long
        get() = System.currentTimeMillis() - mResumeTime

    override fun onStart() {
        super.onStart()
        mAdsPage?.isActive(true)

        // Re-wraps the current action bar title in a primaryTextColor span covering its whole
        // length and sets primaryColor as the bar background; skipped when the activity has no
        // action bar.
        activity?.actionBar?.let{

                var textSpan = SpannableString(it.title)
                val textColor = WalletSDKManager.getInstance().primaryTextColor
                textSpan.setSpan(ForegroundColorSpan(textColor), 0, textSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                it.title = textSpan

                val backgroundColor = WalletSDKManager.getInstance().primaryColor
                it.setBackgroundDrawable(ColorDrawable(backgroundColor))
        }
    }

    override fun onPause() {
        super.onPause()
        // Only subclasses that return a page are tracked, since the base returns null.
        getAnalyticsPageInstance()?.let{
            WalletAnalyticsManager.trackPageView(it, timeIntervalFromOnResume)
        }
    }

    override fun onResume() {
        super.onResume()
        // Start point for the duration reported in onPause.
        mResumeTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with isActive(true) in onStart.
        mAdsPage?.isActive(false)
    }

    override fun onDestroy() {
        // Cancels coroutines launched on this fragment's main scope, including the ad request,
        // before the base teardown runs.
        cancel()
        super.onDestroy()
    }
}
