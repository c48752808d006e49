/*
 * Runs an OAuth authorization-code login in a browser activity and turns the returned code into a
 * sign-in. onCreate takes the OAuth parameters either straight from the intent extras (web SSO) or
 * from the "login" step of a workflow config with string-resource fallbacks. It then builds the
 * authorize URL and starts OAuthInternalBrowserActivity for result with request code 10.
 * onActivityResult pulls "code" from the returned URI into OAuthCredentials. On the web SSO path,
 * the outcome is posted as a ThirdPartyWebLoginEvent on RxBus and the activity finishes at once;
 * otherwise BelravelAccountManager.authenticateUser reports back through onSuccess/onFailure. In
 * embedded mode, success paths set result 333 and failure or cancel paths set 334.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.common.android.bus.events.ThirdPartyWebLoginEvent;
import com.belravel.common.android.model.WebSSOAuthObject;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.OAuthCredentials;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Objects;

/**
 * This activity handles an OAuth callback Intent
 */
public class OAuthLaunchingActivity extends YinzMenuActivity implements BelravelAccountManager.AccountRequestListener
{
    /**
     * Chosen once in onCreate; onActivityResult and authenticateOAuthAccount later use it to
     * decide between posting an RxBus event and calling BelravelAccountManager.
     */
    private boolean isWebSSO=false;
    private boolean isEmbeddedMode;
    /**
     * Optional link opened by launchFeature after a successful login; it stays null when
     * EXTRA_FEATURE_LAUNCH_URL is absent.
     */
    private YCUrl ycUrl;
    private AuthenticationType authenticationType;
    private SSOConfigData.Workflow workflow;
    /**
     * Keys a caller must use when building the launch intent; EXTRA_HEADERS must hold a
     * serializable HashMap<String, String>, and EXTRA_ACCOUNT_TYPE and EXTRA_WORKFLOW_CONFIG hold
     * serialized enum and config objects.
     */
    public static final String EXTRA_URL = "OAuth Url";
    public static final String EXTRA_CLIENTID = "OAuth Client Id";
    public static final String EXTRA_SCOPE = "OAuth Scope";
    public static final String EXTRA_RESPONSE_TYPE = "OAuth Response Type";
    public static final String EXTRA_REDIRECT_URI = "OAuth Redirect URI";
    public static final String EXTRA_AUDIENCE = "OAuth Audience";
    public static final String EXTRA_TENANT_ID = "OAuth Tenant ID";
    public static final String EXTRA_STATE = "OAuth State";
    public static final String EXTRA_HEADERS = "OAuth Headers";
    public static final String EXTRA_ACCOUNT_TYPE = "OAuth Account Type";
    public static final String EXTRA_WORKFLOW_CONFIG = "OAuth Login workflow config";
    public static final String EXTRA_EMBEDDED_MODE = "sso feature embedded";
    public static final String EXTRA_IS_WEB_SSO = "OAuth Is Web SSO";
    public static final String EXTRA_FEATURE_LAUNCH_URL = "OAuth SSO Feature url";

