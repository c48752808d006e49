/*
 * Builds web-page URLs from an environment's main-site base with OkHttp's builder, which
 * percent-encodes each added segment and query value.
 */
package com.galrotro.networking.di.environment

import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import okhttp3.HttpUrl

fun ApiEnvironment.getOauth2RedirectToFeatureUrl(
    featureUrl: HttpUrl,
    singleUseToken: String? = null
): HttpUrl = galroTroBaseUrl.newBuilder()
    .apply {
        // The plural form splits on the slash, adding two path segments.
        addPathSegments("oauth2/exchange")
        addQueryParameter("redirect", featureUrl.toString())

        // The token parameter is added only when non-null and non-empty.
        if (singleUseToken.isNotNullOrEmpty()) {
            addQueryParameter("single_use_token", singleUseToken)
        }
    }.build()

fun ApiEnvironment.getConnectedAccountsUrl(): HttpUrl = galroTroBaseUrl.newBuilder()
    .addPathSegment("account")
    .addPathSegment("connected-accounts")
    .build()

fun ApiEnvironment.getDeleteAccountUrl(): HttpUrl = galroTroBaseUrl.newBuilder()
    .addPathSegment("account")
    .addPathSegment("delete")
    .addQueryParameter("origin", "android")
    .build()

/**
 * The ID is encoded as a single segment, so a slash inside it adds no path level.
 */
fun ApiEnvironment.getPartiesClaimTicketUrl(partiesClaimId: String): HttpUrl =
    galroTroBaseUrl.newBuilder()
        .addPathSegment("parties")
        .addPathSegment(partiesClaimId)
        .build()
