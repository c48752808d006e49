package com.galrotro.android.tracker

import com.galrotro.java.tracker.TsmEntranceDeeplink
import com.galrotro.java.tracker.TsmEnumEntrancePlatform
import com.galrotro.java.tracker.TsmEnumEntranceSource
import java.util.Locale

object DeeplinkAnalyticsUtils {

    /**
     * Returns the platform enum corresponding to user-provided platform identifier.
     */
    internal fun getPlatform(platformParam: String?): TsmEnumEntrancePlatform? {
        // Matching ignores case via Locale.US, so unrecognised or null values give null.
        return when (platformParam?.lowercase(Locale.US)) {
            "mw" -> TsmEnumEntrancePlatform.MOBILE_WEB
            "and" -> TsmEnumEntrancePlatform.ANDROID
            "ios" -> TsmEnumEntrancePlatform.IOS
            "web" -> TsmEnumEntrancePlatform.WEB
            else -> null
        }
    }

    /**
     * Returns the source enum corresponding to user-provided source identifier.
     */
    internal fun getSource(sourceParam: String?): TsmEnumEntranceSource? {
        // Matching ignores case via Locale.US, so unrecognised or null values give null.
        return when (sourceParam?.lowercase(Locale.US)) {
            "fb" -> TsmEnumEntranceSource.FACEBOOK
            "sms" -> TsmEnumEntranceSource.SMS
            "twt" -> TsmEnumEntranceSource.TWITTER
            "copy" -> TsmEnumEntranceSource.COPY
            "email" -> TsmEnumEntranceSource.EMAIL
            "other" -> TsmEnumEntranceSource.OTHER
            else -> null
        }
    }

    private const val PARAM_REFERRAL_SOURCE = "s"
    private const val PARAM_REFERRAL_PLATFORM = "p"

    /**
     * Prepends "galrotro://" to a given deeplink if it does not already contain a scheme.
     * @param schemeParser Returns the scheme of the given deeplink, if any.
     */
    fun prependGalroTroSchemeIfNeeded(partial: String, schemeParser: (deepLinkPath: String) -> String?): String {
        if (schemeParser(partial).isNullOrEmpty()) {
            return "galrotro://$partial"
        }

        return partial
    }

    /**
     * Utility method to get a [TsmEntranceDeeplink] object which contains event properties for tracking
     * a deeplink visit.
     */
    fun getDeeplinkEntranceAction(
        encodedPath: String?,
        encodedQuery: String?,
        queryParams: Map<String, String>,
        referrer: String?
    ): TsmEntranceDeeplink {
        // A null path becomes "/", and the query is appended only when present, e.g. path null
        // with query "s=fb" gives "/?s=fb".
        val destPath = (encodedPath ?: "/") + if (encodedQuery == null) "" else "?$encodedQuery"

        return TsmEntranceDeeplink(destPath)
            .withReferrer(referrer)
            .withSource(getSource(queryParams[PARAM_REFERRAL_SOURCE]))
            .withPlatform(getPlatform(queryParams[PARAM_REFERRAL_PLATFORM]))
    }
}
