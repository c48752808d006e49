/*
 * Runs a multi-step account registration: email, a server availability check, password, optional
 * demographics, then submission, with each step shown as a fragment in one placeholder container.
 * Step fragments report back through onStepCompleted, which merges their data into registerData
 * and picks the next RegistrationState. setState then either shows that step's fragment or fires
 * the matching network request. The workflow config from the launching intent decides whether
 * submission first goes through a terms dialog and FiveHundredFriendsManager enrollment, and how
 * the result goes back to the caller. In embedded custom mode, one signup fragment takes the place
 * of the steps, and results are reported to it instead of finishing.
 */
package com.belravel.nba.mobile.accounts.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity.SSOResultCode;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.register.interfaces.EmbeddedRegistrationInterface;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSORegister;
import com.belravel.nba.mobile.rewards.FiveHundredFriendsManager;
import com.belravel.nba.mobile.rewards.TermsDialogConfigData;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

/**
 * Acts as the listener the step fragments call with their results, and as the interface an
 * embedded signup fragment uses to submit or close the flow.
 */
public class YCRegisterAccountActivity extends YinzMenuActivity implements RegistrationWorkflowListener, EmbeddedRegistrationInterface {

    /**
     * Intent key for the serialized SSOConfigData.Workflow. onCreate casts it and reads
     * config.type without a null check, so a launch must supply it.
     */
    public static final String EXTRA_WORKFLOW_CONFIG = "belravel registration workflow";
    /**
     * Optional intent key for AccountCredentials. Only the FIVE_HUNDRED_FRIENDS type is used, to
     * prefill the email.
     */
    public static final String EXTRA_THIRD_PARTY_CREDS = "belravel registration workflow third party credentials";
    /**
     * Intent key for a boolean flag. When true, the flow starts in CUSTOM instead of EMAIL.
     */
    public static final String EXTRA_REGISTER_CUSTOM = "sso register custom ui";

    private SSOConfigData.WorkflowStepConfig registrationStepConfig;
    /**
     * The step now on screen or in progress. onStepCompleted and onBackPressed both branch on it
     * to choose the next state.
     */
    private RegistrationState currState = RegistrationState.EMAIL;
    private SSOConfigData.Workflow config;
    private AccountCredentials thirdPartyCreds;
    /**
     * True only for FF_REGISTER workflows. It sends SUBMIT through the terms dialog and
     * enrollment, and makes back from SUBMIT return to PASSWORD.
     */
    private boolean is500FriendsRegistration;
    /**
     * Read from the "sso feature embedded" extra. When set, register results go to customFragment,
     * back skips step navigation, and the bottom nav is hidden.
     */
    private boolean isEmbeddedMode;
    private boolean isCustom;

    private TermsDialogConfigData termsData;
    /**
     * Fields gathered across all steps. Step results are merged into it, but startSSOSignup
     * replaces it outright.
     */
    private RegistrationData registerData;
    /**
     * Private and assigned nowhere in this class, so it keeps its default false, and
     * onStepCompleted moves from PASSWORD straight to SUBMIT.
     */
    private static boolean demographicsEnabled;

    private BelravelAccountManager.AccountRequestListener checkinListener;
    private boolean registered;
    private boolean isLoyalty;
    /**
     * The most recent fragment created by setState(EMAIL). onBackPressed asks it whether a tooltip
     * is open before finishing.
     */
    private EmailFragment emailFragment;
    /**
     * Created only in the CUSTOM state. In embedded mode, the register callbacks report success or
     * failure to it.
     */
    private SSOSignupFragment customFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every field is filled before super.onCreate runs, so anything the base class triggers
        // during creation already sees config, currState and registerData.
        final Intent intent = getIntent();
        config = (SSOConfigData.Workflow) intent.getSerializableExtra(EXTRA_WORKFLOW_CONFIG);
        thirdPartyCreds = (AccountCredentials) intent.getSerializableExtra(EXTRA_THIRD_PARTY_CREDS);
        // For example, a workflow of type FF_REGISTER sets this true; any other type leaves it
        // false.
        is500FriendsRegistration = config.type == WorkflowType.FF_REGISTER;
        isEmbeddedMode = getIntent().getBooleanExtra("sso feature embedded", false);
        isCustom = getIntent().getBooleanExtra(EXTRA_REGISTER_CUSTOM, false);
        if (isCustom) {
            currState = RegistrationState.CUSTOM;
        }

