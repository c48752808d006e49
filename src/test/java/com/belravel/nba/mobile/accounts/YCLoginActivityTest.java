/*
 * Opens the sign-in screen with the BELRAVEL_LOGIN workflow from the sign-on config and drives it
 * against a WireMock server loaded from the accounts resources. It covers a good sign-in that
 * fetches the profile and finishes the screen, an empty e-mail caught before any request, a 401
 * shown as a dialog, and a recreated screen that keeps a single form. Each test stubs its own
 * endpoints after the server is reset. Each test waits through the class's own waitFor and settle,
 * which run the main looper between short sleeps so that answers reach the screen.
 */
package com.belravel.nba.mobile.accounts;

import static com.belravel.nba.mobile.ScreenChecks.signOnConfig;
import static com.belravel.nba.mobile.ScreenChecks.startAccountsStandIn;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/**
 * The sign-in screen as the sign-on flows open it (SSOManager.launchYCLogin: the BELRAVEL_LOGIN workflow of the
 * sign-on config as an extra), against the stand-in sign-on server (src/test/resources/stand-in/accounts).
 */
@RunWith(RobolectricTestRunner.class)
public class YCLoginActivityTest {
    /**
     * Shared by all tests in the class. It is reset before each test, so stubs and the request log
     * never carry from one test into the next.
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

    @Before
    public void clearStandIn() {
        // Clears stubs and recorded requests. Without this, the no-request check in the empty
        // e-mail test could count a POST made by another test.
        standIn.resetAll();
    }

    @Test
    public void acceptedCredentialsSignTheUserInWithTheirProfile() {
        // The three calls of a full sign-in: authentication, then the combined profile, then the
        // account list.
        standIn.stubFor(post(urlPathEqualTo("/sso/authenticate")).willReturn(aResponse().withBodyFile("sso/authenticate.xml")));
        standIn.stubFor(post(urlPathEqualTo("/sso/profile/combined")).willReturn(aResponse().withBodyFile("sso/profile.xml")));
        standIn.stubFor(get(urlPathEqualTo("/sso/accounts")).willReturn(aResponse().withBodyFile("sso/accounts.xml")));
        YCLoginActivity login = openLogin();

        signIn(login, "ann@example.com", "s3cret");
        // Waits for the screen to finish and for the profile's full name to be stored together,
        // because the profile is a separate request that follows authentication.
        waitFor(() -> login.isFinishing() && "Ann Lee".equals(BelravelAccountManager.getUserFullName()));

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(BelravelAccountManager.isUserAuthenticated());
        assertEquals("ticket-ann-0001", BelravelAccountManager.getCachedAccessTicket());
        assertEquals("yinz-ann", BelravelAccountManager.getYinzId());
        assertEquals("ann@example.com", BelravelAccountManager.getUserEmail());
        // The credentials go as XML elements in the authenticate body, together with the account
        // type BELRAVEL.
        standIn.verify(postRequestedFor(urlPathEqualTo("/sso/authenticate"))
                .withRequestBody(containing("<Type>BELRAVEL</Type>"))
                .withRequestBody(containing("<Email>ann@example.com</Email>"))
                .withRequestBody(containing("<Password>s3cret</Password>")));
        // the profile is asked for with the new session's ticket
        standIn.verify(postRequestedFor(urlPathEqualTo("/sso/profile/combined")).withHeader("X-BelraVel-Ticket", equalTo("ticket-ann-0001")));
    }

    @Test
    public void anEmptyEmailIsRefusedOnScreenAndARejectedLoginShowsTheServersMessage() {
        // Only authentication is stubbed here, and it answers 401 with the rejection body file.
        standIn.stubFor(post(urlPathEqualTo("/sso/authenticate"))
                .willReturn(aResponse().withStatus(401).withBodyFile("sso/authenticate-rejected.xml")));
        YCLoginActivity login = openLogin();

        // An empty e-mail is refused by the screen itself: the error text is already visible after
        // the single looper pass in signIn.
        signIn(login, "", "s3cret");
        TextView emailError = login.findViewById(R.id.login_email_error);
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals(login.getString(R.string.sign_in_email_required), emailError.getText().toString());
        // Gives any request the click might have sent 300 ms to reach the server before checking
        // that none did. Checking at once could pass even while a request was still on its way.
        settle(300);
        assertTrue(standIn.findAll(postRequestedFor(urlPathEqualTo("/sso/authenticate"))).isEmpty());

        signIn(login, "ann@example.com", "wrong");
        // Polls until a dialog exists; getLatestAlertDialog stays null until the screen shows one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(error);
        assertEquals("Sign-in failed", shadowOf(error).getTitle().toString());
        assertEquals("The e-mail address or password is not right.", shadowOf(error).getMessage().toString());
        assertFalse(BelravelAccountManager.isUserAuthenticated());
        assertFalse(login.isFinishing());
        // OK empties the password and keeps the e-mail
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog click's posted work before the fields are read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        assertEquals("ann@example.com", ((EditText) login.findViewById(R.id.login_email)).getText().toString());
    }

    @Test
    public void aTurnedScreenShowsTheFormOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YCLoginActivity.class)
                .putExtra(YCLoginActivity.EXTRA_WORKFLOW_CONFIG, signOnConfig().workflows.get("BELRAVEL_LOGIN"));
        // recreate() destroys and rebuilds the activity as a rotation does, passing the saved
        // state on. The form must come back as exactly one fragment with one view in
        // content_frame, not one restored and a second added again.
        YCLoginActivity login = Robolectric.buildActivity(YCLoginActivity.class, intent).setup().recreate().get();

        assertEquals(1, login.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof YCLoginFragment).count());
        assertEquals(1, ((ViewGroup) login.findViewById(R.id.content_frame)).getChildCount());
    }

    /**
     * Each call reads the sign-on config afresh and builds the screen through create, start and
     * resume, as a launch with that extra would.
     */
    private static YCLoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YCLoginActivity.class)
                .putExtra(YCLoginActivity.EXTRA_WORKFLOW_CONFIG, signOnConfig().workflows.get("BELRAVEL_LOGIN"));
        return Robolectric.buildActivity(YCLoginActivity.class, intent).setup().get();
    }

    /**
     * Fills both fields and clicks, then runs the main looper once so that checks made on the
     * screen by the click are done. Answers from the server come later and need waitFor.
     */
    private static void signIn(YCLoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the stand-in's answers come back, until the condition holds (or ten seconds pass). */
    static void waitFor(BooleanSupplier condition) {
        // Ten-second budget. On timeout it returns quietly, and the caller's asserts report the
        // failure. A condition already true at the first check skips the loop, leaving only the
        // final looper pass.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            settle(20);
        }
        // One more pass, so that work posted by the answer that made the condition true also runs
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles, sleeps, then idles again: the sleep lets a reply arrive and post its work, which the
     * second pass runs. An interrupt ends the sleep early and sets the thread's interrupt flag
     * again.
     */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
