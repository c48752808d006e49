/*
 * Resolves sign-on action links from the home against an accounts WireMock server that
 * ScreenChecks.startAccountsStandIn creates. The AUTH_GATE link starts SSOLandingActivity with the
 * feature id and the link as extras, and the landing page builds from that intent without
 * finishing. The logout test first signs in through BelravelAccountManager, with stubs for
 * authentication, profile and linked accounts. It waits until the user's name and a linked account
 * are known, then resolves the logout link. Afterwards all account state must be empty, nothing
 * may have opened, and reinitialising the account from the context must find no session.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import static com.belravel.nba.mobile.ScreenChecks.startAccountsStandIn;
import static com.belravel.nba.mobile.ScreenChecks.waitFor;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.SSOLandingActivity;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-on actions that cards link to (yc://action/AUTH_GATE, yc://action/USER_LOGOUT), opened from the home as
 * a tap opens them, with the stand-in sign-on server of src/test/resources/stand-in/accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOnLinksTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // The helper creates and starts the server; this class only stops it.
        standIn = startAccountsStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theAuthGateOfAFeatureOpensItsSignOnLandingPage() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();

        YCUrlResolver.get().resolveUrl("yc://action/AUTH_GATE?featureID=STH_EXCLUSIVES", home);

        Intent landing = shadowOf(home).getNextStartedActivity();
        assertEquals(SSOLandingActivity.class.getName(), landing.getComponent().getClassName());
        // The extras are read back by their literal keys, spaces included; a renamed key on the
        // resolver's side makes these return null.
        assertEquals("STH_EXCLUSIVES", landing.getStringExtra("sso feature id"));
        assertEquals("yc://action/AUTH_GATE?featureID=STH_EXCLUSIVES", landing.getStringExtra("sso feature ycurl"));
        // the landing page opens from that intent
        SSOLandingActivity page = Robolectric.buildActivity(SSOLandingActivity.class, landing).setup().get();
        assertFalse(page.isFinishing());
    }

    @Test
    public void theLogoutLinkSignsTheUserOutAndForgetsTheAccount() {
        // The three stubs answer the sign-in sequence: authentication, then the combined profile,
        // then the linked accounts.
        standIn.stubFor(post(urlPathEqualTo("/sso/authenticate")).willReturn(aResponse().withBodyFile("sso/authenticate.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/profile/combined")).willReturn(aResponse().withBodyFile("sso/profile.xml")));
        standIn.stubFor(get(urlPathEqualTo("/sso/accounts")).willReturn(aResponse().withBodyFile("sso/accounts.xml")));
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        RegistrationData creds = new RegistrationData();
        creds.setEmail("ann@example.com");
        creds.setPassword("s3cret");
        // authenticateUser returns before the server has answered, so the result is awaited below.
        BelravelAccountManager.authenticateUser(AuthenticationType.BELRAVEL, null, creds);
        // Both conditions are required because profile and linked accounts arrive separately;
        // logging out before both are in would leave less to clear.
        waitFor(() -> "Ann Lee".equals(BelravelAccountManager.getUserFullName())
                && BelravelAccountManager.isAccountLinked(AuthenticationType.TICKETMASTER));
        assertTrue(BelravelAccountManager.isUserAuthenticated());
        // Clears intents so the final assertNull sees only what the logout link starts.
        shadowOf(home).clearNextStartedActivities();

        YCUrlResolver.get().resolveUrl("yc://action/USER_LOGOUT", home);

        assertFalse(BelravelAccountManager.isUserAuthenticated());
        assertNull(BelravelAccountManager.getCachedAccessTicket());
        // After logout the id and name read back as empty strings, not null.
        assertEquals("", BelravelAccountManager.getYinzId());
        assertEquals("", BelravelAccountManager.getUserFullName());
        assertTrue(BelravelAccountManager.getLinkedAccounts().isEmpty());
        assertNull(shadowOf(home).getNextStartedActivity());
        // nothing of the session is kept for the next start
        BelravelAccountManager.initializeBelraVelAccount(home.getApplicationContext());
        assertFalse(BelravelAccountManager.isUserAuthenticated());
        assertNull(BelravelAccountManager.getCachedAccessTicket());
    }
}
