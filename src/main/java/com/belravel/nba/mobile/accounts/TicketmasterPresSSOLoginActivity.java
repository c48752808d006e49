/*
 * Takes a token from the launching intent and uses it with BelravelAccountManager to sign the user
 * in, or to link the account when a user is already authenticated, with this activity as the
 * result listener. onCreate reads all extras before super.onCreate and then calls linkTMtoSSO,
 * which a volatile flag limits to one run per instance. Outcomes go to a static TMSSOListener when
 * one is set: mEmbeddedListener in embedded mode, mListener otherwise. Without a listener, success
 * opens the optional link and failure shows a popup. The static unlinkTMtoSSO removes the linked
 * account and only logs the result.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.HashMap;

/**
 * This activity handles an Ticketmaster SSO callback Intent
 */
public class TicketmasterPresSSOLoginActivity extends YinzMenuActivity implements BelravelAccountManager.AccountRequestListener
{
    /**
     * Intent extra keys. EXTRA_FEATURE_LAUNCH_URL must carry a serialized YCUrl object, not a
     * string, and PROMO_CONFIG must carry a serialized SSOConfigData.PromoConfig.
     */
    public static final String EXTRA_FEATURE_LAUNCH_URL = "TM PRESENCE SSO Feature url";
    public static final String TM_SSO_TOKEN = "TM PRESENCE SSO TOKEN";
    public static final String EXTRA_TM_SSO_HOST_LOGIN = "TM PRESENCE SSO host login";
    public static final String TM_SSO_ERROR_MSG = "TM PRESENCE SSO ERROR MSG";
    public static final String TM_SSO_ERROR_TITLE = "TM PRESENCE SSO ERROR TITLE";
    public static final String TM_SSO_SHOW_LOGOUT_BUTTON = "TM PRESENCE SSO SHOW LOGOUT BUTTON";
    public static final String EXTRA_SSO_EMBEDDED_MODE = "TM PRESENCE SSO feature embedded";
    public static final String PROMO_CONFIG= "TM PRESENCE PROMO CONFIG";

    private String token;
    private boolean isEmbeddedMode = false;
    private AccountCredentials tmCreds;
    private YCUrl ycUrl;
    /**
     * Once set, later linkTMtoSSO calls return at once; it is set before the request starts, so
     * even a failed attempt blocks a retry on this instance.
     */
    private volatile boolean hasRun = false;
    private boolean isHostLogin;
    /**
     * Custom popup text that is used only when isHostLogin is true and both strings are non-empty;
     * otherwise the generic static SSOErrorResponse text is shown.
     */
    private String loggedInToHostErrorMessage, loggedInToHostErrorTitle;
    private boolean loggedInToHostShowLogoutButton = false;
    private SSOConfigData.PromoConfig promoConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Extras are read before super.onCreate, so these fields are already set while the base
        // class initialises.
        if (null != getIntent())
        {
            if(getIntent().hasExtra(TM_SSO_TOKEN))
                token = getIntent().getStringExtra(TM_SSO_TOKEN);

            if (getIntent().hasExtra(TM_SSO_ERROR_MSG)) {
                loggedInToHostErrorMessage = getIntent().getStringExtra(TM_SSO_ERROR_MSG);
            }

            if (getIntent().hasExtra(TM_SSO_ERROR_TITLE)) {
                loggedInToHostErrorTitle = getIntent().getStringExtra(TM_SSO_ERROR_TITLE);
            }

            // The hasExtra checks keep the field defaults when a key is absent instead of
            // resetting them.
            if (getIntent().hasExtra(TM_SSO_SHOW_LOGOUT_BUTTON)) {
                loggedInToHostShowLogoutButton = getIntent().getBooleanExtra(TM_SSO_SHOW_LOGOUT_BUTTON, false);
            }

            if(getIntent().hasExtra(EXTRA_SSO_EMBEDDED_MODE))
                isEmbeddedMode = getIntent().getBooleanExtra(EXTRA_SSO_EMBEDDED_MODE, false);

            if (getIntent().hasExtra(EXTRA_TM_SSO_HOST_LOGIN)) {
                isHostLogin = getIntent().getBooleanExtra(EXTRA_TM_SSO_HOST_LOGIN, false);
            }

            if (getIntent().hasExtra(EXTRA_FEATURE_LAUNCH_URL)) {
                ycUrl = (YCUrl) getIntent().getSerializableExtra(EXTRA_FEATURE_LAUNCH_URL);
            }

            if (ycUrl != null) {
                Log.d("checkLogout in TMSSO", "YCurl is: " + ycUrl.toStringUrl());
            }

            if (getIntent().hasExtra(PROMO_CONFIG)) {
                promoConfig = (SSOConfigData.PromoConfig) getIntent().getSerializableExtra(PROMO_CONFIG);
            }
        }

