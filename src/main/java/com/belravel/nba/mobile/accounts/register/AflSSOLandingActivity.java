/*
 * Shows a sign-in landing screen with a list of login choices and an inline account-creation form,
 * then sends the user on to a feature once any route succeeds. On each resume it rebuilds the
 * layout, binds the views, and subscribes to three sources: the promo config, which sets the texts
 * and adds one button per configured auth button; the register workflow, which supplies the
 * privacy text and link; and a validity stream over the five form fields that gates the create
 * button. Login buttons start a login activity for result, and the anonymous button runs a carrier
 * check before authenticating. Every success path ends in onSuccessfulRegistration, which opens
 * the feature URL from the launch intent or finishes. All subscriptions live in mSubscriptions,
 * which is created in onResume and unsubscribed in onPause.
 */
package com.belravel.nba.mobile.accounts.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity.SSOResultCode;
import com.belravel.nba.mobile.accounts.YCLoginActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.functions.Func5;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * AFL SSO landing activity.
 *
 * Presents lockout options to the user.
 */
public class AflSSOLandingActivity extends YinzMenuActivity
{

	/**
	 * Intent extra keys a caller uses to pass the feature URL string and the feature id; onCreate
	 * reads both.
	 */
	public static final String EXTRA_FEATURE_YC_URL = "AflSSOLandingActivity Extra YC Url";
	public static final String EXTRA_FEATURE_ID = "AflSSOLandingActivity Extra Feature Id";

    /**
     * Intro and description labels, filled from the promo config's pageTitle and description.
     */
    TextView introText;
    TextView descriptionText;

	/**
	 * The feature intent that this activity is interceptor activity of
	 */
	private YCUrl featureYCUrl;

	/**
	 * The feature type used to lookup the workflow
	 */
	private String featureType;

    /**
     * Container that addButtonToFrame fills with one inflated view per recognised auth button
     * type.
     */
    LinearLayout buttonFrame;

	/**
	 * Privacy label and button; the register workflow step's extraData decides their text and
	 * click target.
	 */
	Button privacyButton;
	TextView privacyText;

    /**
     * Promo config stream for featureType; it is fetched again on every resume.
     */
    private Observable<SSOConfigData.PromoConfig> promoConfigObservable;

    //
    // layout  and validation
    //
    Button createButton;
    /**
     * Each input field is paired with its own error label, which the validators show or hide; each
     * password field has both a rule error and a match error.
     */
    TextView firstName, firstError, lastName, lastError,
            emailAddress, emailError, createPassword,
            passError1, passMatchError1, confirmPassword,
            passError2, passMatchError2;
    /**
     * Built only inside the validity function when all five fields pass, so it always holds the
     * values of the last fully valid combination; the create click submits it.
     */
    private RegistrationData registrationData;

    //
    // subscriptions
    //
    private CompositeSubscription mSubscriptions;

    /**
     * Static, so one value is shared by every instance; onActivityResult reads it to choose
     * between SSO result-code handling and treating any RESULT_OK as success.
     */
    public static boolean isTicketmasterWorkflow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Reads the extras before calling super, so featureType and featureYCUrl are set from the
		// intent. The URL stays null when the extra is absent, and onSuccessfulRegistration then
		// finishes instead of navigating.
		DLog.v("AFLSSO", "In onCreate");

