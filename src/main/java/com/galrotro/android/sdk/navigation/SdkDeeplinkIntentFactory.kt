package com.galrotro.android.sdk.navigation

import android.content.Intent

import com.galrotro.android.constants.Constants

/**
 * Both factories return ACTION_VIEW intents for fixed app URIs with no extras or flags set.
 */
object SdkDeeplinkIntentFactory {
    /**
     * @return view intent for the discovery list deeplink
     */
    fun createBrowseDeeplink(): Intent {
        return Intent(Intent.ACTION_VIEW, Constants.GalroTroUris.DISCOVERY_LIST)
    }

    /**
     * @return view intent for the tickets deeplink
     */
    fun createAddTicketsDeeplink(): Intent {
        return Intent(Intent.ACTION_VIEW, Constants.GalroTroUris.TICKETS)
    }
}
