package com.belravel.nba.mobile.web

import android.content.Context
import com.belravel.common.android.network.OkConnectionFactory
import com.belravel.common.android.util.DLog
import okhttp3.Request
import java.io.File

/**
 * Downloads the page at this url on a worker thread and keeps it in the app's cache folder
 * (web_site_cache/, one file per url), so the page is at hand before it is shown.
 */
fun String.saveUrlDataToFile(context: Context) {
    val url = this
    val folder = File(context.cacheDir, "web_site_cache")
    Thread {
        try {
            val request = Request.Builder().url(url).build()
            OkConnectionFactory.getCachedClient().newCall(request).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    folder.mkdirs()
                    File(folder, Integer.toHexString(url.hashCode())).writeBytes(body.bytes())
                    DLog.v("WebSiteCache", "Saved $url")
                }
            }
        } catch (e: Exception) {
            DLog.v("WebSiteCache", "Could not save $url: $e")
        }
    }.start()
}