        registrationStepConfig = config.getStepConfig("register");

        DLog.v("SSO", "Calling onCreate: workflow type: " + config.type);
        DLog.v("SSO", "Found registrationStepCOnfig: " + (registrationStepConfig != null));

        termsData = config.termsData;
        // Starts empty for each launch. The only prefill is the third-party email below.
        registerData = new RegistrationData();

        if (thirdPartyCreds != null) {
            DLog.v("SSO", "Found 3p creds of type: " + thirdPartyCreds.accountType);
            // Only FIVE_HUNDRED_FRIENDS credentials are used; their accountId becomes the email.
            // Other credential types leave registerData empty.
            switch (thirdPartyCreds.accountType) {
                case FIVE_HUNDRED_FRIENDS:
                    DLog.v("SSO", "Setting email for prepopulation: " + thirdPartyCreds.accountId);
                    registerData.setEmail(thirdPartyCreds.accountId);
                    break;
                default:
                    break;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateTitlebar() {
        // Keeps a title already set elsewhere and falls back to the register string only when none
        // is set.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getResources().getString(R.string.register_account);
        }
        super.populateTitlebar();
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.yc_register_activity);
        // Shows the first step from currState: EMAIL normally, or CUSTOM when the custom extra was
        // true.
        setState(currState);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void startSSOSignup(RegistrationData data) {
        registerData = data;
        setState(RegistrationState.SUBMIT);
    }

    @Override
    public void finishRegistration() {
        // Reports result code 333 with no data intent and closes the activity.
        setResult(333);
        finish();
    }

    /**
     * UI steps replace the fragment in R.id.place_holder and push onto the back stack.
     * CHECK_AVAILABLE and SUBMIT only start a request and leave the shown fragment in place.
     * SUBMIT does not touch currState, which onStepCompleted has already set.
     */
    private void setState(RegistrationState state) {
        switch(state) {
            case EMAIL:
                // Passing the current registerData means a return to EMAIL shows the email already
                // entered, or the prefilled third-party one.
                emailFragment = EmailFragment.newInstance(registerData, config.getStepConfig("register"));
                // Each time the flow returns to EMAIL, a new email fragment replaces whatever is on
                // the placeholder, and emailFragment then refers to it.
                getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.place_holder, emailFragment, "email").commit();
                currState = RegistrationState.EMAIL;
                break;
            case CHECK_AVAILABLE:
                // currState is set before the request starts, so a back press during the check
                // steps back from CHECK_AVAILABLE.
                currState = RegistrationState.CHECK_AVAILABLE;
                requestCheckAvailability(registerData);
                break;
            case PASSWORD:
                // Unlike the email step, the password fragment gets no registerData; it returns
                // its password through onStepCompleted.
                CreatePasswordFragment pwFragment = new CreatePasswordFragment();
                getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.place_holder, pwFragment, "Passwd").commit();
                currState = RegistrationState.PASSWORD;
                break;
            case DEMOGRAPHICS:
                DemographicsFragment demographicsFragment = new DemographicsFragment();
                getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.place_holder, demographicsFragment, "Demo").commit();
                currState = RegistrationState.DEMOGRAPHICS;
                break;
            case SUBMIT:
                // FF_REGISTER workflows go through terms and enrollment first; all others register
                // directly with the BELRAVEL type.
                if (is500FriendsRegistration) {
                    promptFor500FriendsRegistration();
                }
                else {
                    requestRegisterUser(AuthenticationType.BELRAVEL);
                }

                break;

