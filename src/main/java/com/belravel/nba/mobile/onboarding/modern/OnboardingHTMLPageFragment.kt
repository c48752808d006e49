package com.belravel.nba.mobile.onboarding.modern

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.belravel.common.android.onboarding.modern.Page
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/**
 * An onboarding page drawn by a web page (the page's deep link); an app link tapped in it opens
 * through the app's resolver. The page's buttons are below the web view.
 */
class OnboardingHTMLPageFragment : OnboardingPageFragment() {

    override val layoutId: Int = R.layout.fragment_onboarding_html_page

    companion object {
        @JvmStatic
        fun newInstance(page: Page): OnboardingHTMLPageFragment =
            withPage(OnboardingHTMLPageFragment(), page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.onboarding_page_web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = YCUrl(request.url.toString())
                if (url.isYCLink) {
                    YCUrlResolver.get().resolveUrl(url, requireContext())
                    return true
                }
                return false
            }
        }
        webView.loadUrl(page.pageDeeplink)
    }
}
