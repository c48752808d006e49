/*
 * Signs a user in through the account manager against a WireMock server loaded from the accounts
 * resources, then opens the linked accounts screen with the sign-on config as an extra and checks
 * its rows against the server's account list. The test waits for the sign-in to settle before it
 * builds the screen, so the rows are drawn from a finished account list. Unlinking then runs
 * through a confirmation dialog, a POST to the unlink endpoint and a refresh of that row's linked
 * icon.
 */
package com.belravel.nba.mobile.accounts;

import static com.belravel.nba.mobile.ScreenChecks.signOnConfig;
import static com.belravel.nba.mobile.ScreenChecks.startAccountsStandIn;
import static com.belravel.nba.mobile.ScreenChecks.waitFor;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The linked accounts screen for a signed-in user: the sign-on config's accounts (an extra), each marked linked
 * as the stand-in sign-on server's account list says (src/test/resources/stand-in/accounts).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountActivityTest {
    /**
     * One server for the whole class, bound to the fixed port 8089 by startAccountsStandIn. It
     * must be stopped after the class so that the next test class can bind the same port.
     */
    private static WireMockServer standIn;

    /**
     * Started once before any test, so stubs added inside a test stay until the server stops. This
     * class adds its stubs in its only test.
     */
    @BeforeClass
    public static void startStandIn() {
        standIn = startAccountsStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theScreenListsTheAccountsMarkedAsTheServerLinksThemAndUnlinkingSendsTheRequest() {
        // Stubs every call of sign-in and of unlinking: authentication, the combined profile, the
        // account list and the unlink POST. The unlink stub's empty UnlinkResponse body is all the
        // test needs back.
        standIn.stubFor(post(urlPathEqualTo("/sso/authenticate")).willReturn(aResponse().withBodyFile("sso/authenticate.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/profile/combined")).willReturn(aResponse().withBodyFile("sso/profile.xml")));
        standIn.stubFor(get(urlPathEqualTo("/sso/accounts")).willReturn(aResponse().withBodyFile("sso/accounts.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/unlink")).willReturn(aResponse().withBody("<UnlinkResponse/>")));
        RegistrationData creds = new RegistrationData();
        creds.setEmail("ann@example.com");
        creds.setPassword("s3cret");
        // Signs in without a screen, passing null as the second argument. waitFor then runs the
        // main looper every 20 ms until the account list marks TICKETMASTER linked, giving up
        // after ten seconds.
        BelravelAccountManager.authenticateUser(AuthenticationType.BELRAVEL, null, creds);
        waitFor(() -> BelravelAccountManager.isAccountLinked(AuthenticationType.TICKETMASTER));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkAccountActivity.class)
                .putExtra(LinkAccountActivity.EXTRA_ACCOUNTS_CONFIG, signOnConfig());
        LinkAccountActivity screen = Robolectric.buildActivity(LinkAccountActivity.class, intent).setup().get();

        ViewGroup accounts = screen.findViewById(R.id.accounts_frame);
        // Two rows, one per account of the sign-on config, in the config's order: Ticketmaster
        // first, Veritix second.
        assertEquals(2, accounts.getChildCount());
        View ticketmaster = accounts.getChildAt(0);
        View veritix = accounts.getChildAt(1);
        assertEquals("Ticketmaster", ((TextView) ticketmaster.findViewById(R.id.button_text)).getText().toString());
        assertEquals("Your season tickets in the app", ((TextView) ticketmaster.findViewById(R.id.account_description)).getText().toString());
        assertEquals("Veritix", ((TextView) veritix.findViewById(R.id.button_text)).getText().toString());
        // The linked icon follows the server's account list. It is shown for the linked
        // Ticketmaster row and GONE (not just INVISIBLE) for Veritix.
        assertEquals(View.VISIBLE, ticketmaster.findViewById(R.id.linked_icon).getVisibility());
        assertEquals(View.GONE, veritix.findViewById(R.id.linked_icon).getVisibility());

        // a linked account asks first, then unlinks on OK
        ticketmaster.findViewById(R.id.account_button).performClick();
        // Idles the main looper so that work posted by the click, such as showing the dialog, has
        // run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertEquals("Unlink Ticketmaster?", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the manager's state and the icon are awaited, so that neither assertion below runs
        // before its own update has landed.
        waitFor(() -> !BelravelAccountManager.isAccountLinked(AuthenticationType.TICKETMASTER)
                && ticketmaster.findViewById(R.id.linked_icon).getVisibility() == View.GONE);

        // The unlink request must name the account by its Type element. The BELRAVEL account the
        // user signed in with must stay linked.
        standIn.verify(postRequestedFor(urlPathEqualTo("/sso/unlink"))
                .withRequestBody(containing("<Type>TICKETMASTER</Type>")));
        assertFalse(BelravelAccountManager.isAccountLinked(AuthenticationType.TICKETMASTER));
        assertTrue(BelravelAccountManager.isAccountLinked(AuthenticationType.BELRAVEL));
        assertEquals(View.GONE, ticketmaster.findViewById(R.id.linked_icon).getVisibility());
    }
}
