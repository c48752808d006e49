/*
 * Builds a screen of third-party accounts from the SSOConfigData passed in the launching Intent,
 * one row per configured account, and lets the user link or unlink each one. Clicks go through
 * onClick: a linked account gets a confirmation popup and then unlinkAccount, and an unlinked one
 * goes to startLinkAccountWorkflow, which starts a Facebook login or launches YCLoginActivity for
 * a result. onActivityResult sorts the results by request code into GalroTro OAuth handling,
 * workflow result handling, or the Facebook callback manager, and these then call linkAccount. The
 * fields linkButton, authType and the two workflow flags carry state from the click to the later
 * result, and onLinkEventSuccess uses linkButton to refresh the row's linked icon.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.domain.common.model.user.AuthUser;
import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity.SSOResultCode;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.social.facebook.FacebookManager;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroIntegration;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Lists the configured third-party accounts and lets the user link or unlink them.
 */

public class LinkAccountActivity extends YinzMenuActivity {

	/**
	 * Key for the serialized SSOConfigData extra that onCreate reads; if a caller leaves it out,
	 * config is null and populate adds no rows.
	 */
	public static final String EXTRA_ACCOUNTS_CONFIG = "LinkAccountActivity accounts config";

	/**
	 * Request code passed to startActivityForResult in startLogin; onActivityResult matches it to
	 * handle workflow results.
	 */
	public static final int REQUEST_CODE_ACCOUNT_LINK = 99;

	public static final String TWITTER_LABEL_OFFSET = "          ";

	/**
	 * Its accounts list decides which rows populate builds, and its workflows map is looked up by
	 * WorkflowType string in startLinkAccountWorkflow.
	 */
	private SSOConfigData config;
	/**
	 * Type of the account last clicked for linking, set in onClick; the native workflow result and
	 * the TMSSO listener both report success against this value.
	 */
	private AuthenticationType authType;

	private LoginButton buttonFacebook;
	private GalroTroSignInButton buttonGalrotro;

	/**
	 * View whose linked icon onLinkEventSuccess refreshes; the link and unlink callbacks receive
	 * no view, so every path sets this before it starts an asynchronous request.
	 */
	private View linkButton;

	/**
	 * Created in populate only when config has a Facebook row, and stopped in onDestroy.
	 */
	private ProfileTracker profileTracker;
	private View buttonFacebookUnlink;
	/**
	 * Taken from the GalroTro row's trans_button in populate; onClick matches it by identity and
	 * setGalroTroUnlinkButtonState toggles whether it is clickable.
	 */
	private View buttonGalroTroUnlink;
	private View buttonTwitterUnlink;

	private View facebookButtonGroup;
	private View galroTroButtonGroup;
	private View twitterButtonGroup;

	/**
	 * onActivityResult forwards every request code it does not claim to this manager so the
	 * Facebook SDK can finish its login.
	 */
	private CallbackManager callbackManager;

	/**
	 * Set in onActivityResult once a Facebook token exists; isNativeLinkWorkflow is set in onClick
	 * for every non-Facebook account, and onLinkEventSuccess clears both.
	 */
	private boolean isFacebookWorkflow;
	private boolean isNativeLinkWorkflow;

	/**
	 * Primary color parsed in populate and used to tint the account button backgrounds.
	 */
	private int color;

	@Override
	public String getAnalyticsMajorString() {
        return "SSO_ACCOUNTS";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		DLog.v("Calling onCreate() in RegisterAccountActivity");

		Intent intent = this.getIntent();
		// The config is read before super.onCreate; populate runs only after super.onCreate and
		// fills accountsFrame, which populateViews assigns.
		this.config = (SSOConfigData) intent.getSerializableExtra(EXTRA_ACCOUNTS_CONFIG);

		DLog.v("SSO", "found config: " + (this.config != null));

		super.onCreate(savedInstanceState);

		// Created before any result can arrive, because the fallback branch of onActivityResult
		// calls it unconditionally.
		callbackManager = CallbackManager.Factory.create();

		this.populate();

		// Registers a static listener so that a success in TicketmasterPresSSOLoginActivity marks
		// the stored authType as linked; the failure callback does nothing. onDestroy clears the
		// listener so the static field stops holding this activity.
		TicketmasterPresSSOLoginActivity.mListener = new TMSSOListener() {
			@Override
			public void onTMSSOSuccess() {
				DLog.v("SSO", "Successful TM auth, linking account");
				onLinkEventSuccess(authType);
			}

			@Override
			public void onTMSSOFailure(boolean aIsAuthenticated,
									   SSOErrorResponse aErrorResponse) {

			}
		};
	}