        super.onCreate(savedInstanceState);

        // Without a token, no spinner is shown and no request starts, and nothing here finishes
        // the activity.
        if (token != null) {
            postShowSpinner();
            Log.d("checkLogout in TMSSO", "Token received");
            linkTMtoSSO(token);
        }
    }

    /**
     * Only an AUTHENTICATE result consults a listener, choosing mEmbeddedListener in embedded mode
     * and mListener otherwise; other request types, such as a link, and a null listener go
     * straight to launchFeature.
     */
    @Override
    public void onSuccess(AccountRequestType type, Object result) {
        if(type.equals(AccountRequestType.AUTHENTICATE))
        {
            if (isEmbeddedMode) {
                if(mEmbeddedListener != null) {
                    postHideSpinner();
                    mEmbeddedListener.onTMSSOSuccess();
                    finish();
                }else{
                    postHideSpinner();
                    launchFeature();
                }
            }else {
                if (mListener != null) {
                    postHideSpinner();
                    mListener.onTMSSOSuccess();
                    finish();
                } else {
                    postHideSpinner();
                    launchFeature();
                }
            }
        }else {
            postHideSpinner();
            launchFeature();
        }
    }

    /**
     * In embedded mode, a popup always appears, and its buttons notify and finish only inside the
     * mEmbeddedListener null check; outside embedded mode, a set mListener is told at once with no
     * popup.
     */
    @Override
    public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse error) {
        if (isEmbeddedMode) {
            postHideSpinner();

            // The host-specific popup needs all three conditions; if any one fails, the generic
            // error text is used instead.
            if (isHostLogin && !TextUtils.isEmpty(loggedInToHostErrorTitle) && !TextUtils.isEmpty(loggedInToHostErrorMessage)) {
                if (loggedInToHostShowLogoutButton) {
                    Popup.actionPopup(this, mainHandler, loggedInToHostErrorTitle,
                            loggedInToHostErrorMessage, new Runnable() {
                                @Override
                                public void run() {
                                    if (mEmbeddedListener != null) {
                                        mEmbeddedListener.onTMSSOFailure(isHostLogin, error);
                                        finish();
                                    }
                                }
                            }, "OK", new Runnable() {
                                @Override
                                public void run() {
                                    // Before reporting the failure, the LOG OUT button notifies
                                    // the profile listeners for the segment of this fixed
                                    // authentication type, passing an empty map.
                                    YinzThirdPartyIntegrationManager.notifyProfileListeners(true, false, ProfileData.getSegmentFromAuthType(AuthenticationType.TICKETMASTER_ARCHTICS), new HashMap<>());
                                    if (mEmbeddedListener != null) {
                                        mEmbeddedListener.onTMSSOFailure(isHostLogin, error);
                                        finish();
                                    }
                                }
                            }, "LOG OUT");
                } else {
                    Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle,
                            SSOErrorResponse.errorMessage, new Runnable() {
                                @Override
                                public void run() {
                                    if (mEmbeddedListener != null) {
                                        mEmbeddedListener.onTMSSOFailure(isHostLogin, error);
                                        finish();
                                    }
                                }
                            }, "OK");
                }
            } else {
                Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle,
                        SSOErrorResponse.errorMessage, new Runnable() {
                            @Override
                            public void run() {
                                if (mEmbeddedListener != null) {
                                    mEmbeddedListener.onTMSSOFailure(isHostLogin, error);
                                    finish();
                                }
                            }
                        }, "OK");
            }


        }else {
            if (mListener != null) {
                postHideSpinner();
                mListener.onTMSSOFailure(isHostLogin, error);
                finish();
            } else {
                postHideSpinner();

                if (isHostLogin && !TextUtils.isEmpty(loggedInToHostErrorTitle) && !TextUtils.isEmpty(loggedInToHostErrorMessage)) {
                    if (loggedInToHostShowLogoutButton) {
                        Popup.actionPopup(this, mainHandler, loggedInToHostErrorTitle,
                                loggedInToHostErrorMessage, new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, "OK", new Runnable() {
                                    @Override
                                    public void run() {
                                        // The non-listener LOG OUT path sends the same profile
                                        // notification and then only finishes.
                                        YinzThirdPartyIntegrationManager.notifyProfileListeners(true, false, ProfileData.getSegmentFromAuthType(AuthenticationType.TICKETMASTER_ARCHTICS), new HashMap<>());
                                        TicketmasterPresSSOLoginActivity.this.finish();
                                    }
                                }, "LOG OUT");
                    } else {
                        Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle,
                                SSOErrorResponse.errorMessage, new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, "OK");
                    }
                } else {
                    Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle,
                            SSOErrorResponse.errorMessage, new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, "OK");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * The link is resolved only when it is a YC link, and the activity finishes in every case.
     */
    private void launchFeature()
    {
        postHideSpinner();
        if(null!=ycUrl)
        {
            if(ycUrl.isYCLink())
            {
                YCUrlResolver.get().resolveUrl(ycUrl, this);
            }
            finish();
        }else{
            finish();
        }
    }

    /**
     * Static, so these are shared by every instance and stay set until other code reassigns them;
     * nothing in this class assigns them.
     */
    public static TMSSOListener mListener;

    public static TMSSOListener mEmbeddedListener;

    /**
     * A non-null token becomes AccountCredentials for the fixed authentication type; a null token
     * finishes the activity immediately, with hasRun already set.
     */
    public void linkTMtoSSO(String s)
    {
        if(hasRun){
            return;
        }
        hasRun = true;

        if(s!=null) {
            tmCreds = new AccountCredentials(AuthenticationType.TICKETMASTER_ARCHTICS, s);
            if(!BelravelAccountManager.isUserAuthenticated()) //User has not logged in to Launcher. Authenticate user
            {
                BelravelAccountManager.authenticateUser(AuthenticationType.TICKETMASTER_ARCHTICS, TicketmasterPresSSOLoginActivity.this, tmCreds);
            }
            else{
                // For an already-authenticated user, the token is linked instead of signing in,
                // and the listener then receives a non-AUTHENTICATE type unless linkAccount
                // reports otherwise.
                BelravelAccountManager.linkAccount(TicketmasterPresSSOLoginActivity.this, tmCreds);
            }
        }else{
            this.finish();
        }
    }

    /**
     * Static and independent of any activity instance; the anonymous listener only logs, so
     * neither result changes any UI.
     */
    public static void unlinkTMtoSSO() {
        BelravelAccountManager.unlinkAccount(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object result) {
                DLog.v("SSO|TM_ARCTICS","Successfully unlinked account for type: ");
            }

            @Override
            public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse error) {
                DLog.v("SSO|TM_ARCTICS","Failure unlinking account. Response code: "
                        + responseCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);
            }
        }, AuthenticationType.TICKETMASTER_ARCHTICS);
    }
}
