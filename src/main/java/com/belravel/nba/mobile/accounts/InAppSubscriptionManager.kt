/*
 * Sends a Play subscription receipt body to the sign-on server's subscription path with the
 * default query parameters. The request runs on a new thread each call and carries the cached
 * access ticket when there is one. A successful reply posts RefreshProfileAndAccountEvent so
 * profile and accounts are reloaded. A failed reply or exception is only logged.
 */
package com.belravel.nba.mobile.accounts

import com.belravel.common.android.application.BaseApplication
import com.belravel.common.android.bus.events.RefreshProfileAndAccountEvent
import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.network.OkConnectionFactory
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobileapp.R
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Hands the receipts of Play subscription purchases to the sign-on server, which updates the
 * signed-in user's subscription; once it has, the user's profile and linked accounts are loaded
 * again.
 */
object InAppSubscriptionManager {

    fun updatePlaySubscription(body: RequestBody) {
        val path = BaseApplication.getInstance().resources.getString(R.string.SSO_PLAY_SUBSCRIPTION)
        val url = ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + path,
                ConnectionFactory.DEFAULT_PARAMETERS)
        // A plain thread per call keeps the blocking OkHttp execute off the caller's thread.
        Thread {
            try {
                val builder = Request.Builder().url(url).post(body)
                // Without a cached ticket the request is sent with no ticket header.
                BelravelAccountManager.getCachedAccessTicket()?.let { builder.header("X-BelraVel-Ticket", it) }
                OkConnectionFactory.getCachedClient().newCall(builder.build()).execute().use { response ->
                    DLog.v("YinzBillingClient", "Play subscription update: ${response.code}")
                    // Only a 2xx reply triggers the refresh; `use` closes the response either way.
                    if (response.isSuccessful) {
                        RxBus.getInstance().post(RefreshProfileAndAccountEvent())
                    }
                }
            } catch (e: Exception) {
                DLog.v("YinzBillingClient", "Play subscription update failed: $e")
            }
        }.start()
    }
}