	@Override
	protected void onDestroy() {
		// The tracker is null when config had no Facebook row.
		if (this.profileTracker != null) {
			this.profileTracker.stopTracking();
		}
		TicketmasterPresSSOLoginActivity.mListener = null;

		super.onDestroy();
	}

	private void populate()
	{
		// With no config, no rows are added and accountsFrame keeps whatever its layout holds.
		if (this.config == null) {
            return;
        }

		//Remove all existing entries first
		this.accountsFrame.removeAllViews();

		SSOConfigData.AuthAccount authAccount;
		View entry;

		// Color.parseColor throws IllegalArgumentException if the configured string is not a
		// recognised color format.
		color = Color.parseColor(BaseConfig.getPrimaryColor());

		//Inflate and add entries to screen
		Iterator<SSOConfigData.AuthAccount> iter = this.config.accounts.iterator();
		while (iter.hasNext())
		{
			authAccount = iter.next();

			// The Facebook row is built like the generic row below and also gets a profile
			// tracker.
			if (authAccount.type == AuthenticationType.FACEBOOK)
			{
				entry = inflate.inflate(R.layout.sso_linked_account_entry, null);

				final View b = entry.findViewById(R.id.account_button);

				Drawable d = ContextCompat.getDrawable(b.getContext(), R.drawable.color_button_state);
				// SRC_ATOP keeps the drawable's shape and alpha but replaces its color with the
				// primary color.
				d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
				b.setBackground(d);


				b.setOnClickListener(this);
				// onClick uses the AuthAccount tag to recognise an account button and to learn
				// which account it belongs to.
				b.setTag(authAccount);
				// The linked icon for this row is looked up inside the button itself.
				setAccountLinked(authAccount.type, b);

				//Sets label on button
				TextView t = entry.findViewById(R.id.button_text);
				t.setText(authAccount.buttonLabel);

				//Sets description
				t = entry.findViewById(R.id.account_description);
				t.setText(authAccount.description);

				// track the Facebook profile changes
				profileTracker = new ProfileTracker() {

					@Override
					protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
						// A profile change with no current token means the SDK session ended, so
						// the server link is removed as well. When a token exists but the account
						// is not linked, this branch only points linkButton at the row, and
						// linking happens later in onActivityResult.
						if (AccessToken.getCurrentAccessToken() == null) {
							DLog.v("Facebook|SSO", "Unlinking FB account");
							linkButton = facebookButtonGroup;
							unlinkAccount(AuthenticationType.FACEBOOK);
						} else if (!BelravelAccountManager.isAccountLinked(AuthenticationType.FACEBOOK)) {
							DLog.v("Facebook|SSO", "Linking FB account");
							linkButton = facebookButtonGroup;
						}
					}
				};

			}
			else if (authAccount.type == AuthenticationType.GALROTRO)
			{
				// The GalroTro layout has its own unlink control (trans_button) and gets no tinted
				// background or label.
				entry = inflate.inflate(R.layout.sso_linked_galrotro_account_entry, null);

				// Kept so GalroTro link and unlink callbacks can refresh this row's icon.
				galroTroButtonGroup = entry;

				final View b = entry.findViewById(R.id.account_button);

				b.setOnClickListener(this);
				b.setTag(authAccount);

				//Sets description
				TextView t = entry.findViewById(R.id.account_description);
				t.setText(authAccount.description);

				// The unlink control carries the same AuthAccount tag, but onClick checks it by
				// identity first, so a click opens the unlink popup and never reaches the generic
				// link branch.
				buttonGalroTroUnlink = entry.findViewById(R.id.trans_button);
				buttonGalroTroUnlink.setOnClickListener(this);
				buttonGalroTroUnlink.setTag(authAccount);


				// Unlike the other rows, the linked icon is searched for in the whole row, which
				// is why galroTroButtonGroup is passed instead of the button.
				setAccountLinked(authAccount.type, galroTroButtonGroup);
				// The unlink button is clickable only while GalroTro is linked.
				setGalroTroUnlinkButtonState();

			}
			else
			{
				// Every type other than Facebook and GalroTro gets this generic row, which is the
				// Facebook row without a tracker.
				entry = inflate.inflate(R.layout.sso_linked_account_entry, null);

				final View b = entry.findViewById(R.id.account_button);

				Drawable d = ContextCompat.getDrawable(b.getContext(), R.drawable.color_button_state);
				d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
				b.setBackground(d);


				b.setOnClickListener(this);
				b.setTag(authAccount);
				setAccountLinked(authAccount.type, b);

				//Sets label on button
				TextView t = entry.findViewById(R.id.button_text);
				t.setText(authAccount.buttonLabel);

				//Sets description
				t = entry.findViewById(R.id.account_description);
				t.setText(authAccount.description);

			}

			// Rows appear in the same order as config.accounts.
			this.accountsFrame.addView(entry);

		}

	}

	/**
	 * Reads the current linked state from BelravelAccountManager and shows linked_icon under the
	 * given view when linked, or sets it to GONE when not. A null view or a view with no icon
	 * changes nothing. The callers run it on the UI thread because it touches views.
	 */
	private void setAccountLinked(AuthenticationType authType, View button)
	{
		DLog.v("SSO", "Setting account linked for: " + authType + " : " + BelravelAccountManager.isAccountLinked(authType));

		boolean isLinked = BelravelAccountManager.isAccountLinked(authType);
		int visibility = -1000;

		//Sets linked flag on button
		if (button != null)
		{
			View linkedImageView = button.findViewById(R.id.linked_icon);
			if (linkedImageView != null) {
				visibility = (isLinked) ? View.VISIBLE : View.GONE;
				linkedImageView.setVisibility(visibility);
			}
		}
	}

	@Override
	protected void populateTitlebar()
	{
		// The resource title is used only when no title has been set already.
		if (TextUtils.isEmpty(this.mTitle))
        {
            this.mTitle = getResources().getString(R.string.link_account_activity);
        }

		super.populateTitlebar();
	}

	@Override
	protected void populateViews()
	{
		this.setContentView(R.layout.sso_link_account_activity);

		// This frame is the container that populate clears and fills with account rows.
		this.accountsFrame = findViewById(R.id.accounts_frame);

	}

	private LinearLayout accountsFrame;

	/**
	 * On failure this listener only hides the spinner; every case in both switches is empty.
	 */
	BelravelAccountManager.AccountRequestListener requestListener = new BelravelAccountManager.AccountRequestListener() {
		@Override
		public void onSuccess(AccountRequestType requestType, Object result) {
			switch(requestType)
			{
				case AUTHENTICATE:
					break;
				case LINK_ACCOUNT:
					break;
			}
		}

		@Override
		public void onFailure(AccountRequestType requestType, int responseCode, SSOErrorResponse error) {
			postHideSpinner();

			switch(requestType)
			{
				case AUTHENTICATE:
					break;
				case LINK_ACCOUNT:
					break;
			}
		}
    };

    /**
     * Handles clicks on the account and unlink buttons.
     */
    @Override
    public void onClick(final View v)
	{
		// The unlink buttons are checked by identity before the tag test, because the GalroTro
		// unlink button also carries an AuthAccount tag.
		if (v.equals(this.buttonFacebookUnlink)) {
			final SSOConfigData.AuthAccount account = BelravelAccountManager.getAuthAccountConfig(AuthenticationType.FACEBOOK);
			Popup.actionPopup(this,
                    account.unlinkDialogTitle,
                    account.unlinkDialogMessage,
                    new Runnable(){
				public void run(){
					postShowSpinner();
					// The clicked unlink button becomes the view whose icon is refreshed after the
					// unlink.
					linkButton = v;
					unlinkAccount(account.type);
				};
			},
			"OK",
			new Runnable(){
				public void run(){
					//Cancel
				};
			},
			"Cancel");
		} else  if (v.equals(this.buttonGalroTroUnlink)) {
			final SSOConfigData.AuthAccount account = BelravelAccountManager.getAuthAccountConfig(AuthenticationType.GALROTRO);
			Popup.actionPopup(this,
					account.unlinkDialogTitle,
					account.unlinkDialogMessage,
					new Runnable(){
						public void run(){
							postShowSpinner();
							// The whole GalroTro row is used because its linked_icon is in the
							// row, not in the unlink button.
							linkButton = galroTroButtonGroup;
							unlinkAccount(account.type);
						};
					},
					"OK",
					new Runnable(){
						public void run(){
							//Cancel
						};
					},
					"Cancel");
		} else  if (v.getTag() instanceof SSOConfigData.AuthAccount) {
			final SSOConfigData.AuthAccount account = (SSOConfigData.AuthAccount) v.getTag();
			// Any tagged button toggles: a linked account offers to unlink, and an unlinked one
			// starts its link workflow.
			linkButton = v;

			// Stores the type in authType and sets the native flag for every non-Facebook type;
			// for example, TICKETMASTER gives true and FACEBOOK gives false.
			isNativeLinkWorkflow = ((this.authType = account.type) != AuthenticationType.FACEBOOK);

			if (BelravelAccountManager.isAccountLinked(account.type)) {

				Popup.actionPopup(this,
                        account.unlinkDialogTitle,
                        account.unlinkDialogMessage,
                        new Runnable(){
					public void run(){
						postShowSpinner();
						unlinkAccount(account.type);

						if (account.type == AuthenticationType.FACEBOOK)
						{
							// The Facebook SDK session is also logged out, so the next link starts
							// a fresh Facebook login.
							LoginManager.getInstance().logOut();
						}
					};
				},
				"OK",
				new Runnable(){
					public void run(){
						//Cancel
					};
				},
				"Cancel");

			}
			else
			{
				startLinkAccountWorkflow(account);
			}
		}

		// Every click, including those handled above, is also passed to the superclass.
		super.onClick(v);
	}

    private void linkFacebookAccount() {
        // Needs a non-null current token; onActivityResult checks for one before calling this.
        final AccountCredentials creds = new AccountCredentials(AuthenticationType.FACEBOOK, AccessToken.getCurrentAccessToken().getToken());
        linkAccount(creds);
    }

	/**
	 * Sends the credentials to BelravelAccountManager. On success, onLinkEventSuccess refreshes
	 * the row held in linkButton. On failure, the spinner is hidden and a popup shows the title
	 * and message read from SSOErrorResponse's static fields, not from the error parameter.
	 */
	private void linkAccount(final AccountCredentials creds) {
        BelravelAccountManager.linkAccount(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object result) {
                DLog.v("Facebook|Ticketmaster|SSO", "Successfully linked account, retrieving user data.");

				onLinkEventSuccess(creds.accountType);

				//refresh the GalroTro unlink button after the account is linked
				if( creds.accountType == AuthenticationType.GALROTRO ){
					setGalroTroUnlinkButtonState();
				}
            }

            @Override
            public void onFailure(AccountRequestType requestType, int responseCode, SSOErrorResponse error) {
                DLog.v("Facebook|Twitter|Ticketmaster|SSO", "Failure linking account.  Response code: " + responseCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);
                DLog.v("Facebook|Twitter|Ticketmaster|SSO", "Moving on to load user data.");

                postHideSpinner();

                String errorTitle = SSOErrorResponse.errorTitle;
                String errorMessage = SSOErrorResponse.errorMessage;

                Popup.actionPopup(LinkAccountActivity.this,
                        mainHandler,
                        errorTitle,
                        errorMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                                //Nothing
                            }
                        }, "OK");
            }
        }, creds);
    }

	/**
	 * Asks BelravelAccountManager to remove the link. On success a Facebook unlink also clears
	 * local Facebook state, and onLinkEventSuccess then re-reads the linked state, which hides the
	 * icon. Failure is handled the same way as in linkAccount.
	 */
	private void unlinkAccount(final AuthenticationType authType) {
		BelravelAccountManager.unlinkAccount(new BelravelAccountManager.AccountRequestListener() {
			@Override
			public void onSuccess(AccountRequestType requestType, Object result) {
				DLog.v("SSO", "Successfully unlinked account for type: " + authType);

                switch (authType)
                {
                    case FACEBOOK:
                        FacebookManager.logoutLocal(LinkAccountActivity.this);
                        break;
                    default:
                        break;
                }

				onLinkEventSuccess(authType);
			}

			@Override
			public void onFailure(AccountRequestType requestType, int responseCode, SSOErrorResponse error) {
				DLog.v("SSO", "Failure unlinking account. Response code: " + responseCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);
				DLog.v("SSO", "Moving on to laod user data.");

				postHideSpinner();

				String errorTitle = SSOErrorResponse.errorTitle;
				String errorMessage = SSOErrorResponse.errorMessage;

				Popup.actionPopup(LinkAccountActivity.this,
						mainHandler,
						errorTitle,
						errorMessage,
						new Runnable() {
							@Override
							public void run() {
								//Nothing
							}
						}, "OK");
			}
		}, authType);
	}

	/**
	 * Picks a login path for the account type: BELRAVEL, TICKETMASTER, FIVE_HUNDRED_FRIENDS and
	 * VERITIX look up their workflow by WorkflowType string and launch it, Facebook goes to the
	 * SDK login, and AXS or unknown types launch nothing. workflowType serves only as the lookup
	 * key.
	 */
	private void startLinkAccountWorkflow(SSOConfigData.AuthAccount account)
	{
		WorkflowType workflowType;
		SSOConfigData.Workflow workflow;
		switch(account.type)
		{
			// AXS has no action here; its result is handled under
			// SSOLandingActivity.REQUEST_CODE_AXS_LOGIN in onActivityResult.
			case AXS:

				break;
			case BELRAVEL:
				workflowType = WorkflowType.BELRAVEL_LOGIN;
				workflow = this.config.workflows.get(WorkflowType.toString(workflowType));
				DLog.v("SSO", "Found workflow: " + (workflow != null) + " for type: " + AuthenticationType.toString(account.type));
				this.startLogin(workflow);

				break;
			case FACEBOOK:
				workflowType = WorkflowType.FACEBOOK;

				// The configured read permissions are used when present, otherwise only "email";
				// the login result returns through the fallback branch of onActivityResult.
				if (account.permissions.size() > 0) {
					LoginManager.getInstance().logInWithReadPermissions(
							this,
							account.permissions);
				} else {
					LoginManager.getInstance().logInWithReadPermissions(
							this,
							Arrays.asList("email"));
				}

				break;
			case TICKETMASTER:
				workflowType = WorkflowType.TICKETMASTER;
				workflow = this.config.workflows.get(WorkflowType.toString(workflowType));
				DLog.v("SSO", "Found workflow: " + (workflow != null) + " for type: " + AuthenticationType.toString(account.type));
				this.startLogin(workflow);
				break;
			case FIVE_HUNDRED_FRIENDS:
				workflowType = WorkflowType.FF_LOGIN;
				workflow = this.config.workflows.get(WorkflowType.toString(workflowType));
				DLog.v("SSO", "Found workflow: " + (workflow != null) + " for type: " + AuthenticationType.toString(account.type));
				this.startLogin(workflow);
				break;
			case VERITIX:
				workflowType = WorkflowType.VERITIX;
				workflow = this.config.workflows.get(WorkflowType.toString(workflowType));
				DLog.v("SSO", "Found workflow: " + (workflow != null) + " for type: " + AuthenticationType.toString(account.type));
				this.startLogin(workflow);
				break;
			// Unknown types start nothing, so the click has no visible effect apart from setting
			// the fields in onClick.
			default:
				workflowType = WorkflowType.UNKNOWN;

		}
	}

	/**
	 * Starts the login workflow used to link an account.
	 * @param workflow the workflow configuration to run
	 */
	private void startLogin(SSOConfigData.Workflow workflow)
	{
		Intent intent = new Intent(this, YCLoginActivity.class);
		// These extras are keyed by literal strings, so YCLoginActivity must read them with
		// exactly the same spelling; the boolean marks this as a link, not a sign-in.
		intent.putExtra("LoginActivity workflow config", workflow);
		intent.putExtra("Login Activity is link account",true);

		this.startActivityForResult(intent, REQUEST_CODE_ACCOUNT_LINK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		SSOResultCode powerStatus = null;
		String code = null;
		DLog.v("SSO", "onActivityResult request code: " + requestCode + " result code: " + resultCode + " isFacebook workflow: " + this.isFacebookWorkflow + " isNativeLinkWorkflow: " + this.isNativeLinkWorkflow);

		if (data != null)
		{
			code = data.getStringExtra("YC SSO auth result code");
			DLog.v("SSO", "Found SSO result code: " + code);
		}

		if (code != null)
		{
			// SSOResultCode.valueOf throws IllegalArgumentException if the returned string is not
			// the exact name of a constant.
			powerStatus = SSOResultCode.valueOf(code);
		}

		// GalroTro OAuth results come back under the SDK's own request code, so they are routed
		// before the generic Facebook fallback at the end.
		if(requestCode == OAuthClient.REQUEST_OAUTH) {
			performGalroTroLinkorUnlink(resultCode, data);
		}
		else if (requestCode == REQUEST_CODE_ACCOUNT_LINK) // Result from workflow
		{
			// Only RESULT_OK from a native workflow with LINK_ACCOUNT_SUCCESS marks the account
			// linked. A missing or different status, or any other result code, shows the generic
			// popup, while the Facebook flag or neither flag only logs.
			if (resultCode == RESULT_OK)
			{
				if (this.isFacebookWorkflow)
				{
					DLog.v("SSO", "Successful FB auth and found existing account, so launching sso feature");
				}
				else if (this.isNativeLinkWorkflow)
				{
					if (powerStatus != null)
					{
						switch (powerStatus)
						{
							case LINK_ACCOUNT_SUCCESS:
								DLog.v("SSO", "Successful TM auth, linking account");
								// Uses authType and linkButton as they were set when the account
								// was clicked.
								this.onLinkEventSuccess(this.authType);

							break;

							default:
								//Error linking account
								Popup.actionPopup(LinkAccountActivity.this,
											mainHandler,
											"Problem Linking Account",
											"There was a problem linking this account.  Please try again later.",
											new Runnable() {
												@Override
												public void run() {}
												}, "OK");
								break;
						}
					}
					else
					{
						DLog.v("SSO", "Bar");
						Popup.actionPopup(LinkAccountActivity.this,
								mainHandler,
								"Problem Linking Account",
								"There was a problem linking this account.  Please try again later.",
								new Runnable() {
									@Override
									public void run() {}
								}, "OK");
					}
				}
				else
				{
					DLog.v("SSO", "Foo");
				}

			}
			else
			{
				//Error linking account
				Popup.actionPopup(LinkAccountActivity.this,
						mainHandler,
						"Problem Linking Account",
						"There was a problem linking this account.  Please try again later.",
						new Runnable() {
						@Override
						public void run() {}
					}, "OK");
			}
		}
		else if(requestCode == SSOLandingActivity.REQUEST_CODE_AXS_LOGIN){

			// An AXS success is only logged here and changes nothing on screen; a failure shows
			// the generic popup.
			if(resultCode == RESULT_OK){
				DLog.v("AXS|SSO", "Successful login");

			}else {
				//Error linking account
				Popup.actionPopup(LinkAccountActivity.this,
						mainHandler,
						"Problem Linking Account",
						"There was a problem linking this account.  Please try again later.",
						new Runnable() {
							@Override
							public void run() {}
						}, "OK");
			}

		}
		else
		{
			// Any other request code goes to the Facebook callback manager. Afterwards any current
			// token starts a link; for example, a Facebook login that returns with a token sets
			// isFacebookWorkflow and calls linkFacebookAccount.
			DLog.v("SSO|Facebook", "onActivityResult() for Facebook or Twitter");
			//Facebook hook
			callbackManager.onActivityResult(requestCode, resultCode, data);

			if (AccessToken.getCurrentAccessToken() != null) {
				DLog.v("SSO|Facebook", "onActivityResult() for FACEBOOK");

				this.isFacebookWorkflow = true;
				linkFacebookAccount();
			}
			else {
				DLog.v("SSO|Facebook", "Facebook session null");
			}

		}

	}

		/**
		 * On an OK result, reads the token and user from the OAuth extras and links GalroTro only
		 * when the token is non-empty and the user is already signed in to the app. Any other
		 * result code is only logged.
		 */
		private void performGalroTroLinkorUnlink(int resultCode, Intent intent){

			if(resultCode == OAuthClient.RESULT_OK){
				com.galrotro.domain.common.model.auth.AccessToken accessTokenInstance = intent.getParcelableExtra(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN);
				AuthUser authUser = intent.getParcelableExtra(OAuthClient.EXTRA_AUTH_USER);
				final String accessToken = accessTokenInstance.getValue().getValue();
				DLog.v("SSO|clubSSO","GalrotroSSOLandingActivity : Auth SUCCESS! token found : "+!TextUtils.isEmpty(accessToken)+" userId : "+authUser.id);
				if (!TextUtils.isEmpty(accessToken)) {
					AccountCredentials creds = new AccountCredentials(AuthenticationType.GALROTRO, accessToken);
					// GalroTro is linked only when the user is already signed in to the app;
					// otherwise the token is dropped.
					boolean isLoggedIn = BelravelAccountManager.isUserAuthenticated();
					if( isLoggedIn ){
						DLog.v("SSO|clubSSO","GalrotroSSOLandingActivity : user is already authenticated, so proceed to link account "+creds.accountType.toString());
						// Points the refresh at the GalroTro row so that its linked icon updates
						// after linkAccount succeeds.
						linkButton = galroTroButtonGroup;
						linkAccount(creds);
					}
				}
			}else {
				DLog.v("SSO|clubSSO","GalrotroSSOLandingActivity : onActivityResult failed"+resultCode);
				boolean isLoggedIn = GalroTroIntegration.isAuthenticated();
				if( !isLoggedIn ){
					DLog.v("clubSSO","GalrotroSSOLandingActivity : log in canceled ?");
				}
			}
		}

        /**
         * Wraps a non-empty AXS token as credentials and links it through linkAccount; a null or
         * empty token is only logged.
         */
        private void linkAXStoYCSSO(String accessToken){
            if (!TextUtils.isEmpty(accessToken)) {

                AccountCredentials creds = new AccountCredentials(AuthenticationType.AXS, accessToken);
                DLog.v("AXS|SSO","AXS Link Account Flow");
                linkAccount(creds);

            } else {
                DLog.v("AXS|SSO","SSOLandingActivity : Auth SUCCESS but token null");
            }
        }

	/**
	 * Hides the spinner, then on the UI thread re-reads the linked state for linkButton. The same
	 * method therefore serves both a link and an unlink. For GalroTro it also re-evaluates whether
	 * the unlink button is clickable.
	 */
	private void onLinkEventSuccess(final AuthenticationType authType)
	{
		postHideSpinner();

		LinkAccountActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				//With galrotro the user can unlink the account only if it was linked
				//Sets button enabled or disabled (dim)

				if (authType == AuthenticationType.GALROTRO) {
					setGalroTroUnlinkButtonState();
					setAccountLinked(authType, linkButton);
				}
				else
				{
					setAccountLinked(authType, linkButton);
				}
			}
		});

		// The flags are cleared at once, outside the UI runnable, so a later result is not treated
		// as belonging to this flow.
		this.isFacebookWorkflow = false;
		this.isNativeLinkWorkflow = false;
	}

	/**
	 * Posts to the UI thread and makes the GalroTro unlink button clickable exactly when that
	 * account is linked; it relies on populate having set buttonGalroTroUnlink.
	 */
	private void setGalroTroUnlinkButtonState(){
		LinkAccountActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(BelravelAccountManager.isAccountLinked(AuthenticationType.GALROTRO)){
					buttonGalroTroUnlink.setClickable(true);
				}else{
					buttonGalroTroUnlink.setClickable(false);
				}
			}
		});
	}

}
