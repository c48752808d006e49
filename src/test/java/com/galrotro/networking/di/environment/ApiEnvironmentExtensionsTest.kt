/*
 * Checks that the Prod OAuth2 redirect built around the parties claim-ticket URL puts that URL
 * unchanged into the redirect query parameter and the token into single_use_token.
 */
package com.galrotro.networking.di.environment

import org.junit.Assert.assertEquals
import org.junit.Test

class ApiEnvironmentExtensionsTest {

    @Test
    fun oauth2RedirectCarriesThePartiesClaimUrlAsItIs() {
        val environment = ApiEnvironment.Prod
        val url = environment.getOauth2RedirectToFeatureUrl(environment.getPartiesClaimTicketUrl("c1"), "token")

        // queryParameter returns the decoded value, so this compares against the URL as it was
        // built, not its percent-encoded form.
        assertEquals("https://ticketsite.example/parties/c1", url.queryParameter("redirect"))
        assertEquals("token", url.queryParameter("single_use_token"))
    }
}
