/*
 * Walks the two-step registration screen, opened with the BELRAVEL_REGISTER workflow from the
 * sign-on config, against a WireMock server loaded from the accounts resources. The e-mail step
 * asks the server whether the address is free before the password step appears. The password step
 * posts the registration, after which the new account is signed in with its profile, and a success
 * dialog closes the screen with RESULT_OK. Each wait runs the main looper until the next step's
 * view or the dialog shows.
 */
package com.belravel.nba.mobile.accounts.register;

import static com.belravel.nba.mobile.ScreenChecks.signOnConfig;
import static com.belravel.nba.mobile.ScreenChecks.startAccountsStandIn;
import static com.belravel.nba.mobile.ScreenChecks.waitFor;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belravel.nba.mobile.accounts.BelravelAccountManager;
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
 * The native registration as the sign-on flows open it (SSOManager.launchYCRegistration: the BELRAVEL_REGISTER
 * workflow of the sign-on config as an extra), against the stand-in sign-on server
 * (src/test/resources/stand-in/accounts).
 */
@RunWith(RobolectricTestRunner.class)
public class YCRegisterAccountActivityTest {
    /**
     * Started once for the class on port 8089 and stopped after it. With a single test, no reset
     * between tests is needed.
     */
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = startAccountsStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theFormIsPostedAndTheNewAccountIsSignedIn() {
        // Four calls in order of use: the availability check, the registration, then the profile
        // and the account list fetched for the new session.
        standIn.stubFor(get(urlPathEqualTo("/sso/available")).willReturn(aResponse().withBodyFile("sso/available.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/register")).willReturn(aResponse().withBodyFile("sso/register.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/profile/combined")).willReturn(aResponse().withBodyFile("sso/profile.xml")));
        standIn.stubFor(get(urlPathEqualTo("/sso/accounts")).willReturn(aResponse().withBodyFile("sso/accounts.xml")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YCRegisterAccountActivity.class)
                .putExtra(YCRegisterAccountActivity.EXTRA_WORKFLOW_CONFIG, signOnConfig().workflows.get("BELRAVEL_REGISTER"));
        YCRegisterAccountActivity register = Robolectric.buildActivity(YCRegisterAccountActivity.class, intent).setup().get();

        // the e-mail step, then the password step once the server says the address is free
        ((EditText) register.findViewById(R.id.email_first_name)).setText("Ann");
        ((EditText) register.findViewById(R.id.email_last_name)).setText("Lee");
        ((EditText) register.findViewById(R.id.email_step_email)).setText("ann@example.com");
        // The password field does not exist until the screen moves to its second step.
        // findViewById returning non-null therefore marks the availability answer as handled.
        register.findViewById(R.id.email_next_button).performClick();
        waitFor(() -> register.findViewById(R.id.password_field) != null);
        // The address is sent as the identity query parameter of a GET.
        standIn.verify(getRequestedFor(urlPathEqualTo("/sso/available")).withQueryParam("identity", equalTo("ann@example.com")));

        ((EditText) register.findViewById(R.id.password_field)).setText("s3cret!");
        ((EditText) register.findViewById(R.id.password_confirm_field)).setText("s3cret!");
        // Both password fields hold the same value before the second step's button is clicked.
        register.findViewById(R.id.password_next_button).performClick();
        // Waits for the success dialog and the stored full name together, since the dialog alone
        // does not show that the profile request has been answered.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Ann Lee".equals(BelravelAccountManager.getUserFullName()));

        // Each form value is posted as a Key/Value Entry element, along with the account type
        // BELRAVEL.
        standIn.verify(postRequestedFor(urlPathEqualTo("/sso/register"))
                .withRequestBody(containing("<Type>BELRAVEL</Type>"))
                .withRequestBody(containing("<Entry><Key>EmailAddress</Key><Value>ann@example.com</Value></Entry>"))
                .withRequestBody(containing("<Entry><Key>FirstName</Key><Value>Ann</Value></Entry>"))
                .withRequestBody(containing("<Entry><Key>LastName</Key><Value>Lee</Value></Entry>"))
                .withRequestBody(containing("<Entry><Key>Password</Key><Value>s3cret!</Value></Entry>")));
        assertTrue(BelravelAccountManager.isUserAuthenticated());
        // The expected ticket differs from the one the sign-in tests expect, so this checks that
        // the session kept is the one the registration answer gave.
        assertEquals("ticket-ann-0002", BelravelAccountManager.getCachedAccessTicket());

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(done);
        assertEquals("You have successfully created an account!", shadowOf(done).getMessage().toString());
        // The screen is checked as finishing only after OK is pressed and the main looper has run
        // that click's work.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }
}
