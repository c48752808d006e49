/*
 * Opens an ad's clickthrough URL. Http and https links open in a Custom Tab tinted with the SDK's
 * primary color, and other schemes go to an ACTION_VIEW activity.
 */
package com.belravel.wallet.ads.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.belravel.wallet.ads.views.WalletAdView
import com.belravel.wallet.ui.WalletSDKManager

object WalletAdsUtils {

    fun performAdClick(context: Context, adView: WalletAdView, clickthroughUrl: String?) {
        // Callers may pass an unchecked value, because null or empty URLs do nothing.
        if (clickthroughUrl.isNullOrEmpty()) {
            return
        }

        val uri = Uri.parse(clickthroughUrl) ?: return
        // The prefix check matches both http and https, and a URI with no scheme takes the
        // ACTION_VIEW branch.
        if (uri.scheme?.startsWith("http") == true) {
            val builder = CustomTabsIntent.Builder()
            val circleIntent = builder.setToolbarColor(WalletSDKManager.getInstance().primaryColor).build()
            circleIntent.launchUrl(context, uri)
        } else {
            // Non-http URLs are handed to any activity that can view them
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickthroughUrl))
            // The activity is started only if one resolves, so unhandled schemes are ignored.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

}
