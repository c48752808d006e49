package com.galrotro.android.common

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Locale.toString() gives forms like "en_US", with an underscore, sent as-is.
 */
class AcceptLanguageHeaderInterceptor(localeProvider: () -> Locale) : Interceptor {
    // Evaluated on every request, because the locale can change at runtime (system settings,
    // etc); this ensures the header always reflects the current locale.
    private val userLanguageLocaleString: () -> String = { localeProvider().toString() }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader(
                    "Accept-Language",
                    userLanguageLocaleString()
                )
                .build()
        )
}