            case CUSTOM:
                customFragment = SSOSignupFragment.newInstance(config);
                // The custom fragment is added without a back-stack entry, unlike the step
                // fragments, so it is not popped as a step.
                getSupportFragmentManager().beginTransaction().add(R.id.place_holder, customFragment).commit();
                currState = RegistrationState.CUSTOM;
                break;
            default:
                break;
        }
    }

    private void promptFor500FriendsRegistration() {

        // Without terms config, enrollment starts immediately with no dialog.
        if (termsData == null) {
            requestRegister500FriendsUser();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(termsData.title);
            builder.setMessage(termsData.description);

            // Only the accept button starts enrollment. Cancel just logs and closes the dialog, so
            // the user stays on the current screen with currState still at SUBMIT.
            builder.setPositiveButton(termsData.acceptLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DLog.v("FiveHundredFriends", "Clicked Accept, registering...");
                    requestRegister500FriendsUser();
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DLog.v("FiveHundredFriends", "Clicked Deny");
                }
            });
            // Opens the terms URL in WebActivity. Tapping this also closes the dialog, so
            // registration does not start until submission is triggered again.
            builder.setNeutralButton(termsData.termsLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(YCRegisterAccountActivity.this, WebActivity.class);
                    intent.putExtra("YinzMenuActivity title param", "Terms of Service");
                    intent.putExtra("YinzMenuActivity url param", termsData.termsUrl);
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    @Override
    public void onStepCompleted(RegistrationState fromState, RegistrationData data) {
        switch (fromState) {
            case EMAIL:
                registerData.putAll(data);
                currState = RegistrationState.CHECK_AVAILABLE;
                break;
            case CHECK_AVAILABLE:
                currState = RegistrationState.PASSWORD;
                break;
            case PASSWORD:
                registerData.setPassword(data.getPassword());
                if(!demographicsEnabled ) {
                    currState = RegistrationState.SUBMIT;
                } else {
                    currState = RegistrationState.DEMOGRAPHICS;
                }
                break;
            case DEMOGRAPHICS:
                // Only non-null demographic values overwrite registerData, so fields left blank
                // keep any earlier values.
                if (data.getDob() != null) {
                    registerData.setDob(data.getDob());
                }
                if (data.getGender() != null) {
                    registerData.setGender(data.getGender());
                }
                if (data.getPhoneNo() != null) {
                    registerData.setPhoneNo(data.getPhoneNo());
                }
                currState = RegistrationState.SUBMIT;
                break;
            case CUSTOM:
                registerData.putAll(data);
                currState = RegistrationState.SUBMIT;
                break;
        }
        // No case handles SUBMIT as fromState, so for it setState runs whatever currState already
        // holds.
        setState(currState);
    }

    private void requestCheckAvailability(final RegistrationData data) {
        // The spinner is shown before the request; both callbacks hide it.
        postShowSpinner();
        BelravelAccountManager.checkIdentityAvailability(AuthenticationType.BELRAVEL, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType resultType, Object param) {
                postHideSpinner();
                // Only an AVAILABLE result advances. The next step is posted to mainHandler so the
                // fragment change happens there. Any other result type leaves the user in
                // CHECK_AVAILABLE.
                if (resultType.equals(AccountRequestType.AVAILABLE)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onStepCompleted(RegistrationState.CHECK_AVAILABLE, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(AccountRequestType resultType, int errorCode, SSOErrorResponse error) {
                postHideSpinner();
                // A failed check shows the error and then sends the user back to EMAIL, which shows
                // a fresh email fragment.
                if (resultType.equals(AccountRequestType.AVAILABLE)) {
                    Popup.actionPopup(YCRegisterAccountActivity.this, SSOErrorResponse.errorTitle,
                            SSOErrorResponse.errorMessage,
                            new Runnable() {
                                @Override
                                public void run() {
                                    setState(RegistrationState.EMAIL);
                                }
                            }, "OK");
                }
            }
        }, data.getEmail());
    }

    private void requestRegisterUser(AuthenticationType type) {
        DLog.v("SSO", "Calling requestRegisterUser()");
        postShowSpinner();
        // The analytics event is posted before the request, so it fires whether or not
        // registration succeeds.
        RxBus.getInstance().post(new AnalyticsEventSSORegister(type));
        BelravelAccountManager.registerUser(type, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType resultType, Object param) {
                postHideSpinner();
                if (resultType.equals(AccountRequestType.REGISTER)) {

                    DLog.v("YCAuth", "Successfully enrolled in SSO.  calling back from register activity into SSO landing");

                    // Every third-party type returns THIRD_PARTY_YC_REGISTRATION_SUCCESS, which
                    // endRegistrationSequence turns into an intent with credentials.
                    // BELRAVEL_REGISTER returns no code, or in embedded mode tells the custom
                    // fragment instead of ending. Other types do nothing further.
                    switch(config.type) {
                        case FACEBOOK:
                            DLog.v("YCAuth|SSO", "1");
                            endRegistrationSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_YC_REGISTRATION_SUCCESS);
                            break;
                        case FF_REGISTER:
                        case FF_LOGIN:
                            endRegistrationSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_YC_REGISTRATION_SUCCESS);
                            break;
                        case BELRAVEL_REGISTER:

                            if( isEmbeddedMode) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted with runOnUiThread because the fragment updates
                                        // its own UI.
                                        customFragment.setRegistrationSuccess();
                                    }
                                });
                            }
                            else {
                                endRegistrationSequence(RESULT_OK, null);
                            }
                            break;
                        case CLEENG:
                        case ONESPORT:
                        case INVISION:
                        case TICKETMASTER:
                            endRegistrationSequence(RESULT_OK, SSOResultCode.THIRD_PARTY_YC_REGISTRATION_SUCCESS);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(AccountRequestType resultType, int errorCode, SSOErrorResponse error) {
                // The title and message come from the static SSOErrorResponse fields, not from the
                // error parameter. The failure UI below reads the same fields.
                DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + errorCode + " title: " + SSOErrorResponse.errorTitle + " msg: " + SSOErrorResponse.errorMessage);
                postHideSpinner();
                if (resultType.equals(AccountRequestType.REGISTER)) {
                    // Embedded mode shows the failure inside the signup fragment. Otherwise a
                    // popup appears, and tapping OK returns to a fresh EMAIL step.
                    if( isEmbeddedMode ) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                customFragment.setRegistrationFailure(SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage);
                            }
                        });
                    }
                    else {
                        Popup.actionPopup(YCRegisterAccountActivity.this, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        setState(RegistrationState.EMAIL);
                                    }
                                }, "OK");
                    }
                }
            }
        }, registerData, false);
    }
    
    /**
     * Ends the registration sequence and returns the result to the caller
     */
        private void endRegistrationSequence(final int result, final SSOResultCode yc_result) {
            // The body is posted to mainHandler, so setting the result and finishing run there
            // whichever thread the callback came on.
            postHideSpinner();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // With a code, the launching intent is reused as the result. Example: a
                    // FACEBOOK workflow gets code name THIRD_PARTY_YC_REGISTRATION_SUCCESS plus
                    // FIVE_HUNDRED_FRIENDS-typed credentials built from the entered email and
                    // password.
                    if (yc_result != null) {
                        DLog.v("SSO", "Adding yc code to intent in endLoginSequence(): " + yc_result.name());
                        Intent intent = getIntent();
                        intent.putExtra("YC SSO auth result code", yc_result.name());
                        intent.putExtra("YC SSO third party service auth credentials", new AccountCredentials(AuthenticationType.FIVE_HUNDRED_FRIENDS,
                                registerData.getEmail(), registerData.getPassword()));
                        setResult(result, intent);
                    }
                    else {
                        setResult(result);
                    }
                    // Each third-party type finishes right away. BELRAVEL_REGISTER first shows a
                    // success popup and finishes only after OK, setting RESULT_OK again without an
                    // intent. Any other type leaves the activity open.
                    switch (config.type) {
                        case FACEBOOK:
                            DLog.v("SSO", "Finishing register workflow for Facebook");
                            finish();
                            break;
                        case FF_LOGIN:
                        case FF_REGISTER:
                            DLog.v("SSO", "Finishing register workflow for 500F");
                            finish();
                            break;
                        case BELRAVEL_REGISTER:
                            Popup.actionPopup(YCRegisterAccountActivity.this,"", "You have successfully created an account!", new Runnable() {
                                @Override
                                public void run() {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, "OK");
                            break;
                        case CLEENG:
                        case INVISION:
                        case ONESPORT:
                        case TICKETMASTER:
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    /**
     * Enrolls the user with 500Friends first. Only a REGISTER success then continues to the
     * BelraVel registration, which hides the spinner when it ends.
     */
    private void requestRegister500FriendsUser() {
        DLog.v("SSO|FiveHundredFriends", "Calling requestRegister500FriendsUser()");
        showSpinner();
        // registerData as it stands after the steps, or after the embedded submission, is sent for
        // enrollment.
        FiveHundredFriendsManager.enrollUser(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType resultType, Object param) {
                if (resultType.equals(AccountRequestType.REGISTER)) {
                    DLog.v("YCAuth|FiveHundredFriends", "Successful 500Friends enrollment.  Now calling /ticket on YC SSO");
                    // Enrolled with 500Friends; continue with the YC SSO registration
                    requestRegisterUser(AuthenticationType.BELRAVEL);
                }
            }

            @Override
            public void onFailure(AccountRequestType resultType, int errorCode, SSOErrorResponse error) {
                // An enrollment failure hides the spinner. For a REGISTER result it shows the
                // error, and tapping OK restarts at EMAIL.
                postHideSpinner();
                if (resultType.equals(AccountRequestType.REGISTER)) {
                    Popup.actionPopup(YCRegisterAccountActivity.this, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                            new Runnable() {
                                @Override
                                public void run() {
                                    setState(RegistrationState.EMAIL);
                                }
                            }, "OK");
                }
            }
        }, registerData);

    }

    public void requestLogin500FriendsUser() {

        // Authenticates with the FIVE_HUNDRED_FRIENDS type using registerData.
        postShowSpinner();
        BelravelAccountManager.authenticateUser(AuthenticationType.FIVE_HUNDRED_FRIENDS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object param) {
                DLog.v("YCAuth|FiveHundredFriends", "Successful YC /ticket.  Now updating profile");
                if (type.equals(AccountRequestType.REGISTER)) {

                }
            }

            @Override
            public void onFailure(AccountRequestType resultType, int errorCode, SSOErrorResponse error) {
                // As elsewhere, a REGISTER failure shows the static error text and, after OK,
                // returns to a fresh EMAIL step.
                postHideSpinner();
                if (resultType.equals(AccountRequestType.REGISTER)) {
                    Popup.actionPopup(YCRegisterAccountActivity.this, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                            new Runnable() {
                                @Override
                                public void run() {
                                    setState(RegistrationState.EMAIL);
                                }
                            }, "OK");
                }
            }
        }, registerData);

    }

    @Override
    public void onBackPressed() {

        if(isEmbeddedMode) {
            // Embedded mode skips the step logic entirely and uses the base class's plain back
            // handling.
            super.androidOnBackPressed();
        } else if (currState != RegistrationState.EMAIL) {
            if (currState == RegistrationState.SUBMIT) {
                setState(is500FriendsRegistration ?
                        RegistrationState.PASSWORD :
                        RegistrationState.DEMOGRAPHICS);
            } else if(currState == RegistrationState.DEMOGRAPHICS) {
                setState(RegistrationState.PASSWORD);
            } else if(currState == RegistrationState.PASSWORD) {
                setState(RegistrationState.EMAIL);
            }
            else {
                // States not listed above, such as CHECK_AVAILABLE, go to the state declared just
                // before them in RegistrationState.
                setState(RegistrationState.fromOrdinal(currState.ordinal() - 1));
            }
        }
        else {
            // On the first step, a back press closes an open tooltip before it is allowed to close
            // the activity.
            if (emailFragment != null && emailFragment.isTooltipShowing()) {
                emailFragment.hideTooltip();
            }
            else {
                finish();
            }
        }
    }

    @Override
    protected boolean hideorshowBottomNav() { return !isEmbeddedMode; }

    @Override
    public String getAnalyticsMajorString() { return "SSO_REGISTER"; }

    @Override
    public String getAnalyticsMinorString() {
        return "";
    }
}
