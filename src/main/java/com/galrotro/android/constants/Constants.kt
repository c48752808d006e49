package com.galrotro.android.constants

import android.net.Uri

/**
 * The fixed addresses the SDK links to: the app's deep links and the web pages it opens.
 */
object Constants {

    /** Deep links into the GalroTro app; features match on their authority. */
    object GalroTroUris {
        const val SCHEME = "galrotro"

        @JvmField val DISCOVERY_LIST: Uri = deeplink("discovery")
        @JvmField val TICKETS: Uri = deeplink("my_tickets")
        @JvmField val EVENT_TICKETS: Uri = deeplink("event_tickets")
        @JvmField val MEMBERSHIP_CARD: Uri = deeplink("membership_card")

        private fun deeplink(authority: String): Uri = Uri.Builder().scheme(SCHEME).authority(authority).build()
    }

    /** Web pages; the localized ones take the langtag (e.g. "en-US") as their first path segment. */
    object Urls {
        private const val WEB_HOST = "galrotro.com"
        private const val SUPPORT_HOST = "support.galrotro.com"

        @JvmField val SUPPORT_SELLER_REQUIREMENTS: Uri = Uri.parse("https://$SUPPORT_HOST/hc/articles/seller-requirements")

        @JvmStatic fun getPrivacyPolicy(langtag: String): Uri = web(langtag, "privacy")

        @JvmStatic fun getTermsOfUse(langtag: String): Uri = web(langtag, "terms")

        @JvmStatic fun getSupportUri(langtag: String): Uri = Uri.Builder()
            .scheme("https")
            .authority(SUPPORT_HOST)
            .appendPath("hc")
            .appendPath(langtag.lowercase())
            .build()

        @JvmStatic fun getEventScreen(eventId: Long, langtag: String): Uri = web(langtag, "e", eventId.toString())

        private fun web(langtag: String, vararg path: String): Uri = Uri.Builder()
            .scheme("https")
            .authority(WEB_HOST)
            .appendPath(langtag)
            .apply { path.forEach { appendPath(it) } }
            .build()
    }
}
