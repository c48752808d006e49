package com.galrotro.android.sdk.transaction

import android.app.Activity
import com.galrotro.android.dayofevent.history.TransactionsFragmentRouter
import com.galrotro.android.sdk.auth.OAuthClient
import javax.inject.Inject

/**
 * Routes the user from the Day of Event application to the auth screen
 */
internal class SdkTransactionsFragmentRouter @Inject constructor(
    private val oAuthClient: OAuthClient,
) : TransactionsFragmentRouter {

    /**
     * Showing the auth screen starts the OAuth flow directly from the given activity, so the
     * caller's activity hosts the sign-in launch.
     */
    override fun showAuthScreen(activity: Activity) {
        oAuthClient.beginOAuth(activity = activity)
    }
}
