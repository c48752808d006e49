/*
 * Defines the backend targets, each a fixed bundle of four parsed base URLs: API, main site, pack
 * service and map tiles. Fixed deployments are singletons, ReviewApp derives its hosts from a
 * branch name, and Custom wraps arbitrary strings. The companion's from maps a pair of URL strings
 * back to a known singleton or falls back to Custom.
 */
package com.galrotro.networking.di.environment

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed class ApiEnvironment(
    val apiBaseUrl: HttpUrl,
    val galroTroBaseUrl: HttpUrl,
    val sevenPackBaseUrl: HttpUrl,
    val mapTilesBaseUrl: HttpUrl
) {

    /**
     * Parses each string with toHttpUrl, which throws IllegalArgumentException on malformed input,
     * so a bad URL fails when the environment is created.
     */
    constructor(
        apiBaseUrl: String,
        galroTroBaseUrl: String,
        sevenPackBaseUrl: String = "https://packs.ticketsite.example",
        mapTilesBaseUrl: String = "https://tiles.ticketsite.example/v3/"
    ) : this(
        apiBaseUrl = apiBaseUrl.toHttpUrl(),
        galroTroBaseUrl = galroTroBaseUrl.toHttpUrl(),
        sevenPackBaseUrl = sevenPackBaseUrl.toHttpUrl(),
        mapTilesBaseUrl = mapTilesBaseUrl.toHttpUrl()
    )

    object Prod : ApiEnvironment(
        apiBaseUrl = "https://api.ticketsite.example/2/",
        galroTroBaseUrl = "https://ticketsite.example/",
        sevenPackBaseUrl = "https://packs.ticketsite.example"
    )

    object Staging : ApiEnvironment(
        "https://api.stagingsite.example/2/",
        "https://stagingsite.example/",
        "https://packs.stagingsite.example"
    )

    /**
     * Passes only two URLs, so the pack and tile URLs come from the constructor defaults.
     */
    object Local : ApiEnvironment(
        "https://api.stagingsite.example/2/",
        "https://local.ticketsite.example/"
    )

    /**
     * The branch name becomes part of the hostname, so characters invalid in a host make
     * construction throw.
     */
    data class ReviewApp(val reviewAppBranchName: String) :
        ApiEnvironment(
            "https://$reviewAppBranchName.review.stagingsite.example/api/",
            "https://$reviewAppBranchName.review.stagingsite.example/",
            "https://packs.stagingsite.example"
        )

    /**
     * Only the API and main URLs are configurable; pack and tile URLs take the defaults.
     */
    data class Custom(val api: String, val main: String) :
        ApiEnvironment(api, main)

    // Used for APIs running on localhost for unit testing against localhost.
    object Test : ApiEnvironment(
        "http://localhost:10031",
        "http://localhost:10031",
        "http://localhost:10031",
        "http://localhost:10031"
    )

    companion object {
        // Compares parsed HttpUrls, so trailing slashes matter: an API URL ending in "/2" does not
        // match one ending in "/2/". Only Prod, Staging and Local are candidates, so ReviewApp or
        // Test URLs come back as Custom.
        @JvmStatic
        fun from(apiUrl: String, mainUrl: String): ApiEnvironment = listOf(
            Prod, Staging, Local
        ).firstOrNull { environment ->
            environment.apiBaseUrl == apiUrl.toHttpUrl() &&
                environment.galroTroBaseUrl == mainUrl.toHttpUrl()
        } ?: Custom(apiUrl, mainUrl)
    }
}