		String featureYCUrlString = getIntent().getStringExtra(EXTRA_FEATURE_YC_URL);
		featureType = getIntent().getStringExtra(EXTRA_FEATURE_ID);
		if (featureYCUrlString != null) {
			featureYCUrl = new YCUrl(featureYCUrlString);
		}
		super.onCreate(savedInstanceState);
    }


    /**
     * Only featureType is saved; featureYCUrl is rebuilt from the intent in onCreate, which still
     * has its extras after recreation.
     */
    public void onSaveInstanceState(Bundle outState)
	{
		outState.putString("FEATURE_TYPE", featureType);
		super.onSaveInstanceState(outState);
	}


	/**
	 * Restores featureType after super, replacing the value onCreate read from the intent with the
	 * saved copy.
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		featureType = savedInstanceState.getString("FEATURE_TYPE");
	}


    /**
     * Empty body; the views are built in populateFromOnResume, called from onResume.
     */
    protected void populateViews() {}

    /**
     * A new CompositeSubscription is needed each time because onPause unsubscribes the old one,
     * and RxJava unsubscribes at once anything added to an unsubscribed composite. Calling
     * populateFromOnResume here rebuilds the layout and all subscriptions on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSubscriptions = new CompositeSubscription();
        populateFromOnResume();
    }

    @Override
    protected void onPause() {
        // Unsubscribing stops pending network callbacks, form validation and click streams from
        // reaching the views while paused; onResume rebinds everything.
        super.onPause();
        // Unsubscribe all subscriptions on pause
        if(mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
        }
    }

    /**
     * Initialize views
     */
    private void bind(Activity activity) {
        // Called right after setContentView, so each lookup finds the views of the freshly
        // inflated layout; the activity parameter is not used.
        introText = (TextView) findViewById(R.id.login_activity_intro_text);
        descriptionText = (TextView) findViewById(R.id.login_activity_create_text);
        buttonFrame = (LinearLayout) findViewById(R.id.login_activity_button_frame);

        //
        // create acccount ui elements
        //
        createButton = (Button) findViewById(R.id.create_button);
        firstName = (TextView) findViewById(R.id.first_name);
        firstError = (TextView) findViewById(R.id.first_error);
        lastName = (TextView) findViewById(R.id.last_name);
        lastError = (TextView) findViewById(R.id.last_error);
        emailAddress = (TextView) findViewById(R.id.email_address);
        emailError = (TextView) findViewById(R.id.email_error);
        createPassword = (TextView) findViewById(R.id.create_password);
        passError1 = (TextView) findViewById(R.id.pass_error_1);
        passMatchError1 = (TextView) findViewById(R.id.pass_match_error_1);
        confirmPassword = (TextView) findViewById(R.id.confirm_password);
        passError2 = (TextView) findViewById(R.id.pass_error_2);
        passMatchError2 = (TextView) findViewById(R.id.pass_match_error_2);

        //
        // privacy
        //
        privacyText = (TextView) findViewById(R.id.privacy_text);
        privacyButton = (Button) findViewById(R.id.privacy_button);

    }

    /**
     * Sets up the layout, the promo config, the privacy info and the create account form
     */
    private void populateFromOnResume() {
        // Inflating again on each resume clears buttons added to buttonFrame earlier, so the promo
        // buttons are not duplicated when they are added again below.
        setContentView(R.layout.login_ativity);
        bind(this);

        //
        // Get the promo config for the feature
        //
        promoConfigObservable = BelravelAccountManager.getPromoConfigObservable(featureType);

        // Work runs on the computation scheduler and results come back on the main thread, because
        // the callback touches views.
        mSubscriptions.add(promoConfigObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<SSOConfigData.PromoConfig>() {
                @Override
                public void call(SSOConfigData.PromoConfig promoConfig) {
                    // Set activity title
                    if (TextUtils.isEmpty(mTitle)) {
                        setTitle(promoConfig.title);
                    }

                    introText.setText(promoConfig.pageTitle);
                    descriptionText.setText(promoConfig.description);

                    // Button order in the frame follows the order of promoConfig.buttons; types
                    // that addButtonToFrame does not recognise add nothing.
                    for (SSOConfigData.AuthButton button : promoConfig.buttons) {
                        addButtonToFrame(buttonFrame, button);
                    }
                }
            }));


        //
        // display privacy text and privacy link from the ticketmaster register workflow
        //
        mSubscriptions.add(BelravelAccountManager.getWorkflowObservable(WorkflowType.TICKETMASTER_REGISTER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
            .subscribe(new Action1<SSOConfigData.Workflow>() {
                @Override
                public void call(SSOConfigData.Workflow workflow) {
                    // If the workflow has no "register" step, the privacy views keep their layout
                    // defaults and the button gets no listener.
                    SSOConfigData.WorkflowStepConfig step = workflow.getStepConfig("register");
                    if (step != null) {
                        //
                        // privacy text
                        //
                        Object privacyObj = step.extraData.get("privacy_text");
                        // A non-String or missing value leaves the layout's own text. An empty
                        // string hides the label, and any other string replaces it.
                        if (privacyObj instanceof String) {
                            String privacyText = (String) privacyObj;
                            if(TextUtils.isEmpty(privacyText)) {
                                AflSSOLandingActivity.this.privacyText.setVisibility(View.GONE);
                            } else {
                                AflSSOLandingActivity.this.privacyText.setText(privacyText);
                            }
                        }

                        //
                        // privacy url
                        //
                        Object privacyUrlObj = step.extraData.get("privacy_url");
                        // The URL is captured as final so the click listener can resolve it later
                        // through YCUrlResolver with this activity as context.
                        if (privacyUrlObj instanceof String) {
                            final String privacyUrl = (String) privacyUrlObj;
                            privacyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    YCUrlResolver.get().resolveUrl(privacyUrl, AflSSOLandingActivity.this);
                                }
                            });
                        }
                    }
                }
            }));

        //
        // validations
        //
        Observable<Boolean> validation = Observable.combineLatest(
                RxTextView.textChangeEvents(firstName),
                RxTextView.textChangeEvents(lastName),
                RxTextView.textChangeEvents(emailAddress),
                RxTextView.textChangeEvents(createPassword),
                RxTextView.textChangeEvents(confirmPassword),
                new Func5<TextViewTextChangeEvent, TextViewTextChangeEvent, TextViewTextChangeEvent, TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent first, TextViewTextChangeEvent last,
                                        TextViewTextChangeEvent email, TextViewTextChangeEvent pass, TextViewTextChangeEvent confirm) {
                        // The && chain short-circuits, so later validators are skipped and their
                        // error labels keep their last state. For example, with the first name
                        // empty only firstError changes on that emission.
                        if(validateFirstName(first) && validateLastName(last) && validateEmail(email) && validatePasses(pass, confirm)) {
                            registrationData = new RegistrationData(AuthenticationType.BELRAVEL);
                            registrationData.setFirst(first.text().toString());
                            registrationData.setLast(last.text().toString());
                            registrationData.setEmail(email.text().toString());
                            registrationData.setPassword(pass.text().toString());
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

        // withLatestFrom pairs each click with the most recent validity value and drops clicks
        // made before validation has emitted. The validity stream is subscribed only through this
        // chain, so it lives as long as the click subscription.
        mSubscriptions.add(RxView.clicks(createButton).withLatestFrom(validation, new Func2<Void, Boolean, Boolean>() {
            @Override
            public Boolean call(Void aVoid, Boolean isFormValid) {
                return isFormValid;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isFormValid) {
                // A true value means the last combination passed, so registrationData holds
                // exactly those field values when it is submitted.
                if(isFormValid) {
                    DLog.v("RXSSO", "Submitting to server");
                    // The request runs on the io scheduler. A null SSOErrorResponse means success,
                    // and a non-null one shows the shared error popup whose action does nothing.
                    mSubscriptions.add(BelravelAccountManager.getRegisterTicketmasterUserResponseObservable(registrationData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<SSOErrorResponse>() {
                                @Override
                                public void call(SSOErrorResponse err) {
                                    if (err == null) {
                                        onSuccessfulRegistration();
                                    } else {
                                        Popup.actionPopup(AflSSOLandingActivity.this,
                                                SSOErrorResponse.errorTitle,
                                                SSOErrorResponse.errorMessage,
                                                new Runnable() {
                                                    @Override
                                                    public void run() {

                                                    }
                                                },
                                                "OK");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                // A thrown error, such as a failed request, shows the same error
                                // popup as a server-side error response.
                                @Override
                                public void call(Throwable throwable) {
                                    Popup.actionPopup(AflSSOLandingActivity.this,
                                            SSOErrorResponse.errorTitle,
                                            SSOErrorResponse.errorMessage,
                                            new Runnable() {
                                                @Override
                                                public void run() {

                                                }
                                            },
                                            "OK");
                                }
                            }));
                } else {
                    DLog.v("RXSSO", "Form invalid");
                }
            }
        }));
    }

    /**
     * Handles every returned result the same way regardless of requestCode; a non-OK resultCode
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The SSO result arrives as an enum name in a string extra; no data or no extra leaves the
        // code null.
        String resultKey = data != null ? data.getStringExtra("YC SSO auth result code") : null;
        if (data != null) {
            DLog.v("SSO", "Found SSO result code: " + resultKey);
        }

        // Enum valueOf throws IllegalArgumentException if the string is not an SSOResultCode name.
        SSOResultCode ssoResultCode = resultKey != null ? SSOResultCode.valueOf(resultKey) : null;

        if (resultCode == RESULT_OK) {

            // In the isTicketmasterWorkflow path only specific result codes act, and a null code
            // does nothing. In the other path any RESULT_OK counts as success, even with no data.
            if (isTicketmasterWorkflow) {
                if (ssoResultCode != null) {
                    switch (ssoResultCode) {
                        case THIRD_PARTY_LOGIN_SUCCESS:
                        case LINK_ACCOUNT_SUCCESS:
                            DLog.v("SSO", "Successful 3P link, launching sso feature");
                            onSuccessfulRegistration();
                            break;
                        case LINK_ACCOUNT_FAILURE:
                            Popup.popup(this, "Authentication Error", "There was a problem authenticating this account.  Please try again later.");
                            break;
                        // Here data cannot be null, since ssoResultCode is non-null only when data
                        // was present. The returned credentials are linked to the account before
                        // success; without them nothing further happens.
                        case THIRD_PARTY_YC_REGISTRATION_SUCCESS:
                            DLog.v("SSO", "Successful YC SSO registration, try to link 3P account");
                            if (isTicketmasterWorkflow) {
                                AccountCredentials credentials = (AccountCredentials) data.getSerializableExtra("YC SSO third party service auth credentials");
                                if (credentials != null) {
                                    DLog.v("SSO", "Found TM account credentials: account: " + credentials.accountId);
                                    BelravelAccountManager.linkAccount(null, credentials);
                                    onSuccessfulRegistration();
                                } else {
                                    DLog.v("SSO", "TM CREDS NULL");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                onSuccessfulRegistration();
            }
        }
    }

    //
    // button views for the user to press on to choose a lockout
    // select the view depending on the WorkflowType
    //
    private void addButtonToFrame(LinearLayout buttonFrame, final SSOConfigData.AuthButton button) {

        View buttonView = null;

        if(button.type.equals(WorkflowType.TICKETMASTER)) {
            buttonView = LayoutInflater.from(this).inflate(R.layout.afl_lockout_button_club_apps, buttonFrame, false);
            mSubscriptions.add(RxView.clicks(buttonView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent startIntent = new Intent(AflSSOLandingActivity.this, YCLoginActivity.class);
                    // Passes the workflow config, plus whether a user is already authenticated, so
                    // the login screen can be told it is linking an account; its result comes back
                    // to onActivityResult.
                    startIntent.putExtra("LoginActivity workflow config", BelravelAccountManager.getWorkflow(WorkflowType.TICKETMASTER));
                    startIntent.putExtra("Login Activity is link account", BelravelAccountManager.isUserAuthenticated());
                    startActivityForResult(startIntent, 12);
                }
            }));

        } else if(button.type.equals(WorkflowType.ANONYMOUS)) {
            buttonView = LayoutInflater.from(this).inflate(R.layout.afl_lockout_button_telstra, buttonFrame, false);
            mSubscriptions.add(RxView.clicks(buttonView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                	// Every branch below must hide the spinner, including the error handler of
                	// the carrier check.
                	showSpinner();
                    // The carrier check runs on io with results on the main thread. true leads to
                    // anonymous authentication, false to the carrier error popup, and an error to
                    // the generic SSO popup.
                    mSubscriptions.add(BelravelAccountManager.getCarrierCheckObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean isSidInProdList) {
                                    if (isSidInProdList) {
                                        // The anonymous credentials are built from the analytics
                                        // user id and the analytics id. Only AUTHENTICATE
                                        // responses lead to success or the error popup, while the
                                        // spinner is hidden for any request type.
                                        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
                                            @Override
                                            public void onSuccess(AccountRequestType reqType, Object respData) {
                                            	postHideSpinner();
                                                if (reqType.equals(AccountRequestType.AUTHENTICATE)) {
                                                    onSuccessfulRegistration();
                                                }
                                            }

                                            @Override
                                            public void onFailure(AccountRequestType reqType, int statusCode, SSOErrorResponse errorResponse) {
                                            	postHideSpinner();
                                                if(reqType.equals(AccountRequestType.AUTHENTICATE)) {
                                                    Popup.actionPopup(AflSSOLandingActivity.this, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                                                        @Override
                                                        public void run() {

                                                        }
                                                    }, getResources().getString(R.string.ok));
                                                }
                                            }
                                        }, new AnonymousLoginCredentials(
                                                AnalyticsManager.getUserId(AflSSOLandingActivity.this),
                                                AnalyticsManager.getAnalyticsId()));
                                    } else {
                                        postHideSpinner();
                                        Popup.actionPopup(AflSSOLandingActivity.this,
                                        		getResources().getString(R.string.generic_error_title),
                                        		getResources().getString(R.string.telstra_auth_error_messge), new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }, getResources().getString(R.string.ok));
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    postHideSpinner();
                                    Popup.actionPopup(AflSSOLandingActivity.this,
                                            SSOErrorResponse.errorTitle,
                                            SSOErrorResponse.errorMessage, new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    }, getResources().getString(R.string.ok));
                                }
                            }));
                }
            }));
        } else if(button.type.equals(WorkflowType.BELRAVEL_LOGIN)) {
            // Reuses the same button layout as the TICKETMASTER branch but sends only the
            // BELRAVEL_LOGIN workflow config, with no link-account flag.
            buttonView = LayoutInflater.from(this).inflate(R.layout.afl_lockout_button_club_apps, buttonFrame, false);
            mSubscriptions.add(RxView.clicks(buttonView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.BELRAVEL_LOGIN);
                    Intent startIntent = new Intent(AflSSOLandingActivity.this, YCLoginActivity.class);
                    startIntent.putExtra("LoginActivity workflow config", workflow);
                    startActivityForResult(startIntent, 12);
                }
            }));
        }

        // Unknown button types leave buttonView null and add nothing.
        if(buttonView != null) {
            buttonFrame.addView(buttonView);
        }
    }

    /**
     * Login successful - resolve the feature ycUrl if present, otherwise finish current activity
     */
    private void onSuccessfulRegistration() {
        // Profile refresh and carrier string update are started before navigating; their results
        // are not awaited here.
        BelravelAccountManager.getBasicUserProfile(null);
        BelravelAccountManager.updateProfileCarrierString();

        // runOnUiThread lets the toast be shown whichever thread calls this; on the main thread it
        // runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AflSSOLandingActivity.this, "Success!", Toast.LENGTH_LONG).show();
            }
        });

        // Resolve the feature YC Url
        if(featureYCUrl != null) {
            // REPLACE_TOP opens the feature in place of this landing screen; without a feature URL
            // the activity just finishes and returns to its caller.
            YCUrlResolver.get().resolveUrl(featureYCUrl, this, URLResolver.LaunchType.REPLACE_TOP);
        } else {
            finish();
        }
    }

    /**
     * Start belravel registration activity for result
     * @param ycRegisterWorkflow the registration workflow
     * @param thirdPartyAuthCreds can be null
     */
    private void startBelravelRegistration(SSOConfigData.Workflow ycRegisterWorkflow, AccountCredentials thirdPartyAuthCreds) {
        // Uses request code 10, unlike the login buttons' 12, although onActivityResult does not
        // tell them apart.
        DLog.v("SSO", "Starting registration activity for result");

        Intent registrationIntent = new Intent(this, YCRegisterAccountActivity.class);
        registrationIntent.putExtra("belravel registration workflow", ycRegisterWorkflow);

        // add third party credentials to intent if present
        if(thirdPartyAuthCreds != null) {
            registrationIntent.putExtra("belravel registration workflow third party credentials", thirdPartyAuthCreds);
        }

        // launch registration activity for result
        startActivityForResult(registrationIntent, 10);
    }

    //
    // Begin create account module methods
    //


    /**
     * function to validate first name
     */
    private boolean validateFirstName(TextViewTextChangeEvent first) {
        // TextUtils.isEmpty treats null and zero-length text as empty; whitespace-only text
        // passes.
        if (!TextUtils.isEmpty(first.text())) {
            firstError.setVisibility(View.GONE);
            return true;
        } else {
            firstError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * function to validate last name
     */
    private boolean validateLastName(TextViewTextChangeEvent last) {
        if (!TextUtils.isEmpty(last.text())) {
            lastError.setVisibility(View.GONE);
            return true;
        } else {
            lastError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * function to validate password
     */
    private boolean validatePasses(TextViewTextChangeEvent pass, TextViewTextChangeEvent confirm) {
        // Both checks always run so both pairs of error labels stay current. The rule check
        // decides false first, and otherwise the match result is returned.
        boolean matches = true;
        if (!pass.text().toString().equals(confirm.text().toString())) {
            passMatchError1.setVisibility(View.VISIBLE);
            passMatchError2.setVisibility(View.VISIBLE);
            matches = false;
        } else {
            passMatchError1.setVisibility(View.GONE);
            passMatchError2.setVisibility(View.GONE);
        }



        // The pattern requires a digit, a lowercase and an uppercase letter and a total length of
        // 8 to 20. "Passw0rd" matching its confirm gives true; "password1" fails for lack of an
        // uppercase; "Passw0rd" with confirm "passw0rd" passes the rule but returns false with
        // match errors shown.
        if(!pass.text().toString().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,20})")){
            passError1.setVisibility(View.VISIBLE);
            passError2.setVisibility(View.VISIBLE);
            return false;
        }else{
            passError1.setVisibility(View.GONE);
            passError2.setVisibility(View.GONE);
            return matches;
        }
    }

    /**
     * function to validate email
     */
    private boolean validateEmail(TextViewTextChangeEvent email) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.text().toString()).matches()) {
            emailError.setVisibility(View.VISIBLE);
            return false;
        } else {
            emailError.setVisibility(View.GONE);
            return true;
        }
    }
    /**
     * Locks to portrait everywhere except on tablets, where rotation is allowed.
     */
    @Override
    public boolean getLockToPortrait()
    {
        return !Config.isTABLET;
    }

	/**
	 * Name this screen reports to analytics.
	 */
	@Override
	public String getAnalyticsMajorString() { return "SSO_LANDING"; }
}
