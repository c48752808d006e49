/*
 * Runs a login form for one configured sign-in workflow and turns the outcome into an activity
 * result for the caller. onCreate reads the workflow and link-account flag from the launching
 * intent, and populateViews adds the login fragment. requestLogin builds credentials and sends an
 * authenticate or link request with requestListener as the callback. The listener's branches
 * either end through endLoginSequence, which puts result extras on the launching intent and
 * finishes, or show a popup whose OK clears the password field. config and loginStepConfig are
 * filled in onCreate before super.onCreate runs.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.integration.IntegrationEventManager;
import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity.SSOResultCode;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.HashMap;

public class YCLoginActivity extends YinzMenuActivity
{
    /**
     * Intent extra keys read in onCreate. The boolean one selects link mode, and the other carries
     * a serialized SSOConfigData.Workflow.
     */
    public static final String EXTRA_LINK_ACCOUNT = "Login Activity is link account";
    public static final String EXTRA_WORKFLOW_CONFIG = "LoginActivity workflow config";

    /**
     * Holds the email and password only for the default BELRAVEL login; third-party paths build
     * creds instead.
     */
    private RegistrationData loginData;
    /**
     * The last third-party credentials built by requestLogin. endLoginSequence and
     * redirectToBelravelRegistration hand them back to the caller in the result intent, and the
     * field stays null if no third-party request was built.
     */
    private AccountCredentials creds;
    /**
     * When true, requestLogin sends link requests instead of authenticate requests, whichever
     * workflow flag is set.
     */
    private boolean isLinkAccountFlow;
    private SSOConfigData.Workflow config;
    /**
     * Flags derived once from config.type in onCreate. requestLogin tests them in a fixed order,
     * and VERITIX and VERITIX2 share one flag.
     */
    private boolean isTicketmasterWorkflow;
    private boolean isOnesportWorkflow;
    private boolean isCleengWorkflow;
    private boolean is500FriendsWorkflow;
    private boolean isVeritixWorkflow;
    private boolean isInvisionWorkflow;
    private boolean isSportsgroundWorkflow;
    /**
     * Config of the workflow's "login" step. It supplies the fragment's setup, the fallback title
     * and the optional forgot-password URL.
     */
    private SSOConfigData.WorkflowStepConfig loginStepConfig;
    private boolean registered;

    /**
     * Callback shared by every request sent from requestLogin. It maps each pair of request type
     * and workflow type to either a finishing result or an on-screen error.
     */
    BelravelAccountManager.AccountRequestListener requestListener = new BelravelAccountManager.AccountRequestListener()
    {
        // Authenticate and register successes are handled the same way. Third-party types return
        // THIRD_PARTY_LOGIN_SUCCESS with creds, while BELRAVEL_LOGIN returns no extras. Any
        // workflow type not listed (including SPORTSGROUND_LOGIN under LINK_ACCOUNT) leaves the
        // activity open with the spinner still showing.
        @Override
        public void onSuccess(AccountRequestType req, Object result)
        {
            // Only AUTHENTICATE, REGISTER and LINK_ACCOUNT have branches, so a success for any
            // other request type leaves the activity unchanged.
            switch (req)
            {
                case AUTHENTICATE:
                case REGISTER:
                    //we've successfully authenticated
                    switch (config.type)
                    {
                        case TICKETMASTER:
                            //now go to the landing screen - but user isn't authenticated in belravel at this point, the TM login was successful
                            DLog.v("SSO", "Successful TM login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        // Both VERITIX variants finish the same way, and they are the only types
                        // that also report an integration event.
                        case VERITIX:
                        case VERITIX2:
                            DLog.v("SSO", "Successful Veritix login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            // Veritix login succeeding means we linked a VX account, report it
                            IntegrationEventManager.performActionEvent("sso login event action type", "linked-veritix");
                            break;
                        case ONESPORT:
                            //now go to the landing screen - but user isn't authenticated in belravel at this point, the OneSport login was successful
                            DLog.v("SSO", "Successful OneSport login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        case CLEENG:
                            DLog.v("SSO", "Successful Cleeng login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        case FF_LOGIN:
                            DLog.v("SSO", "Successful FF login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        case INVISION:
                            DLog.v("SSO", "Successful Invision login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        case SPORTSGROUND_LOGIN:
                            DLog.v("SSO", "Successful Sportsground login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_LOGIN_SUCCESS, creds);
                            break;
                        case BELRAVEL_LOGIN:
                            //at this point the user is authenticated with belravel, finish without a result code
                            DLog.v("SSO", "Successful YC auth, now getting user profile");
                            endLoginSequence(RESULT_OK, null, null);
                            break;

                    }
                    break;
                // Link successes return LINK_ACCOUNT_SUCCESS with creds, so the caller can tell a
                // link from a login. SPORTSGROUND_LOGIN and BELRAVEL_LOGIN have no case here.
                case LINK_ACCOUNT:
                    switch (config.type)
                    {
                        case TICKETMASTER:
                            DLog.v("SSO", "Successful TM link, now returning to link account activity");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                        case VERITIX:
                        case VERITIX2:
                            DLog.v("SSO", "Successful Veritix link, now returning to link account activity");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                        case ONESPORT:
                            DLog.v("SSO", "Successful OneSport link, now returning to link account activity");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                        case CLEENG:
                            DLog.v("SSO", "Successful Cleeng link, now returning to link account activity");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                        case FF_LOGIN:
                            DLog.v("SSO", "Successful FF login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                        case INVISION:
                            DLog.v("SSO", "Successful Invision login, now returning to ssolanding to launch feature");
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_SUCCESS, creds);
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onFailure(AccountRequestType req, int status, SSOErrorResponse error)
        {
            // The spinner is hidden first on every failure path, including the ones that go on to
            // endLoginSequence, which posts its own hide as well.
            postHideSpinner();

            // Failures lead to three outcomes: finish with a result code, show a popup and stay
            // open, or drop out of the switch to the generic popup at the end. REGISTER failures
            // not handled here reach that popup through break.
            switch (req)
            {
                case REGISTER:
                    switch(config.type){
                        case ONESPORT:
                        case CLEENG:
                            // On a register request, a 403 is treated as "needs Belravel
                            // registration" only for OneSport and Cleeng. Any other status, or any
                            // other type, falls through to the generic popup at the end.
                            if(status == 403) {
                                redirectToBelravelRegistration(config.type);
                                return;
                            }
                            break;
                    }
                    break;
                case AUTHENTICATE:
                    switch (config.type)
                    {
                        case TICKETMASTER:
                        case FF_LOGIN:
                        case INVISION:
                            // Example: a TICKETMASTER authenticate fails with 403 and
                            // NO_YC_ACCOUNT, so the activity finishes with
                            // THIRD_PARTY_LOGIN_NEED_YC_REGISTRATION and the typed creds. A 403
                            // with INVALID_CREDS or LOOKUP_FAILED shows the credential popup
                            // instead. A 403 with any other code returns with nothing shown.
                            if (status == 403)
                            {
                                //this is a handled error code, sent when the login succeeds at the third party service but there is no yc account associated with it
                                //redirect to belravel registration in this case
                                SSOErrorResponse.APIErrorCode code = error.errorCode;
                                // error is read for its code, so a 403 on this path is expected to
                                // carry an error body.
                                DLog.v("SSO", "FOund no YC account logging in with 3P.  api error: " + code);
                                if (code == SSOErrorResponse.APIErrorCode.NO_YC_ACCOUNT)
                                {
                                    redirectToBelravelRegistration(config.type);
                                    return;
                                }
                                else if(code == SSOErrorResponse.APIErrorCode.INVALID_CREDS || code == SSOErrorResponse.APIErrorCode.LOOKUP_FAILED)
                                {
                                    handleAuthError(error);
                                    return;
                                }
                                return;
                            }
                            else
                            {
                                // Statuses other than 403 for these three types get a plain OK
                                // popup with no register button, unlike the popup from
                                // handleAuthError.
                                Popup.actionPopup(YCLoginActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        clearForm();

                                    }
                                }, "OK");
                                return;
                            }
                        // Every other workflow type, including VERITIX, ONESPORT, CLEENG and
                        // BELRAVEL_LOGIN, goes through handleAuthError with its optional register
                        // button, whatever the status.
                        default:
                            //do the normal default thing and show an alert
                            handleAuthError(error);
                            return;
                    }

                // Link failures end with RESULT_OK plus LINK_ACCOUNT_FAILURE, so the caller reads
                // failure from the code and not from the result. Types without a case here return
                // with the spinner hidden and the activity still open.
                case LINK_ACCOUNT:
                    switch (config.type)
                    {
                        case TICKETMASTER:
                        case VERITIX:
                        case VERITIX2:
                        case ONESPORT:
                        case CLEENG:
                        case FF_LOGIN:
                        case INVISION:
                            endLoginSequence(RESULT_OK, SSOResultCode.LINK_ACCOUNT_FAILURE, null);
                            return;
                    }
                    return;
                // A seat-info failure finishes with RESULT_OK and no extras, the same result a
                // BELRAVEL_LOGIN success sets.
                case GET_SEAT_INFO:
                    endLoginSequence(RESULT_OK, null, null);
                    return;
            }

            // Reached by REGISTER for types other than ONESPORT and CLEENG, by those two with a
            // status other than 403, and by any request type that has no case above.
            DLog.v("SSO", "Default block in onFailure being called");
            // The trailing nulls give no second button, so the popup offers only OK, which clears
            // the password.
            Popup.actionPopup(YCLoginActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                @Override
                public void run() {
                    clearForm();
                }
            }, "OK", null, null);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        DLog.v("Calling onCreate() in YCLoginActivity");
        // Every field the screen depends on is filled from the intent before super.onCreate is
        // called.
        isLinkAccountFlow = getIntent().getBooleanExtra(EXTRA_LINK_ACCOUNT, false);

        // The workflow extra must be present, because config.type is read on the next lines.
        this.config = (SSOConfigData.Workflow) getIntent().getSerializableExtra(EXTRA_WORKFLOW_CONFIG);
        DLog.v("SSO", "found config: " + (config != null) + " type: " + config.type);

        isTicketmasterWorkflow = (config.type == WorkflowType.TICKETMASTER);
        isOnesportWorkflow = (config.type == WorkflowType.ONESPORT);
        isCleengWorkflow = (config.type == WorkflowType.CLEENG);
        is500FriendsWorkflow = (config.type == WorkflowType.FF_LOGIN);
        // VERITIX2 shares the Veritix flag, and requestLogin checks config.type again to pick the
        // matching authentication type.
        isVeritixWorkflow = (config.type == WorkflowType.VERITIX || config.type == WorkflowType.VERITIX2);
        isInvisionWorkflow = (config.type == WorkflowType.INVISION);
        isSportsgroundWorkflow = (config.type == WorkflowType.SPORTSGROUND_LOGIN);

        // The workflow must define a "login" step, because its description is read when it is
        // logged next.
        this.loginStepConfig = config.getStepConfig("login");
        DLog.v("SSO", "Found loginStepCOnfig: " + (loginStepConfig !=null) + " descr: " + loginStepConfig.description);

        super.onCreate(savedInstanceState);

        // A new RegistrationData is made on each creation, and it only receives the email and
        // password of the default login.
        loginData = new RegistrationData();
    }

    @Override
    protected void populateTitlebar(){
        // If the title was given to the activity, use that (e.g. Link Account)
        if(TextUtils.isEmpty(mTitle)){
            mTitle = loginStepConfig.title;
        }

        super.populateTitlebar();
    }

    @Override
    protected void populateViews()
    {
        setContentView(com.belravel.nba.mobileapp.R.layout.yc_login_activity);
        // The tag check stops a recreated activity from adding a second login fragment on top of
        // the restored one. clearForm looks the fragment up by the same tag.
        if (getSupportFragmentManager().findFragmentByTag("Login") == null)
        {
            getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(com.belravel.nba.mobileapp.R.id.content_frame, YCLoginFragment.newInstance(this.loginStepConfig), "Login" )
                .commit();
        }
    }

    /**
     * Link-account mode takes precedence over the workflow flags. In that mode, a type without a
     * case (SPORTSGROUND_LOGIN, BELRAVEL_LOGIN) shows the spinner but sends no request.
     */
    public void requestLogin(String email, String password)
    {
        // The spinner is shown before dispatch. onFailure and endLoginSequence are the places that
        // hide it again.
        showSpinner();

        if (isLinkAccountFlow)
        {
            switch (config.type)
            {
                case TICKETMASTER:
                    creds = new AccountCredentials(AuthenticationType.TICKETMASTER, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                case VERITIX:
                case VERITIX2:
                    // One case serves both VERITIX types, and the ternary keeps the chosen
                    // AuthenticationType in step with config.type.
                    creds = new AccountCredentials(config.type == WorkflowType.VERITIX2 ? AuthenticationType.VERITIX2 : AuthenticationType.VERITIX, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                case ONESPORT:
                    creds = new AccountCredentials(AuthenticationType.ONESPORT, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                case CLEENG:
                    creds = new AccountCredentials(AuthenticationType.CLEENG, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                case FF_LOGIN:
                    creds = new AccountCredentials(AuthenticationType.FIVE_HUNDRED_FRIENDS, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                case INVISION:
                    creds = new AccountCredentials(AuthenticationType.INVISION, email, password);
                    BelravelAccountManager.linkAccount(requestListener, creds);
                    break;
                default:
                    break;
            }
        }
        else if (isTicketmasterWorkflow)
        {
            // Outside link mode the flags are checked in order, and at most one is true because
            // each tests a different config.type value. Each third-party branch stores creds in
            // the field so the success and registration paths can return them.
            creds = new AccountCredentials(AuthenticationType.TICKETMASTER, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.TICKETMASTER, requestListener, creds);

        }
        else if (isVeritixWorkflow)
        {
            if(config.type == WorkflowType.VERITIX2){
                creds = new AccountCredentials(AuthenticationType.VERITIX2, email, password);
                BelravelAccountManager.authenticateUser(AuthenticationType.VERITIX2, requestListener, creds);
            }else {
                creds = new AccountCredentials(AuthenticationType.VERITIX, email, password);
                BelravelAccountManager.authenticateUser(AuthenticationType.VERITIX, requestListener, creds);
            }
        }
        else if (isOnesportWorkflow)
        {
            creds = new AccountCredentials(AuthenticationType.ONESPORT, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.ONESPORT, requestListener, creds);
        }
        else if (isCleengWorkflow)
        {
            creds = new AccountCredentials(AuthenticationType.CLEENG, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.CLEENG, requestListener, creds);
        }
        else if (is500FriendsWorkflow)
        {
            creds = new AccountCredentials(AuthenticationType.FIVE_HUNDRED_FRIENDS, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.FIVE_HUNDRED_FRIENDS, requestListener, creds);
        }
        else if (isInvisionWorkflow)
        {
            creds = new AccountCredentials(AuthenticationType.INVISION, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.INVISION, requestListener, creds);
        }
        else if (isSportsgroundWorkflow)
        {
            creds = new AccountCredentials(AuthenticationType.SPORTSGROUND, email, password);
            BelravelAccountManager.authenticateUser(AuthenticationType.SPORTSGROUND, requestListener, creds);
        }
        else
        {
            //default login workflow, login against belravel apis
            loginData.setEmail( email );
            loginData.setPassword( password );
            //request the authentication token from the server
            AuthenticationType type = AuthenticationType.BELRAVEL;
            // Only the default BELRAVEL path posts a login analytics event on the bus, and it
            // posts it before the request is sent.
            RxBus.getInstance().post(new AnalyticsEventSSOLogin(type));
            // loginData is passed here rather than creds, so creds is not updated on this path.
            BelravelAccountManager.authenticateUser( type, requestListener, loginData );
        }
    }

    public void handleAuthError(SSOErrorResponse response)
    {
        // The workflow must define a "credential_error" step with a buttons map. A "register"
        // entry adds a second popup button that uses that entry's label.
        HashMap<String, SSOConfigData.WorkflowButton> buttons = config.getStepConfig("credential_error").buttons;
        if(buttons.containsKey("register")){
            final SSOConfigData.WorkflowButton registerButton = buttons.get("register");
            Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        clearForm();

                    }
                }, "OK", new Runnable() {
                @Override
                public void run() {
                    // The register button's ycUrl goes to the URL resolver with this activity as
                    // its context.
                    YCUrlResolver.get().resolveUrl(registerButton.ycUrl, YCLoginActivity.this);
                    }
            },
            registerButton.label);
        }else {
            // Without a register entry only OK is offered, and it clears the password field.
            Popup.actionPopup(this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        clearForm();

                    }
                }, "OK");
        }
    }

    /**
     * Only third-party workflow types map to a registration-needed code. For any other type, code
     * stays null, and endLoginSequence then finishes with RESULT_OK and no extras, the same as a
     * plain Belravel login.
     */
    private void redirectToBelravelRegistration(WorkflowType type) {
        SSOResultCode code = null;
        switch (type){
            case TICKETMASTER:
            case VERITIX:
            case VERITIX2:
            case ONESPORT:
            case CLEENG:
            case FF_LOGIN:
            case INVISION:
                code = SSOResultCode.THIRD_PARTY_LOGIN_NEED_YC_REGISTRATION;
                break;
        }
        // The third-party creds go back together with the code, which is null for types outside
        // the list above.
        endLoginSequence(RESULT_OK, code, creds);
    }

    private void endLoginSequence(final int res, final SSOResultCode ycResult, final AccountCredentials creds)
    {
        // Hides the spinner, then posts setting the result and finishing to mainHandler, so both
        // run after the current callback returns.
        postHideSpinner();
        //return the result code and credentials to the calling activity
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (ycResult != null)
                {
                    DLog.v("SSO", "Adding yc code to intent in endLoginSequence(): " + ycResult.name());
                    // The launching intent is reused as the result, so the caller also gets back
                    // every extra it sent, such as the workflow config and the link flag.
                    Intent intent = getIntent();
                    // The code is stored as its enum name string, and the credentials go under a
                    // separate key.
                    intent.putExtra("YC SSO auth result code", ycResult.name());
                    intent.putExtra("YC SSO third party service auth credentials", creds);
                    setResult(res, intent);
                }
                else
                {
                    // With no code, no intent is attached, so the caller sees only the result code
                    // and no credentials.
                    setResult(res);
                }

                DLog.v("SSO", "FINISHING");
                finish();
            }
        });

    }

    public void startForgotPassword()
    {
        // A "forgot_password_url" entry in the login step's extraData opens that page in
        // WebActivity, and otherwise the built-in forgot-password screen starts. The entry is cast
        // to String.
        if(loginStepConfig != null && loginStepConfig.extraData.containsKey("forgot_password_url"))
        {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("YinzMenuActivity url param", (String) loginStepConfig.extraData.get("forgot_password_url"));
            startActivity(intent);
        }
        else
        {
            startActivity(new Intent(this, YCForgotPasswordActivity.class));
        }
    }

    /**
     * Keeps the email and clears only the password, which is what every error popup's OK does.
     */
    private void clearForm(){
        clearForm(false, true);
    }

    private void clearForm(boolean email, boolean password){
        // Finds the fragment by the tag used in populateViews. If no fragment has that tag,
        // nothing is cleared.
        YCLoginFragment frag = (YCLoginFragment)getSupportFragmentManager().findFragmentByTag("Login");
        if(frag!=null){
            frag.clearForm(email,password);
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        // Fixed label this screen reports as its analytics major string.
        return "LOGIN";
    }
}
