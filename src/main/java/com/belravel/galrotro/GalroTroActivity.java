/*
 * Reads the SDK settings and two flags from the launching intent, then builds a per-launch SDK
 * instance or falls back to the shared default from GalroTroIntegration. While the user is not
 * authenticated, it registers one static auth-status callback. On login, the callback collects the
 * access token and account fields and then posts bus events according to the flags. Whenever a
 * token is present, it also notifies the ticketing listeners. Logout is reported to the same
 * listeners. The options menu's logout item logs out the shared default and reports the logout
 * itself. buildIntent writes the extras under the same keys that onCreate reads them back from.
 */
package com.belravel.galrotro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.galrotro.android.common.AndroidLogger;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.GalroTroBuilder;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.domain.common.model.user.AuthUser;
import com.galrotro.domain.common.model.user.SgUser;
import com.galrotro.domain.common.model.user.SgUserAccounts;
import com.belravel.common.android.bus.events.GalroTroLoginEvent;
import com.belravel.common.android.bus.events.GalroTroLogoutEvent;
import com.belravel.common.android.bus.events.ThirdPartyWebLoginEvent;
import com.belravel.common.android.model.WebSSOAuthObject;
import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.TicketingProviderType;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;

/**
 * Hosts the GalroTro SDK screen and forwards login and logout changes to the app's bus and
 * ticketing listeners.
 */
public class GalroTroActivity extends YinzMenuActivity {
    /**
     * SDK instance this screen uses; the callback reads the access token from this instance, not
     * from the shared default.
     */
    private GalroTro galroTro;
    /**
     * False unless the intent says otherwise; decides whether login and logout events are posted
     * on the bus.
     */
    private boolean logIntoSSO;
    /**
     * When true, a successful login posts a web login event and closes the screen instead of
     * posting the SSO login event.
     */
    private boolean webAuthentication;
    /**
     * Static, so it outlives the activity that created it. The anonymous class captures that
     * activity, so its flags and galroTro are the ones used when the callback fires.
     */
    private static OAuthClient.AuthStatusChangeCallback authStatusCallback;

    /**
     * Extra keys written by buildIntent and read in onCreate; the two methods only need to agree
     * on these strings.
     */
    private static final String KEY_CLIENT_ID = "key_client_id";
    private static final String KEY_INSTANCE_NAME = "ket_instance_name";
    private static final String KEY_INSTANCE_NAME_PREFIX = "ket_instance_name_prefix";
    private static final String KEY_LOG_INTO_SSO = "key_log_into_SSO_query_param";
    private static final String KEY_WEB_AUTHENITCATION = "key_web_authentication_query_param";
    private static final String KEY_REDIRECT_URI = "key_redirect_uri_query_param";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting empty means that with no intent, all three checks below fail and the shared
        // default is used.
        String client_id = "";
        String instance_name_prefix = "";
        String instance_name = "";
        String redirect_uri = "";

        Intent currentIntent = this.getIntent();
        if(currentIntent != null){
            // A missing string extra comes back as null, which TextUtils.isEmpty also treats as
            // empty.
            client_id = currentIntent.getStringExtra(KEY_CLIENT_ID);
            instance_name = currentIntent.getStringExtra(KEY_INSTANCE_NAME);
            instance_name_prefix = currentIntent.getStringExtra(KEY_INSTANCE_NAME_PREFIX);
            // Absent boolean extras default to false.
            logIntoSSO = currentIntent.getBooleanExtra(KEY_LOG_INTO_SSO, false);
            webAuthentication = currentIntent.getBooleanExtra(KEY_WEB_AUTHENITCATION, false);
            redirect_uri = currentIntent.getStringExtra(KEY_REDIRECT_URI);
        }

        // A per-launch SDK instance is built only when client id, redirect URI and instance name
        // are all present. Otherwise the shared default from GalroTroIntegration is used. The
        // prefix extra is read but never passed to the builder.
        if(!TextUtils.isEmpty(client_id) && !TextUtils.isEmpty(redirect_uri) && !TextUtils.isEmpty(instance_name)){
            // No base URL is set here, whereas initGalroTro sets one from resources; scopes come
            // from this module's string array.
            galroTro = new GalroTroBuilder(this)
                    .setClientId(client_id)
                    .setInstanceName(instance_name)
                    .setRedirectUri(Uri.parse(redirect_uri))
                    .setLogger(new AndroidLogger())
                    .additionalScopes(
                            getResources().getStringArray(R.array.sg_oauth_scopes)
                    )
                    .build();
        } else {
            // Returns the instance last built by initGalroTro.
            galroTro = GalroTroIntegration.getDefaultGalroTro();
        }