    /**
     * Filled from extras on the web SSO path, or overwritten by getOAuthUrl(workflow); redirectUri
     * and authUrl are read again in onActivityResult, so they must keep the values used to build
     * the URL.
     */
    String authUrl,clientId,scope,responseType,redirectUri,audience,tenantId,state;
    /**
     * Handed to the browser activity under "OAuth Headers"; stays null unless web SSO is on and
     * EXTRA_HEADERS is present.
     */
    public HashMap<String, String > headers = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().hasExtra(EXTRA_FEATURE_LAUNCH_URL))
        {
            ycUrl = new YCUrl(getIntent().getStringExtra(EXTRA_FEATURE_LAUNCH_URL));
        }
        isEmbeddedMode=getIntent().getBooleanExtra(EXTRA_EMBEDDED_MODE,false);
        // This may be null when the extra is missing; startOAuthLogin then falls back to the
        // field-based getOAuthUrl().
        workflow=(SSOConfigData.Workflow) getIntent().getSerializableExtra(EXTRA_WORKFLOW_CONFIG);
        authenticationType=(AuthenticationType) getIntent().getSerializableExtra(EXTRA_ACCOUNT_TYPE);
        isWebSSO=getIntent().getBooleanExtra(EXTRA_IS_WEB_SSO,false);
        // On the web SSO path every OAuth parameter comes from the intent, and passing null makes
        // startOAuthLogin ignore any workflow config.
        if(isWebSSO){
            Intent intent=getIntent();
            if(null!=intent) {
                authUrl=intent.getStringExtra(EXTRA_URL);
                clientId=intent.getStringExtra(EXTRA_CLIENTID);
                scope=intent.getStringExtra(EXTRA_SCOPE);
                responseType=intent.getStringExtra(EXTRA_RESPONSE_TYPE);
                redirectUri=intent.getStringExtra(EXTRA_REDIRECT_URI);
                audience=intent.getStringExtra(EXTRA_AUDIENCE);
                tenantId=intent.getStringExtra(EXTRA_TENANT_ID);
                state=intent.getStringExtra(EXTRA_STATE);
                if(intent.hasExtra(EXTRA_HEADERS))
                    headers=(HashMap<String, String>) intent.getSerializableExtra(EXTRA_HEADERS);
                startOAuthLogin(null);
            }
        }else {
            startOAuthLogin(workflow);
        }
    }

    /**
     * Reached only on the non-web path, after authenticateUser succeeds; launchFeature then hides
     * the spinner, opens the link and finishes.
     */
    @Override
    public void onSuccess(AccountRequestType type, Object result)
    {
        if(isEmbeddedMode)
        {
            setResult(333);
        }

        launchFeature();
    }

    /**
     * The popup shows the static SSOErrorResponse title and message rather than the errorResponse
     * argument, and the activity sets 334 and finishes only when OK is pressed.
     */
    @Override
    public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse errorResponse) {
        postHideSpinner();

            Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                @Override
                public void run() {
                    if (isEmbeddedMode) {
                        setResult(334);
                    }
                    finish();
                }
            }, "OK");

    }

    @Override
    protected boolean hideorshowTitlebar() {
        return !isEmbeddedMode;
    }
    @Override
    protected boolean hideorshowBottomNav() {
        return !isEmbeddedMode;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code used by startOAuthLogin, so only the browser's result is handled
        // here.
        if (requestCode == 10)
        {
            if (resultCode == RESULT_OK && null != data)
            {
                // requireNonNull throws if the returned intent has no data URI. A missing or empty
                // code skips the rest, so no credentials are sent and the activity is not finished
                // here.
                String code = Objects.requireNonNull(data.getData()).getQueryParameter("code");
                if (!TextUtils.isEmpty(code)) {
                    // For OAUTH on web SSO with a non-empty returned URI, the whole returned URI
                    // becomes the redirect value and the verifier is "". For example, cb?code=abc
                    // gives code "abc" and redirect "cb?code=abc". Every other case uses the
                    // configured redirectUri and a verifier fetched again from
                    // BelravelAccountManager.
                    OAuthCredentials creds = new OAuthCredentials(
                            code,
                            authenticationType == AuthenticationType.OAUTH && !TextUtils.isEmpty(data.getData().toString()) && isWebSSO ? data.getData().toString()
                                    : redirectUri,
                            authenticationType,
                            authenticationType == AuthenticationType.OAUTH && !TextUtils.isEmpty(data.getData().toString()) && isWebSSO ? "" :
                                    BelravelAccountManager.getUUIDForOAuthCodeChallenge()
                    );

                    authenticateOAuthAccount(creds);
                }
            }
            else if(resultCode == RESULT_CANCELED) {
                // A cancelled browser is reported on the web SSO path as a failed event with an
                // empty code and "Request Cancelled"; every cancel then sets 334 in embedded mode
                // and finishes.
                if(isWebSSO)
                {
                    OAuthCredentials creds = new OAuthCredentials(
                            "",
                            redirectUri,
                            authenticationType,
                            BelravelAccountManager.getUUIDForOAuthCodeChallenge()
                    );
                    WebSSOAuthObject webSSOAuthObject = new WebSSOAuthObject(AuthenticationType.getWorkflowTypeForOAuth(authenticationType), creds.authorizationCode);
                    webSSOAuthObject.setResult(false);
                    // The verifier and redirect are attached only when this class built the query
                    // itself, the same test getOAuthUrl() applies.
                    if(isRequireParam()) {
                        webSSOAuthObject.setCodeVerifierProperty(creds.codeVerifier);
                        webSSOAuthObject.setRedirectUriProperty(creds.redirectUri);
                    }
                    webSSOAuthObject.setError("Request Cancelled");
                    RxBus.getInstance().post(new ThirdPartyWebLoginEvent(webSSOAuthObject));
                }

                if(isEmbeddedMode)
                {
                    setResult(334);
                }
                finish();
            }
            else
            {
                // Any result code other than OK or CANCELED lands here; the error and its
                // description are read from the returned URI's query.
                String error = Objects.requireNonNull(data.getData()).getQueryParameter("error");
                String errorDescription = Objects.requireNonNull(data.getData()).getQueryParameter("error_description");
                if(isWebSSO)
                {
                    OAuthCredentials creds = new OAuthCredentials(
                            "",
                            redirectUri,
                            authenticationType,
                            BelravelAccountManager.getUUIDForOAuthCodeChallenge()
                    );
                    WebSSOAuthObject webSSOAuthObject = new WebSSOAuthObject(AuthenticationType.getWorkflowTypeForOAuth(authenticationType), creds.authorizationCode);
                    webSSOAuthObject.setResult(false);
                    if(isRequireParam()) {
                        webSSOAuthObject.setCodeVerifierProperty(creds.codeVerifier);
                        webSSOAuthObject.setRedirectUriProperty(creds.redirectUri);
                    }
                    webSSOAuthObject.setError(errorDescription);
                    RxBus.getInstance().post(new ThirdPartyWebLoginEvent(webSSOAuthObject));
                }else {
                    // Only the non-web path shows a popup and finishes from its button. On the web
                    // SSO path this branch finishes once the result code is set.
                    Popup.actionPopup(this, error, errorDescription, new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, "OK");
                }
                // The embedded result is set before either finish, so on the non-web path it is
                // already in place when the popup button finishes.
                if(isEmbeddedMode)
                {
                    setResult(334);
                }
                if(isWebSSO)
                {
                    finish();
                }
            }
        }
    }

    /**
     * Posts the analytics event and shows the spinner first. Web SSO then reports success over
     * RxBus and finishes without a server call, while the other path waits for the listener
     * callbacks.
     */
    private void authenticateOAuthAccount(OAuthCredentials accountCredentials) {
        RxBus.getInstance().post(new AnalyticsEventSSOLogin(authenticationType));
        postShowSpinner();
        if(isWebSSO) {
            WebSSOAuthObject webSSOAuthObject = new WebSSOAuthObject(AuthenticationType.getWorkflowTypeForOAuth(authenticationType), accountCredentials.authorizationCode);
            webSSOAuthObject.setResult(true);
            webSSOAuthObject.setCodeVerifierProperty(accountCredentials.codeVerifier);
            webSSOAuthObject.setRedirectUriProperty(accountCredentials.redirectUri);
            RxBus.getInstance().post(new ThirdPartyWebLoginEvent(webSSOAuthObject));
            if(isEmbeddedMode)
            {
                setResult(333);
            }
            launchFeature();
        }
        else
        {
        BelravelAccountManager.authenticateUser(authenticationType, OAuthLaunchingActivity.this, accountCredentials);
        }
    }

    /**
     * A non-null workflow also overwrites the OAuth parameter fields as a side effect, which
     * onActivityResult relies on for redirectUri.
     */
    private void startOAuthLogin(SSOConfigData.Workflow workFlowConfig) {
        Intent myIntent = new Intent(OAuthLaunchingActivity.this, OAuthInternalBrowserActivity.class);
        if(workFlowConfig!=null)
            myIntent.putExtra("Authenticate Code URL", getOAuthUrl(workFlowConfig));
        else
            myIntent.putExtra("Authenticate Code URL", getOAuthUrl());
        myIntent.putExtra("OAuth Headers", headers);
        startActivityForResult(myIntent, 10);
    }
    private void launchFeature() {
        postHideSpinner();
        if(null!=ycUrl&&ycUrl.isYCLink())
        {
            YCUrlResolver.get().resolveUrl(ycUrl, this);
        }
        finish();
    }

    /**
     * Builds the authorization URL from the values passed in the intent.
     * If authUrl already carries a redirect_uri, it is returned unchanged.
     * @return String
     */
    private String getOAuthUrl() {
        // An authUrl that already carries redirect_uri is treated as complete, and no PKCE
        // parameters are added.
        if(!isRequireParam())
        {
           return authUrl;
        }
        // response_type, client_id, redirect_uri and scope are always put, whatever their values;
        // tenantId, audience and state are added only when non-empty.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("response_type", responseType );
        queryParams.put("client_id", clientId );
        queryParams.put("redirect_uri", redirectUri);
        queryParams.put("scope", scope);
        if(!TextUtils.isEmpty(tenantId))
            queryParams.put("tenantId", tenantId);
        if(!TextUtils.isEmpty(audience))
            queryParams.put("audience", audience);
        if(!TextUtils.isEmpty(state)) {
            queryParams.put("state", state);
        }

        // The verifier put in the URL here is not stored, so the token exchange later fetches it
        // again from BelravelAccountManager and depends on that call returning the same value.
        String codeVerifier = BelravelAccountManager.getUUIDForOAuthCodeChallenge();
        queryParams.put("code_challenge", codeVerifier);
        // With method "plain", the challenge sent is the verifier value itself rather than a hash.
        queryParams.put("code_challenge_method", "plain");

        return ConnectionFactory.addQueryParameters(authUrl, queryParams);
    }

    /**
     * Returns true when authUrl has no redirect_uri query parameter or an empty one; an authUrl
     * whose query has redirect_uri=cb gives false.
     */
    private boolean isRequireParam() {
       return TextUtils.isEmpty(Uri.parse(authUrl).getQueryParameter("redirect_uri"));
    }

    /**
     * Each value comes from the "login" step's extraData when that key is present, otherwise from
     * the matching string resource. Unlike getOAuthUrl(), it always appends the full query, even
     * if the URL already has a redirect_uri.
     */
    private String getOAuthUrl(SSOConfigData.Workflow workflow) {
        HashMap<String,Object> dataMap=workflow.getStepConfig("login").extraData;
        if(dataMap.containsKey("url"))
            authUrl= (String) dataMap.get("url");
        else
            authUrl=getString(R.string.oauth_auth_url);
        if(dataMap.containsKey("clientId"))
            clientId= (String) dataMap.get("clientId");
        else
            clientId=getString(R.string.oauth_client_id);
        if(dataMap.containsKey("scope"))
            scope= (String) dataMap.get("scope");
        else
            scope=getString(R.string.oauth_scope);
        if(dataMap.containsKey("tenantId"))
            tenantId= (String) dataMap.get("tenantId");
        else
            tenantId=getString(R.string.oauth_tenant_id);
        if(dataMap.containsKey("responseType"))
            responseType= (String) dataMap.get("responseType");
        else
            responseType=getString(R.string.oauth_response_type);
        if(dataMap.containsKey("redirectUri"))
            redirectUri= (String) dataMap.get("redirectUri");
        else
            redirectUri=getString(R.string.oauth_redirect_uri);
        if(dataMap.containsKey("state"))
            state= (String) dataMap.get("state");
        else
            state=getString(R.string.oauth_state);
        if(dataMap.containsKey("audience"))
            audience= (String) dataMap.get("audience");
        else
            audience=getString(R.string.oauth_audience);

        // The same inclusion rules apply as in getOAuthUrl(): optional values are skipped when
        // empty.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("response_type", responseType );
        queryParams.put("client_id", clientId );
        queryParams.put("redirect_uri", redirectUri);
        queryParams.put("scope", scope);
        if(!TextUtils.isEmpty(tenantId))
            queryParams.put("tenantId", tenantId);
        if(!TextUtils.isEmpty(audience))
            queryParams.put("audience", audience);
        if(!TextUtils.isEmpty(state)) {
            queryParams.put("state", state);
        }

        // The verifier is fetched here only to build the URL, and onActivityResult fetches it
        // again for the token exchange.
        String codeVerifier = BelravelAccountManager.getUUIDForOAuthCodeChallenge();
        queryParams.put("code_challenge", codeVerifier);
        queryParams.put("code_challenge_method", "plain");

        return ConnectionFactory.addQueryParameters(authUrl, queryParams);
    }
}
