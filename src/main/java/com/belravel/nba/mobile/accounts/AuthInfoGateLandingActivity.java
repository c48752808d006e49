/*
 * Hosts a BelraVel login or registration form in front of an info gate feature, picked by the
 * is-login-flow extra, and sends the user on to InfoGateActivity once they are signed in. onCreate
 * loads the login and register workflow configs from BelravelAccountManager, and populateViews
 * then adds either the login fragment or the first registration step. Registration is a small
 * state machine held in currState: onStepCompleted moves EMAIL to CHECK_AVAILABLE to SUBMIT, and
 * setState shows the matching fragment or sends the matching account request. Login goes through
 * requestLogin and requestListener, while profile fetches and the e-mail opt-in report to the
 * shared mSSOCallback, which opens the info gate. A spinner is shown around each request, and
 * several callbacks post their UI work through mainHandler.
 */
package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.register.AuthInfoGateRegisterAccountFragment;
import com.belravel.nba.mobile.accounts.register.RegistrationState;
import com.belravel.nba.mobile.accounts.register.RegistrationWorkflowListener;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSORegister;
import com.belravel.nba.mobile.rewards.TermsDialogConfigData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity hosting the BelraVel login or registration form shown in front of an info gate feature.
 */
public class AuthInfoGateLandingActivity extends YinzMenuActivity
	implements RegistrationWorkflowListener {
	/**
	 * Intent extra keys shared by the launcher, this activity and the InfoGateActivity it starts;
	 * the feature URL is stored as a Serializable YCUrl.
	 */
	public static final	String	EXTRA_FEATURE_YC_URL = "auth info gate feature ycurl";
	public static final	String	EXTRA_FEATURE_ID = "auth info gate feature id";
	public static final	String	EXTRA_INFO_GATE_ID = "info gate id";
	public static final	String	EXTRA_REGISTRATION_DATA = "registration data";
	public static final String EXTRA_IS_LOGIN_FLOW = "auth info gate is login flow";

	/**
	 * Request codes that onActivityResult treats as finished authentication attempts.
	 */
	public static final int REQUEST_CODE_REGISTER = 10;
	public static final	int REQUEST_CODE_PW_LOGIN = 12;

    /**
     * Read in onCreate and passed through unchanged to InfoGateActivity.
     */
    public static final String	EXTRA_ALWAYS_LAUNCH_FORM = "auth info gate always launch form";

    /** The result code returned by the SSO portion of this activity */
    public static final	String	YC_SSO_RESULT_CODE = "YC SSO auth result code";


    /**
     * Sent on to InfoGateActivity together with infoGateID; the gate is opened only when both are
     * non-null.
     */
    private YCUrl featureYCUrl;
    private String infoGateID;
    /**
     * Key used to look up the landing promo config.
     */
    private	String featureType;
    private boolean alwaysLaunchForm;


    /** Different codes that this activity can return back to its launcher (invoker). */
    public enum SSOResultCode {
        THIRD_PARTY_LOGIN_SUCCESS,
        THIRD_PARTY_LOGIN_FAILED_LOOKUP,
        THIRD_PARTY_LOGIN_INVALID_CREDENTIALS,
        THIRD_PARTY_LOGIN_NEED_YC_REGISTRATION,
        THIRD_PARTY_YC_REGISTRATION_SUCCESS,
        LINK_ACCOUNT_SUCCESS,
        LINK_ACCOUNT_FAILURE
    }
    /**
     * Holds at most one key/value pair, set by registerEmailOptIn and sent by setEmailOptIn.
     */
    private ArrayList<KeyValuePair> profileFields;
	/**
	 * Most recent registration fragment, recreated each time the EMAIL step is shown.
	 */
	private	AuthInfoGateRegisterAccountFragment	customFragment;
	/**
	 * Read in onCreate and only logged here.
	 */
	private SSOConfigData.PromoConfig promoConfig;
	private BelravelAccountManager.AccountRequestListener checkinListener;

	/**
	 * Current registration step; starts at EMAIL so the first populateViews shows the e-mail form.
	 */
	RegistrationState currState = RegistrationState.EMAIL;


	SSOConfigData.Workflow registrationConfig;
	/**
	 * Chooses which form populateViews adds, which title populateTitlebar sets and which terms
	 * onTnCClickListener opens.
	 */
	private boolean isLoginFlow = false;
	/**
	 * Registration fields gathered across steps; it is also forwarded to InfoGateActivity.
	 */
	private RegistrationData registerData;

	private SSOConfigData.Workflow loginConfig;
	/**
	 * Reused for every login attempt; requestLogin overwrites its e-mail and password each time.
	 */
	private RegistrationData loginData;

	private	TermsDialogConfigData	registrationTermsData;
	private	TermsDialogConfigData	loginTermsData;

	private	SSOConfigData.WorkflowStepConfig	registrationStepConfig;
	private SSOConfigData.WorkflowStepConfig loginStepConfig;

	/**
	 * Fills every config field before super.onCreate, because populateTitlebar and populateViews
	 * read loginStepConfig, registrationStepConfig and registrationConfig.
	 */
	@Override
	public void onCreate(Bundle savedState){
		DLog.v("Calling onCreate() in YCLoginActivity");
		final Intent intent = getIntent();
		// Prefers the serialized YCUrl extra; otherwise builds one from the plain "sso feature
		// ycurl" string extra.
		if (intent.getSerializableExtra(AuthInfoGateLandingActivity.EXTRA_FEATURE_YC_URL) != null) {
			featureYCUrl = (YCUrl) intent.getSerializableExtra(AuthInfoGateLandingActivity.EXTRA_FEATURE_YC_URL);
		}
		else {
			final String featureMenuId = intent.getStringExtra("sso feature ycurl");
			featureYCUrl = new YCUrl(featureMenuId);
		}
		featureType =  intent.getStringExtra(AuthInfoGateLandingActivity.EXTRA_FEATURE_ID);
		infoGateID = intent.getStringExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID);
		alwaysLaunchForm = intent.getBooleanExtra(EXTRA_ALWAYS_LAUNCH_FORM, false);
		isLoginFlow = intent.getBooleanExtra(EXTRA_IS_LOGIN_FLOW, false);
		// promoConfig, its buttons list, loginStepConfig and registrationConfig are dereferenced
		// right away, so these lookups must return non-null values.
		promoConfig = BelravelAccountManager.getLandingPromoConfig(featureType);
		DLog.v("SSO", "Found promoConfig image url: " + promoConfig.imageUrl);
		DLog.v("SSO", "Found promoConfig description: " + promoConfig.description);
		DLog.v("SSO", "Found promoConfig buttons: " + promoConfig.buttons.size());

		// Both workflows are looked up by their type name; the login step is named "login" and the
		// register step "register".
		loginConfig = BelravelAccountManager.getWorkflow(WorkflowType.fromString("BELRAVEL_LOGIN" ));
		loginStepConfig = loginConfig.getStepConfig("login");
		DLog.v("SSO", "Found loginStepConfig: " + (loginStepConfig != null) + " descr: " + loginStepConfig.description);

		loginTermsData = loginConfig.termsData;
		loginData = new RegistrationData();

		registrationConfig = BelravelAccountManager.getWorkflow(WorkflowType.fromString("BELRAVEL_REGISTER"));
		registrationStepConfig = registrationConfig.getStepConfig("register");
		DLog.v("SSO", "Calling onCreate: workflow type: " + registrationConfig.type);
		DLog.v("SSO", "Found registrationStepCOnfig: " + (registrationStepConfig != null));
		boolean foundConfig = (registrationConfig != null) ? true : false;
		DLog.v("SSO", "found config: " + foundConfig + " type: " + registrationConfig.type);


		registrationTermsData = registrationConfig.termsData;
		registerData = new RegistrationData();

		super.onCreate(savedState);
		// The spinner is shown and then hidden at once by populate.
		showSpinner();
		populate();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	/**
	 * The title comes from the step config of whichever flow the activity was launched in.
	 */
	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();
		if(isLoginFlow){
			this.setTitle(loginStepConfig.title);
		}
		else {
			this.setTitle(registrationStepConfig.title);
		}
	}

	@Override
	protected void populateViews() {
		// On recreation the fragment manager has already restored the form into content_frame, so
		// adding another would stack a second copy.
		setContentView(R.layout.auth_info_gate_landing_activity);
		// A recreated activity gets its form back from the fragment manager.
		if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
			return;
		}
		// The login form is tagged "Login", the tag clearForm searches for.
		if(isLoginFlow) {
			this.getSupportFragmentManager()
					.beginTransaction()
					.addToBackStack(null)
					.add(R.id.content_frame, AuthInfoGateLoginFragment.newInstance(loginStepConfig), "Login")
					.commit();
		}
		else {
			// currState is EMAIL on first creation, so this shows the registration fragment.
			setState(currState);
		}
	}

	/**
	 * Only hides the spinner shown in onCreate.
	 */
	private void populate(){
		hideSpinner();
	}

	/**
	 * Directs the front activity (or app) to the proper location given the SSO landing configuration
	 */
	private void launchYCurl(SSOConfigData.AuthButton button){
		// Turns the button's ycurl into an Intent through YCUrlResolver and starts it.
		Intent YCUrlIntent = YCUrlResolver.get().resolveUrl(button.ycurl, this);
		startActivity(YCUrlIntent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DLog.v("SSO|Facebook", "onActivityResult request code: " + requestCode + " result code: " + resultCode);

		if (data != null) {
			DLog.v("SSO", "Found SSO result code: " + data.getStringExtra(YC_SSO_RESULT_CODE));
		}


		// Other request codes are only logged.
		if (requestCode == REQUEST_CODE_REGISTER
				|| requestCode == REQUEST_CODE_PW_LOGIN)
		{
			// A successful login or registration elsewhere moves straight to the profile fetch
			// that leads into the info gate.
			if (resultCode == Activity.RESULT_OK) {
				DLog.v("SSO", "Found SSO resultCode OK");
				updateProfileAndEnterFeature();
				return;
			}
			// Any result other than RESULT_OK just clears the spinner and leaves the form in
			// place.
			DLog.v("SSO", "onActivityResult returned with code RESULT_CANCEL");
			this.postHideSpinner();
		}

	}

	/**
	 * After successful SSO authentication, this function is the last step before entering
     * the feature requiring authentication.
     *
     */
	private void updateProfileAndEnterFeature(){
		DLog.v("SSO", "Beginning user data retrieval");
		// The result arrives in mSSOCallback.
		BelravelAccountManager.getBasicUserProfile(mSSOCallback);
	}


	/**
	 * Called by the login form; the outcome is handled by requestListener.
	 */
	public void requestLogin(String email, String password){
		showSpinner();
		loginData.setEmail(email);
		loginData.setPassword(password);
		RxBus.getInstance().post(new AnalyticsEventSSOLogin(AuthenticationType.BELRAVEL));
		BelravelAccountManager.authenticateUser(AuthenticationType.BELRAVEL, requestListener, loginData);
	}

	/**
	 * (SSO Callback) If AuthenticationType.BELRAVEL is used for either login or registration
	 */
	private BelravelAccountManager.AccountRequestListener mSSOCallback = new BelravelAccountManager.AccountRequestListener() {
		// Handles success for authentication, the profile fetch and the e-mail opt-in update.
		@Override
		public void onSuccess(AccountRequestType type, Object result) {
			switch (type){
				// A finished authentication chains into the profile fetch.
				case AUTHENTICATE: 
					updateProfileAndEnterFeature();
					break;
				case GET_COMBINED_PROFILE:
					DLog.v("SSO", "User profile successfully updated.  moving on to seat info");
					final ProfileData profileData = (ProfileData)result;
					AuthInfoGateLandingActivity.this.postHideSpinner();
					// The info gate is opened only when both the feature URL and the info gate ID
					// were supplied to this activity. After a submitted registration this is the
					// profile reload of the e-mail opt-in, and endRegistrationSequence opens the
					// info gate itself.
					if (featureYCUrl != null && infoGateID != null)
					{
						if (currState != RegistrationState.SUBMIT)
						{
							// The landing activity is not finished here, so Back from the info
							// gate returns to it.
							final Intent intent = new Intent(AuthInfoGateLandingActivity.this, InfoGateActivity.class);
							intent.putExtra(EXTRA_FEATURE_YC_URL, featureYCUrl);
							intent.putExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID, infoGateID);
							intent.putExtra(EXTRA_REGISTRATION_DATA, registerData);
                            intent.putExtra(AuthInfoGateLandingActivity.EXTRA_ALWAYS_LAUNCH_FORM, alwaysLaunchForm);
							startActivity(intent);
						}
					}
					break;
				// The e-mail opt-in from setEmailOptIn lands here; only the spinner is cleared.
				case UPDATE_PROFILE_SEGMENT:
                    DLog.v("JSON", "It worked!");
                    AuthInfoGateLandingActivity.this.postHideSpinner();
 					break;
				default:
					AuthInfoGateLandingActivity.this.postHideSpinner();
					break;
			}
		}

		// errorResponse is read before anything else, so every failure must carry one. The spinner
		// is hidden at the end whatever the branch.
		@Override
		public void onFailure(AccountRequestType type, int errorCode, SSOErrorResponse errorResponse) {
			SSOErrorResponse.APIErrorCode apiErrorCode = errorResponse.errorCode;
			DLog.v("SSO", "FOund no YC account logging in with 3P.  api error: " + apiErrorCode);

			// With a 403, authentication and other requests only show a popup for INVALID_CREDS or
			// LOOKUP_FAILED; any other API code closes silently. Example: a 403 AUTHENTICATE
			// failure with INVALID_CREDS shows the error popup whose OK does nothing.
			if (errorCode == 403) {
					switch (type){
						// A failed profile fetch still opens the info gate when the feature URL
						// and gate ID are known, so the user is not blocked by the profile.
						case GET_COMBINED_PROFILE:
							DLog.v("SSO", "User profile failed to setData.  moving on to set info");
							AuthInfoGateLandingActivity.this.postHideSpinner();
							if (featureYCUrl != null && infoGateID != null)
							{
								final Intent intent = new Intent(AuthInfoGateLandingActivity.this, InfoGateActivity.class);
								intent.putExtra(EXTRA_FEATURE_YC_URL, featureYCUrl);
								intent.putExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID, infoGateID);
								intent.putExtra(EXTRA_REGISTRATION_DATA, registerData);
								intent.putExtra(AuthInfoGateLandingActivity.EXTRA_ALWAYS_LAUNCH_FORM, alwaysLaunchForm);
								startActivity(intent);
							}
							break;
						case AUTHENTICATE:
							DLog.v("SSO", "FOund no YC account logging in with 3P.  api error: " + apiErrorCode);
							if (apiErrorCode == SSOErrorResponse.APIErrorCode.INVALID_CREDS
									|| apiErrorCode == SSOErrorResponse.APIErrorCode.LOOKUP_FAILED){
								Popup.actionPopup(AuthInfoGateLandingActivity.this,
										mainHandler,
										SSOErrorResponse.errorTitle,
										SSOErrorResponse.errorMessage, new Runnable() {
											@Override
											public void run() {
											}
										}, "OK");
							}
							break;
						default:
							if(apiErrorCode == SSOErrorResponse.APIErrorCode.INVALID_CREDS
									|| apiErrorCode == SSOErrorResponse.APIErrorCode.LOOKUP_FAILED){
								Popup.actionPopup(AuthInfoGateLandingActivity.this,
										mainHandler,
										SSOErrorResponse.errorTitle,
										SSOErrorResponse.errorMessage, new Runnable() {
											@Override
											public void run() {
											}
										}, "OK");
							}
					}
					} else {
						// Without a 403, every failure except a failed profile fetch shows a
						// popup.
						switch (type){
							// Same as the 403 case; unlike the success path, there is no check
							// against the SUBMIT state here.
							case GET_COMBINED_PROFILE:
								DLog.v("SSO", "User profile failed to setData.  moving on to set info");
								AuthInfoGateLandingActivity.this.postHideSpinner();
								if (featureYCUrl != null && infoGateID != null)
								{
									final Intent intent = new Intent(AuthInfoGateLandingActivity.this, InfoGateActivity.class);
									intent.putExtra(EXTRA_FEATURE_YC_URL, featureYCUrl);
									intent.putExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID, infoGateID);
									intent.putExtra(EXTRA_REGISTRATION_DATA, registerData);
									intent.putExtra(AuthInfoGateLandingActivity.EXTRA_ALWAYS_LAUNCH_FORM, alwaysLaunchForm);
									startActivity(intent);
								}
								break;
							// A failed e-mail opt-in save gets its own fixed message; this Popup
							// overload takes no handler.
							case UPDATE_PROFILE_SEGMENT:
								Popup.actionPopup(AuthInfoGateLandingActivity.this,
										"",
										"Error in saving data.", new Runnable() {
											@Override
											public void run() {
											}
										}, "OK");
								break;
							// Any other failure shows the generic SSO error title and message.
							default:
								AuthInfoGateLandingActivity.this.postHideSpinner();
								Popup.actionPopup(AuthInfoGateLandingActivity.this,
										mainHandler,
										SSOErrorResponse.errorTitle,
										SSOErrorResponse.errorMessage, new Runnable() {
											@Override
											public void run() {
											}
										}, "OK");

						}
					}
			AuthInfoGateLandingActivity.this.postHideSpinner();

		}
	};

	/**
	 * Listener for password logins started by requestLogin.
	 */
	BelravelAccountManager.AccountRequestListener requestListener = new BelravelAccountManager.AccountRequestListener(){
		public void onSuccess(AccountRequestType type, Object data){

			switch (type){
				// There is no break, so AUTHENTICATE runs the profile fetch and then also the
				// REGISTER case below.
				case AUTHENTICATE:
					updateProfileAndEnterFeature();
				case REGISTER:
					// For the BELRAVEL_LOGIN workflow, success ends the activity with RESULT_OK,
					// whatever the request type.
					switch (loginConfig.type){
						case BELRAVEL_LOGIN:
							DLog.v("SSO", "Successful YC auth, now getting user profile");
							endLoginSequence(Activity.RESULT_OK, null, null);
							break ;
					}

				default:
					break;
			}
		}
		// The spinner is cleared first so it is gone before any popup appears.
		public void onFailure(AccountRequestType type, int errorCode, SSOErrorResponse errorResponse){

			postHideSpinner();

			switch (type){
				case AUTHENTICATE:
					// Bad credentials get the credential_error popup, which can offer a register
					// button.
					handleAuthError(errorResponse);
					break;
				default:
					DLog.v("SSO", "Default block in onFailure being called");

					// Pressing OK clears only the password field of the login form.
					Popup.actionPopup(AuthInfoGateLandingActivity.this,
								mainHandler,
								SSOErrorResponse.errorTitle,
								SSOErrorResponse.errorMessage, new Runnable() {
									@Override
									public void run() {
										clearForm();

									}
								}, "OK", null, null);
			}
		}
	};

	/**
	 * Needs a "credential_error" step in the login workflow, since its buttons map is read without
	 * a null check.
	 */
	public void handleAuthError(SSOErrorResponse ssoErrorResponse){
		HashMap<String, SSOConfigData.WorkflowButton> buttons = loginConfig.getStepConfig("credential_error").buttons;
		// When the step config has a "register" button, the popup gets a second button with that
		// label.
		if(buttons.containsKey("register")){
			final	SSOConfigData.WorkflowButton registerButton = buttons.get("register");
			Popup.actionPopup(AuthInfoGateLandingActivity.this,
					mainHandler,
					SSOErrorResponse.errorTitle,
					SSOErrorResponse.errorMessage, new Runnable() {
						@Override
						public void run() {
							clearForm();
						}
					}, "OK", new Runnable(){
						@Override
						public void run() {
							// The second button hands the button's ycUrl to YCUrlResolver.
							YCUrlResolver.get().resolveUrl(registerButton.ycUrl, AuthInfoGateLandingActivity.this);
						}
				}, registerButton.label);
		} else {
			// Without a register button the popup has only OK, which clears the password.
			Popup.actionPopup(AuthInfoGateLandingActivity.this,
					mainHandler,
					SSOErrorResponse.errorTitle,
					SSOErrorResponse.errorMessage, new Runnable() {
						@Override
						public void run() {
							clearForm();

						}
					}, "OK");
		}


	}

	/**
	 * Do some cleanup and return a result code to the original launcher.
	 */
	private void endLoginSequence(final int resultCode, final SSOResultCode yc_result, final AccountCredentials credentials) {
		// The spinner is hidden, and the result is set and the activity finished on the main
		// handler.
		postHideSpinner();
		// Set the result code and finish(), ending this activity and returning the result back to the launcher.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// With a result code, the launching intent is reused as result data, holding the
				// enum name under YC_SSO_RESULT_CODE along with the credentials.
				if (yc_result != null) {
					DLog.v("SSO", "Adding yc code to intent in endLoginSequence(): " + yc_result.name());
					final Intent resultData = getIntent();
					resultData.putExtra(YC_SSO_RESULT_CODE, yc_result.name());
					resultData.putExtra("YC SSO third party service auth credentials", credentials);
					setResult(resultCode, resultData);
				}
				else {
					setResult(resultCode);
				}
				DLog.v("SSO", "FINISHING");
				// Returns control to the launcher with the result set above.
				finish();
			}
		});
	}


	/**
	 * Uses a web page when the login step config gives a forgot_password_url; otherwise opens the
	 * native YCForgotPasswordActivity.
	 */
	public void startForgotPassword(){
		if(loginStepConfig != null
				&& loginStepConfig.extraData.containsKey("forgot_password_url")){
			final	Intent webviewIntent = new Intent(this, WebActivity.class);
			webviewIntent.putExtra("YinzMenuActivity url param", (String) loginStepConfig.extraData.get("forgot_password_url"));
			startActivity(webviewIntent);
		} else {
			final Intent intent = new Intent(this, YCForgotPasswordActivity.class);
			startActivity(intent);
		}
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * EMAIL shows a new registration fragment in place of the current one, CHECK_AVAILABLE checks
	 * the entered email, and SUBMIT sends the registration. SUBMIT leaves currState as it is.
	 */
	private void setState(RegistrationState state){
        // setState sends no request for EMAIL; that step only waits for the fragment to report
        // back through onStepCompleted.
        switch (state) {
            case EMAIL:
                // Each visit builds a new fragment from registerData, so fields gathered so far
                // are passed in.
                customFragment = AuthInfoGateRegisterAccountFragment.newInstance(
                        registerData,
                        registrationConfig.getStepConfig("register"));
                this.getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.content_frame, customFragment, "email")
                        .commit();
                // Resetting currState here matters when an error popup sends the flow back from
                // CHECK_AVAILABLE or SUBMIT.
                currState = RegistrationState.EMAIL;
                break;
            case CHECK_AVAILABLE:
                currState = RegistrationState.CHECK_AVAILABLE;
                requestCheckAvailability(registerData);
                break;
            case SUBMIT:
                // currState is already SUBMIT, as set by onStepCompleted.
                requestRegisterUser(AuthenticationType.BELRAVEL);
                break;
            default:
                break;
        }
	}


	/**
	 * Advances one step, then lets setState act on it. Trace: the e-mail form reports EMAIL,
	 * giving CHECK_AVAILABLE and an availability request; its success reports CHECK_AVAILABLE,
	 * giving SUBMIT and the registration request.
	 */
	@Override
	public void onStepCompleted(RegistrationState state, RegistrationData regData) {
		switch (state){
			case EMAIL:
				// Only the EMAIL step carries form data; later steps pass null.
				registerData.putAll(regData);
				currState = RegistrationState.CHECK_AVAILABLE;
				break;
			case CHECK_AVAILABLE:
				currState = RegistrationState.SUBMIT;
				break;
			// Any other state leaves currState as it is, so setState runs the current step again.
			default:
		}
		setState(currState);
	}

	/**
	 * Checks whether input's email is free. On success the flow moves on to SUBMIT on the main
	 * thread. On failure, OK returns to the EMAIL step, which shows a fresh fragment.
	 */
	private void requestCheckAvailability(RegistrationData input) {

		// Cleared by both callbacks.
		postShowSpinner();

		BelravelAccountManager.checkIdentityAvailability(
				AuthenticationType.BELRAVEL,
				new BelravelAccountManager.AccountRequestListener() {
					@Override
					public void onSuccess(AccountRequestType requestType, Object obj) {
						AuthInfoGateLandingActivity.this.postHideSpinner();

						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								// Runs on the main handler because onStepCompleted may replace
								// fragments and send the next request.
								onStepCompleted(RegistrationState.CHECK_AVAILABLE, null);
							}
						});

					}

					@Override
					public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse error) {
						AuthInfoGateLandingActivity.this.postHideSpinner();


						Popup.actionPopup(AuthInfoGateLandingActivity.this,
								SSOErrorResponse.errorTitle,
								SSOErrorResponse.errorMessage, new Runnable() {
							@Override
							public void run() {
								// Going back to EMAIL resets currState and shows a fresh form
								// built from registerData.
								setState(RegistrationState.EMAIL);
							}
						}, "OK");

					}
				}, input.getEmail());
	}

	/**
	 * Posts the registration analytics event, then registers with registerData. A success only
	 * ends the sequence for the BELRAVEL_REGISTER workflow type, and it sends the email opt-in
	 * first.
	 */
	private void requestRegisterUser(AuthenticationType type) {
		DLog.v("SSO", "Calling requestRegisterUser()");
		postShowSpinner();
		RxBus.getInstance().post(new AnalyticsEventSSORegister(type));
		BelravelAccountManager.registerUser(type,
				new BelravelAccountManager.AccountRequestListener() {
					@Override
					public void onSuccess(AccountRequestType requestType, Object obj) {
						DLog.v("YCAuth", "Successfully enrolled in SSO.  calling back from register activity into SSO landing");
						// Other request types and other workflow types leave the screen as it is.
						if (requestType.equals(AccountRequestType.REGISTER)){
							switch (registrationConfig.type){
								case BELRAVEL_REGISTER:
									// The opt-in is sent before the success popup; its result goes
									// to mSSOCallback as UPDATE_PROFILE_SEGMENT.
									setEmailOptIn();
									endRegistrationSequence(Activity.RESULT_OK, null);
									break;
								default:
									break;

							}
						}
					}

					@Override
					public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse error) {
						DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + errorCode + " title: " + SSOErrorResponse.errorTitle + " msg: " + SSOErrorResponse.errorMessage);

						AuthInfoGateLandingActivity.this.postHideSpinner();

						Popup.actionPopup(AuthInfoGateLandingActivity.this,
								SSOErrorResponse.errorTitle,
								SSOErrorResponse.errorMessage, new Runnable() {
									@Override
									public void run() {
										// After a failed registration the flow starts over at the
										// e-mail step.
										setState(RegistrationState.EMAIL);
									}
								}, "OK");
					}
				}, registerData, false);

	}

	/**
	 * Do some cleanup and return a result code to the original launcher.
	 */
	private void endRegistrationSequence(final int resultCode, final SSOResultCode yc_result) {
		// requestRegisterUser passes a null yc_result, so there only the plain setResult branch
		// runs.
		postHideSpinner();
		// Set the result code, then confirm the new account and move on to the info gate.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// With a result code, the launching intent carries the code name and credentials
				// built from the registration e-mail and password.
				if (yc_result != null) {
					DLog.v("SSO", "Adding yc code to intent in endLoginSequence(): " + yc_result.name());
					final Intent resultData = getIntent();
					resultData.putExtra(YC_SSO_RESULT_CODE, yc_result.name());
					resultData.putExtra("YC SSO third party service auth credentials", new AccountCredentials(AuthenticationType.AUTH_INFO_GATE,
							registerData.getEmail(), registerData.getPassword()));
					setResult(resultCode, resultData);
				}
				else {
					setResult(resultCode);
				}
				// Only BELRAVEL_REGISTER confirms the account and moves on; other workflow types
				// stop after setting the result.
				switch (registrationConfig.type){
					case BELRAVEL_REGISTER:
						Popup.actionPopup(AuthInfoGateLandingActivity.this,
								"",
								"You have successfully created an account!", new Runnable() {
									@Override
									public void run() {
										// Pressing OK sets RESULT_OK, opens the info gate with the
										// same extras as the profile path, then finishes this
										// activity.
										setResult(Activity.RESULT_OK);
										//start new activity
										final Intent intent = new Intent(AuthInfoGateLandingActivity.this, InfoGateActivity.class);
										intent.putExtra(EXTRA_FEATURE_YC_URL, featureYCUrl);
										intent.putExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID, infoGateID);
										intent.putExtra(EXTRA_REGISTRATION_DATA, registerData);
                                        intent.putExtra(AuthInfoGateLandingActivity.EXTRA_ALWAYS_LAUNCH_FORM, alwaysLaunchForm);
										startActivity(intent);
										finish();
									}

								}, "OK");
						break;
					default:
				}
			}
		});

	}

	/**
	 * Opens the given url in a WebActivity, with an optional title.
	 */
	public void onClickThroughListener(String ycUrl, String actionTitle) {
		final Intent mIntent = new Intent(this, WebActivity.class);
		// The title extra is added only when a non-empty title is given.
		if (!TextUtils.isEmpty(actionTitle)) {
			mIntent.putExtra("YinzMenuActivity title param", actionTitle);
		}
		mIntent.putExtra("YinzMenuActivity url param", ycUrl);
		startActivity(mIntent);
	}

	/**
	 * Opens nothing unless the current flow's terms data has a non-empty termsUrl.
	 */
	public void onTnCClickListener(){
		if(isLoginFlow){
			if(loginTermsData != null && !TextUtils.isEmpty(loginTermsData.termsUrl)){
				final Intent mIntent = new Intent(this, WebActivity.class);
				if (!TextUtils.isEmpty(loginTermsData.title)) {
					// A configured title goes under Intent.EXTRA_TITLE, while the fallback title
					// "Terms of Service" uses the "YinzMenuActivity title param" key.
					mIntent.putExtra(Intent.EXTRA_TITLE, loginTermsData.title);
				} else {
					mIntent.putExtra("YinzMenuActivity title param", "Terms of Service");
				}
				mIntent.putExtra("YinzMenuActivity url param", loginTermsData.termsUrl);
				startActivity(mIntent);
			}
		}  else {
			if(registrationTermsData != null && !TextUtils.isEmpty(registrationTermsData.termsUrl)){
				final Intent mIntent = new Intent(this, WebActivity.class);

				if (!TextUtils.isEmpty(registrationTermsData.title)) {
					mIntent.putExtra(Intent.EXTRA_TITLE, registrationTermsData.title);
				} else {
					mIntent.putExtra("YinzMenuActivity title param", "Terms of Service");
				}
				mIntent.putExtra("YinzMenuActivity url param", registrationTermsData.termsUrl);
				startActivity(mIntent);
			}
		}
	}

	/**
	 * Default after an error: keep the e-mail and clear the password.
	 */
	private void clearForm(){
		clearForm(false, true);
	}
	/**
	 * If error producing, clear email or password field
	 */
	private void clearForm(boolean clearEmail, boolean clearPassword){
		// Looks for the fragment tagged "Login", so the registration form (tag "email") is never
		// cleared, and nothing happens when no login form is shown.
		AuthInfoGateLoginFragment currFragment = (AuthInfoGateLoginFragment) getSupportFragmentManager().findFragmentByTag("Login");
		if(currFragment != null){
			currFragment.clearForm(clearEmail, clearPassword);
		}
	}

	/**
	 * Swaps to a new registration form without changing isLoginFlow or currState.
	 */
	public void startBelravelRegistration(SSOConfigData.Workflow workflow) {
		setTitle(registrationStepConfig.title);

		customFragment = AuthInfoGateRegisterAccountFragment.newInstance(
				registerData,
				registrationConfig.getStepConfig("register"));

		this.getSupportFragmentManager()
				.beginTransaction()
				.addToBackStack(null)
				.replace(R.id.content_frame, customFragment, "email")
				.commit();
	}

	/**
	 * Swaps in a new login form tagged "Login"; isLoginFlow is left as it was.
	 */
	public void startBelravelLogin(SSOConfigData.Workflow workflow) {
		setTitle(loginStepConfig.title);
		this.getSupportFragmentManager()
				.beginTransaction()
				.addToBackStack(null)
				.replace(R.id.content_frame, AuthInfoGateLoginFragment.newInstance(loginStepConfig), "Login")
				.commit();
	}


	/**
	 * Each call replaces the list, so only the last key/value pair is sent by setEmailOptIn.
	 */
	public void registerEmailOptIn(String key, String value){
		profileFields = new ArrayList<KeyValuePair>();
		KeyValuePair profileData = new KeyValuePair<String>(key, value);
		profileFields.add(profileData);
	}

	private void setEmailOptIn(){
		DLog.v("SSO", "Beginning user data retrieval");
		// Sends the stored pair to the "USER" profile segment; profileFields must be set by
		// registerEmailOptIn first.
		BelravelAccountManager.updateProfileSegment("USER", profileFields, mSSOCallback);
	}

    /**
     * Fixed screen name for analytics.
     */
    @Override
    public String getAnalyticsMajorString() {
        return "CUSTOM_SSO_LANDING";
    }
}