        // The earlier callback is removed from the shared default's OAuth client. The static field
        // is only replaced if a new callback is registered below.
        if(authStatusCallback != null){
            //Remove references to existing callback
            GalroTroIntegration.getInstanceOAuthClient().unregisterAuthStatusChangeCallback(authStatusCallback);
        }
        // Registration happens only while the shared default reports no session, so an already
        // logged-in user gets no callback from this screen.
        if(!GalroTroIntegration.isAuthenticated()) {
            // The assignment inside the call keeps the new callback so the next onCreate can
            // unregister it.
            galroTro.getOAuthClient().registerAuthStatusChangeCallback(authStatusCallback = new OAuthClient.AuthStatusChangeCallback() {
                @Override
                public void onSgUserStatusChange(final SgUser authUser) {
                    // A non-null SgUser with a non-null AuthUser counts as logged in; anything
                    // else takes the logged-out branch.
                    if(authUser != null && authUser.getAuthUser() != null) {
                        DLog.v(GalroTroIntegration.TAG, "onSgUserStatusChange logged in id : " + authUser.getAuthUser().id);
                        String authToken = "";
                        String crmId = "";
                        String email = "";
                        String firstName = "";
                        String lastName = "";
                        if (galroTro.getOAuthClient().getGalroTroAccessToken() != null) {
                            // Left empty when there is no access token; the value is unwrapped
                            // twice to reach the token string.
                            authToken = galroTro.getOAuthClient().getGalroTroAccessToken().getValue().getValue();
                        }
                        // Each later non-empty field overwrites the earlier one, so fields can
                        // come from different accounts. For example, account A with crmId "1" and
                        // empty email, followed by B with empty crmId and email "x", gives crmId
                        // "1" and email "x".
                        if (authUser.getSgUserAccounts() != null && authUser.getSgUserAccounts().getAccounts() != null && authUser.getSgUserAccounts().getAccounts().size() > 0) {
                            for (SgUserAccounts.Account account : authUser.getSgUserAccounts().getAccounts()) {
                                if (!TextUtils.isEmpty(account.getCrmId())) {
                                    crmId = account.getCrmId();
                                }
                                if (!TextUtils.isEmpty(account.getEmail())) {
                                    email = account.getEmail();
                                }
                                if (!TextUtils.isEmpty(account.getFirstName())) {
                                    firstName = account.getFirstName();
                                }
                                if (!TextUtils.isEmpty(account.getLastName())) {
                                    lastName = account.getLastName();
                                }
                            }
                        }
                        // Without a token nothing is posted or notified, even though the user
                        // object says logged in.
                        if (!TextUtils.isEmpty(authToken)) {
                            // Web authentication wins over SSO; with both flags set, only the web
                            // login event is posted.
                            if (webAuthentication) {
                                WebSSOAuthObject WebAuthObject = new WebSSOAuthObject(WorkflowType.GALROTRO, authToken);
                                RxBus.getInstance().post(new ThirdPartyWebLoginEvent(WebAuthObject));
                                // finish does not return early, so the ticketing listeners below
                                // are still notified.
                                finish();
                            } else if (logIntoSSO) {
                                RxBus.getInstance().post(new GalroTroLoginEvent(authToken, crmId));
                            }
                            YinzThirdPartyIntegrationManager.notifyTicketingListeners(TicketingProviderType.GALROTRO, true, authToken, crmId, email, firstName, lastName, null);
                        }
                    } else {
                        DLog.v(GalroTroIntegration.TAG, "onSgUserStatusChange logged out ");
                        // The bus event depends on the SSO flag, but the listeners are always told
                        // about the logout.
                        if(logIntoSSO) {
                            RxBus.getInstance().post(new GalroTroLogoutEvent());
                        }
                        YinzThirdPartyIntegrationManager.notifyTicketingListeners(TicketingProviderType.GALROTRO, false, null, null, null, null, null, null);
                    }
                }

                // Left empty; only onSgUserStatusChange carries the login handling.
                @Override
                @Deprecated
                public void onAuthStatusChange(AuthUser authUser) {
                }
            });
        }
        // The layout is set after the callback setup, at the end of onCreate.
        setContentView(R.layout.activity_galrotro);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sg_main, menu);
        // Returning true shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.logout) {
            DLog.v(GalroTroIntegration.TAG, "Calling GalroTro logout");
            // Acts on the shared default SDK instance, not on a per-launch instance built in
            // onCreate.
            GalroTroIntegration.logout();
            // Uses the same arguments as the callback's logged-out branch, sent directly from here
            // after the logout call.
            YinzThirdPartyIntegrationManager.notifyTicketingListeners(TicketingProviderType.GALROTRO, false, null, null, null, null, null, null);

            if(logIntoSSO) {
                RxBus.getInstance().post(new GalroTroLogoutEvent());
            }
            return true;
        }

        // Any other item goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Null or empty strings are stored as they are and make onCreate fall back to the shared
     * default SDK.
     */
    public static Intent buildIntent(Context context, String client_id, String instance_name, String instance_name_prefix, boolean logIntoSSO, boolean webAuthentication, String redirect_uri) {
        Intent intent = new Intent(context, GalroTroActivity.class);

        intent.putExtra(KEY_CLIENT_ID, client_id);
        intent.putExtra(KEY_INSTANCE_NAME, instance_name);
        intent.putExtra(KEY_INSTANCE_NAME_PREFIX, instance_name_prefix);
        intent.putExtra(KEY_LOG_INTO_SSO, logIntoSSO);
        intent.putExtra(KEY_WEB_AUTHENITCATION, webAuthentication);
        intent.putExtra(KEY_REDIRECT_URI, redirect_uri);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Delegates to the superclass's androidOnBackPressed rather than to its onBackPressed.
        super.androidOnBackPressed();
    }
}
