/*
 * Shows a configurable sign-in landing screen in front of a feature, then runs whichever login,
 * registration or account-linking flow the user picks before opening that feature. onCreate reads
 * the feature URL, feature id and info gate id from the intent and fetches the feature's promo
 * config. populate then fills the texts and images and adds one button per configured auth option.
 * A button click sets a provider flag and starts a login or registration sub-activity, and
 * onActivityResult routes the result by request code and by those flags into
 * authenticateWithThirdPartyCreds or linkAccount, whose outcome arrives in mSSOCallback. Success
 * runs endAuthSequence, which clears the first set flag through endSequence and then returns a
 * result, opens InfoGateActivity or launches the feature URL. The flags, mLoginCreds, mLinkCreds
 * and authenticating are shared by all these steps, so they must be set before a sub-activity
 * starts and are read when its result returns.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.domain.common.model.user.AuthUser;
import com.galrotro.domain.common.model.user.SgUser;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.bus.events.GalroTroLogoutEvent;
import com.belravel.common.android.bus.events.YCLoginCompleteEvent;
import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ImageFormatter;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity.SSOResultCode;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.AuthedUserAccounts;
import com.belravel.nba.mobile.accounts.data.OAuthCredentials;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.register.YCRegisterAccountActivity;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroIntegration;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Acts as the click listener for its own config buttons and receives asynchronously fetched promo
 * images through onImageRetreived.
 */
public class SSOLandingActivity extends YinzMenuActivity implements View.OnClickListener, ImageCache.ImageCacheListener
{
    /**
     * Intent keys. onCreate prefers the "auth info gate ..." extras over EXTRA_FEATURE_YC_URL and
     * EXTRA_FEATURE_ID when those are non-empty. YC_SSO_RESULT_CODE and YC_SSO_SERVICE_CREDS are
     * read back from sub-activity result data in onActivityResult, the first as the name of an
     * SSOResultCode constant.
     */
    public static final String KEY_FEATURE_TITLE = "sso feature title",
                               EXTRA_FEATURE_YC_URL = "sso feature ycurl",
                               EXTRA_FEATURE_ID = "sso feature id",
                               EXTRA_EMBEDDED_MODE = "sso feature embedded",
                               YC_SSO_RESULT_CODE = "YC SSO auth result code",
                               YC_SSO_SERVICE_CREDS = "YC SSO third party service auth credentials";

    /**
     * populateViews sizes the header carousel to the display width by headline_height and then
     * hides it along with its page indicator.
     */
    private FrameLayout carouselFrame;
    private PageControl page_indicator;
    /**
     * populate fills pageTitle and description from promoConfig and hides each one when its config
     * text is empty. alertTextView belongs to alertView, which is set to GONE.
     */
    protected TextView pageTitle, description, alertTextView;
    /**
     * Container for the whole landing content. It starts INVISIBLE in populateViews and is made
     * VISIBLE at the end of populate or when an image arrives, so the screen does not appear half
     * built.
     */
    protected View rootFrame;
    
    /**
     * Shows the promoConfig.mobileBackgroundUrl image, set directly from the cache or later in
     * onImageRetreived.
     */
    protected ImageView background;
    /**
     * Shows the promoConfig.imageUrl image, scaled to full width by ImageFormatter.
     */
    protected ImageView foreground;
    protected View alertView;

    /**
     * Close control inside alertView. Its clicks reach onClick, which does nothing for a view
     * without a tag.
     */
    protected View alertCloseButton;

    /**
     * dismissUserTnCs returns at once while this is false, and it resets the flag to false after
     * removing the "UserTnC" fragment.
     */
    protected boolean termsShowing;

    /**
     * Vertical container that inflateButtons fills in config order, adding one view per configured
     * button followed by a spacer.
     */
    protected LinearLayout buttonFrame;
    protected LoginButton buttonFacebook;
    /**
     * Set each time a GALROTRO button is inflated, so with several such buttons it holds the last
     * one.
     */
    private GalroTroSignInButton buttonGalroTro;

    /**
     * Target feature. It is null when neither feature URL extra was given; the skip path then only
     * finishes, and launchFeature does nothing.
     */
    private YCUrl featureYCUrl;

    /**
     * Provider flags for the flow in progress. onClick or onActivityResult sets one before a
     * sub-activity result returns. onActivityResult reads them to choose between linking and
     * registration, and endSequence clears one per AuthenticationType. Several can be true at
     * once, because a canceled result leaves its flag set; endAuthSequence then acts on the first
     * one in its fixed order.
     */
    private boolean isFacebookWorkflow,
                    isTicketmasterWorkflow,
                    isOnesportWorkflow,
                    isCleengWorkflow,
                    isVeritixWorkflow,
                    is500FriendsLoginWorkflow,
                    is500FriendsRegisterWorkflow,
                    isInvisionWorkflow,
                    isTMArcticsWorkflow,
                    isGalrotroWorkflow,
                    isAXSWorkflow,
                    isTunespeakWorkFlow;
    /**
     * Within this class it is read in onActivityResult and endAuthSequence and only ever cleared,
     * by endSequence. Because it is protected, a subclass can set it.
     */
    protected boolean isAmexWorkflow;
    /**
     * Read from EXTRA_EMBEDDED_MODE, default false. When true, the titlebar and bottom nav are
     * hidden, skipping sets result 9586, and a finished sign-in sets result 333 and finishes
     * instead of launching anything.
     */
    private boolean isEmbeddedMode;
    /**
     * Passed unchanged to InfoGateActivity under "auth info gate always launch form".
     */
    private boolean alwaysLaunchForm;
    /**
     * Looked up by featureType in onCreate. populate and inflateButtons call length() on its
     * strings and iterate its buttons list directly, so all of these must be non-null.
     */
    private SSOConfigData.PromoConfig promoConfig;
    /**
     * Provider credentials returned with THIRD_PARTY_LOGIN_NEED_YC_REGISTRATION. They are kept
     * while the registration sub-activity runs, so that THIRD_PARTY_YC_REGISTRATION_SUCCESS can
     * link them to the new account. The field stays null if that extra was absent.
     */
    private AccountCredentials mLoginCreds;
    /**
     * Credentials from the latest linkAccount call. The LINK_ACCOUNT branches of mSSOCallback and
     * the popups in handleTMArchticsLinkError read its accountType.
     */
    private AccountCredentials mLinkCreds;
    public static String CONFIG_URL = "";
    /**
     * REQUEST_CODE_PW_LOGIN and REQUEST_CODE_REGISTER share one branch in onActivityResult.
     * startOAuthLogin uses the literal 10, which equals REQUEST_CODE_REGISTER, so OAuth browser
     * results land in that branch too.
     */
    public static final int REQUEST_CODE_PW_LOGIN = 12;
    public static final int REQUEST_CODE_REGISTER = 10;
    public static final int REQUEST_CODE_GIGYA_LOGIN = 888;

    // request code for starting sub-activities or fragments. Used when listening for the results of those.
    public static final int REQUEST_CODE_GALROTRO_LOGIN = OAuthClient.REQUEST_OAUTH;
    /**
     * Compared with resultCode in onActivityResult; any other code counts as a failed or canceled
     * GalroTro login.
     */
    public static final int RESULT_CODE_GALROTRO_LOGIN_SUCCESS = OAuthClient.RESULT_OK ;
    /**
     * Results under this code are only logged; launchAXSLoginFlow itself starts nothing.
     */
    public static final int REQUEST_CODE_AXS_LOGIN = 777;

    /**
     * headline_height is the display width divided by this ratio. For a display 1080 pixels wide,
     * 1080 / 1.8214285 ≈ 592.9, which the int cast truncates to 592.
     */
    public static final float orig_thumb_aspect_ratio = 1.8214285F;
    private int portraitDisplayWidth, headline_height;
    /**
     * A new tracker is assigned for every FACEBOOK button inflated, so only the last one is kept
     * and stopped in onDestroy.
     */
    private ProfileTracker profileTracker;
    private Bitmap image;
    private Bitmap bgImage;
    private volatile boolean hasRun = false;

    /**
     * Created before super.onCreate. onActivityResult passes it every result whose request code
     * matches none of the explicit branches, which is how the Facebook login result arrives.
     */
    private CallbackManager callbackManager;
    /**
     * Set once a visible image is in place; populate uses it to decide whether to hide the spinner
     * early.
     */
    private boolean loaded;

    /**
     * Computed once in onCreate from BelravelAccountManager.userHasAcceptedTnCs(featureType) and
     * not refreshed afterwards.
     */
    private boolean hasAcceptedTerms;

    /**
     * True from the start of an authenticate or link request until mSSOCallback clears it. The
     * Facebook ProfileTracker ignores profile changes while it is true, so a second request is not
     * started on top of the first.
     */
    private boolean authenticating;

    /**
     * Whether promoConfig has a non-empty background URL. A background forces white page text, and
     * the background image, not the foreground one, then reveals the screen.
     */
    private boolean hasBackgroundImage;

    private boolean hasForegroundImage;

    /**
     * Primary app color, parsed in inflateButtons. It fills styled buttons whose config has no
     * backgroundColor.
     */
    private int color_2;

    /**
     * Type of the last authenticate request. On a 403 NO_YC_ACCOUNT failure it picks the
     * registration workflow, and only FACEBOOK maps to one.
     */
    private AuthenticationType mAuthType;

    /**
     * Feature id from the intent. It keys the promo config, the terms check and the
     * isFeatureAuthenticated test in the LINK_ACCOUNT failure path, and it may be null when no id
     * extra was given.
     */
    private String featureType;

    /**
     * Set by the TM listener's failure callback. When both host error strings are non-empty, it
     * switches handleTMArchticsLinkError to the host-specific popup.
     */
    private boolean isTMHostLogin;
    /**
     * When true, the host error popup gets a second action labelled "LOG OUT".
     */
    private boolean loggedInToHostShowLogoutButton = false;

    /**
     * Host-specific popup text; the host popup is used only if both strings are non-empty.
     */
    private String loggedInToHostErrorTitle;
    private String loggedInToHostErrorMessage;
    /**
     * Copied from promoConfig.title in populate and used by populateTitlebar only when mTitle is
     * empty.
     */
    private String title;
    private AuthedUserAccounts accounts;
    /**
     * When this is set together with featureYCUrl, a finished sign-in opens InfoGateActivity
     * instead of the feature.
     */
    private String infoGateID;
    private static final String PREFS_FILE_NAME = "Home activity shared preferences";
    /**
     * Redirect URI from the last getOAuthUrl call. It is sent with the returned code in
     * OAuthCredentials, so it must match the one in the authorization request.
     */
    private String oauthRedurectUri;

    public static final String TWITTER_LABEL_OFFSET = "          ";
    /**
     * The intent extras, promoConfig and callbackManager are all set before super.onCreate.
     * populate runs only after it, because populate uses the views that populateViews finds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        Intent intent = getIntent();
        // An info gate extra, when non-empty, overrides EXTRA_FEATURE_YC_URL. With neither
        // present, ycUrlString is null and featureYCUrl stays null.
        String ycUrlString = "";
        if (!TextUtils.isEmpty(intent.getStringExtra("auth info gate feature ycurl"))) {
            ycUrlString = intent.getStringExtra("auth info gate feature ycurl");
        } else {
            ycUrlString = intent.getStringExtra(EXTRA_FEATURE_YC_URL);
        }

        if (ycUrlString != null) {
            featureYCUrl = (new YCUrl(ycUrlString));
        }

        // Same precedence for the feature id; featureType can end up null.
        if (!TextUtils.isEmpty(intent.getStringExtra("auth info gate feature id"))) {
            featureType = intent.getStringExtra("auth info gate feature id");
        } else {
            featureType = intent.getStringExtra(EXTRA_FEATURE_ID);
        }

        // infoGateID stays null unless this extra is non-empty.
        if(!TextUtils.isEmpty(intent.getStringExtra("info gate id"))) {
            infoGateID = intent.getStringExtra("info gate id");
        }

        isEmbeddedMode = intent.getBooleanExtra(EXTRA_EMBEDDED_MODE, false);
        alwaysLaunchForm = intent.getBooleanExtra("auth info gate always launch form", false);

        //set flag for whether user has accepted necessary terms for the current feature being sought
        hasAcceptedTerms = BelravelAccountManager.userHasAcceptedTnCs(featureType);
        DLog.v("SSO","COnfiguring sso landing page for type: "+featureType);
        DLog.v("SSO","User has accepted necessary terms: "+hasAcceptedTerms);

        // Must be fetched before populate, which reads it without a null check.
        promoConfig = BelravelAccountManager.getLandingPromoConfig(featureType);
        DLog.v("SSO","Found promoConfig image url: "+promoConfig.imageUrl);
        DLog.v("SSO","Found promoConfig description: "+promoConfig.description);
        DLog.v("SSO","Found promoConfig buttons: "+promoConfig.buttons.size());
        callbackManager = CallbackManager.Factory.create();
        
        super.onCreate(savedInstanceState);

  
        populate();

        // mListener is a static field on TicketmasterPresSSOLoginActivity, so this replaces any
        // listener set by another instance, and onDestroy clears it. Success goes straight to
        // updateProfileAndEnterFeature. Failure records whether it was a host login and passes the
        // response to handleTMArchticsLinkError, which acts only while isTMArcticsWorkflow is
        // true.
        TicketmasterPresSSOLoginActivity.mListener = new TMSSOListener() {
            @Override
            public void onTMSSOSuccess() {
                updateProfileAndEnterFeature();
            }

            @Override
            public void onTMSSOFailure(boolean isHost, SSOErrorResponse response) {
                isTMHostLogin = isHost;
                handleTMArchticsLinkError(response);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Stops the last ProfileTracker and clears the static TM listener, so that neither keeps
     * calling into this finished activity, then resets the feature fields.
     */
    @Override
    protected void onDestroy() {
        if(profileTracker!=null){

            profileTracker.stopTracking();
        }
        featureYCUrl = null;
        featureType = null;
        isTMHostLogin = false;
        isEmbeddedMode = false;
        TicketmasterPresSSOLoginActivity.mListener = null;
        super.onDestroy();
    }

    /**
     * Fills mTitle only when nothing else has set it. Before populate runs, title is null, which
     * becomes "".
     */
    @Override
    protected void populateTitlebar() {
        if(TextUtils.isEmpty(mTitle)){
            mTitle = title == null ? "" : title;
        }
        super.populateTitlebar();
    }

    /**
     * Inflates the layout and caches the views. The root and button frame start INVISIBLE and
     * alertView starts GONE; populate and onImageRetreived later make them visible.
     */
    @Override
    protected void populateViews(){
        setContentView(R.layout.sso_landing_activity);
         rootFrame = findViewById(R.id.loyalty_landing_root_frame);
         rootFrame.setVisibility(View.INVISIBLE);

        buttonFrame = (LinearLayout) findViewById(R.id.button_frame);
        buttonFrame.setVisibility(View.INVISIBLE);

        foreground = (ImageView) findViewById(R.id.foreground_image);
        background = (ImageView) findViewById(R.id.background_image);

        alertView = rootFrame.findViewById(R.id.amex_alert_view);
        alertCloseButton = alertView.findViewById(R.id.alert_button_close);
        alertCloseButton.setOnClickListener(this);
        alertTextView = (TextView)alertView.findViewById(R.id.alert_text);
        alertView.setVisibility(View.GONE);

        description = (TextView) findViewById(R.id.description);
        pageTitle = (TextView) findViewById(R.id.page_title);
        portraitDisplayWidth = BaseConfig.DISPLAY_WIDTH;
        UiUtils.pixelsFromDips(44,this);
        // Float division truncated by the int cast, e.g. a width of 1080 gives 592, so the
        // carousel frame becomes 1080 x 592 before it is hidden.
        headline_height = (int)(portraitDisplayWidth/orig_thumb_aspect_ratio);
        carouselFrame = (FrameLayout) findViewById(R.id.dashboard_carousel_frame);
        page_indicator = (PageControl) findViewById(R.id.detail_page_indicator);
        page_indicator.setVisibility(View.GONE);
        RelativeLayout.LayoutParams headlineParams = new RelativeLayout.LayoutParams(portraitDisplayWidth, headline_height);
        carouselFrame.setLayoutParams(headlineParams);
        carouselFrame.setVisibility(View.GONE);
    }

    /**
     * Builds the screen from promoConfig in this order: title, page texts, buttons, then the two
     * images. Cached images are set immediately, and missing ones are requested from ImageCache
     * and finished in onImageRetreived. The last lines show the buttons and content and hide the
     * spinner whatever the image state, so the screen never waits for a download.
     */
    private void populate()
    {
        title = promoConfig.title;
        populateTitlebar();

        // Calling length()>0 means the URLs must be non-null; an empty string means no image.
        hasBackgroundImage = promoConfig.mobileBackgroundUrl.length()>0;
        hasForegroundImage = promoConfig.imageUrl.length()>0;

        if(pageTitle!=null)
        {
            if(promoConfig.pageTitle.length()>0)
            {
                pageTitle.setText(promoConfig.pageTitle);
                pageTitle.setVisibility(View.VISIBLE);
            }
            else
            {
                pageTitle.setVisibility(View.GONE);
            }
            // White text over a background image, black otherwise; description below follows the
            // same rule.
            pageTitle.setTextColor(hasBackgroundImage ? getResources().getColor(R.color.text_white) : getResources().getColor(R.color.text_black));
        }
        if(description!=null)
        {
            if(promoConfig.description.length()>0)
            {
                description.setText(promoConfig.description);
                description.setVisibility(View.VISIBLE);
            }
            else
            {
                description.setVisibility(View.GONE);
            }
            description.setTextColor(hasBackgroundImage ? getResources().getColor(R.color.text_white) : getResources().getColor(R.color.text_black));
        }
        // Buttons are added before any image is handled.
        inflateButtons(promoConfig.buttons,buttonFrame);

        // With a cached background the screen is revealed now. Otherwise rootFrame is passed as
        // the callback param, and onImageRetreived, given a View that is not an ImageView, puts
        // the bitmap on background.
        if(hasBackgroundImage) {
            if (ImageCache.containsImageForUrl(promoConfig.mobileBackgroundUrl)) {
                bgImage = ImageCache.cachedImageForUrl(promoConfig.mobileBackgroundUrl);
                background.setImageBitmap(bgImage);
                loaded = true;
                buttonFrame.setVisibility(View.VISIBLE);
                rootFrame.setVisibility(View.VISIBLE);

            } else {
                ImageCache.retreiveImage(mainHandler, promoConfig.mobileBackgroundUrl, SSOLandingActivity.this, rootFrame);

            }
        }

        if(hasForegroundImage)
        {
            // A cached foreground reveals the screen only when there is no background image, since
            // the background decides that. An uncached one passes the foreground ImageView as
            // param, so onImageRetreived scales it to full width.
            if (ImageCache.containsImageForUrl(promoConfig.imageUrl)) {
                image = ImageCache.cachedImageForUrl(promoConfig.imageUrl);
                ImageFormatter.setFullWidthImage(image, foreground, this);
                foreground.setVisibility(View.VISIBLE);
                 if(!hasBackgroundImage){
                     loaded = true;
                     buttonFrame.setVisibility(View.VISIBLE);
                     rootFrame.setVisibility(View.VISIBLE);
                 }
            } else {
                ImageCache.retreiveImage(mainHandler, promoConfig.imageUrl, SSOLandingActivity.this, foreground);
            }
        }
        // Runs whichever image branches were taken: the alert stays hidden, and the buttons and
        // content become visible even while images load.
        alertView.setVisibility(View.GONE);
        if(loaded) hideSpinner();hideSpinner();
        buttonFrame.setVisibility(View.VISIBLE);
        rootFrame.setVisibility(View.VISIBLE);

    }


    /**
     * Adds one view per config entry to parentFrame, in list order, each followed by a spacer.
     * FACEBOOK entries (matched on type) get a Facebook login click handler and a ProfileTracker.
     * GALROTRO entries (matched on buttonType) get the SDK sign-in button, and all others get this
     * activity as their click listener. Styled buttons accept "transparent" or "imagebutton" in
     * any case; any other style uses getNativeColorButtonResId.
     */
    private void inflateButtons(ArrayList<SSOConfigData.AuthButton> buttonConfigList, LinearLayout parentFrame)
    {
        DLog.v("SSO","Button count: "+buttonConfigList.size());

        // Color.parseColor throws IllegalArgumentException on text it cannot read. These config
        // values, and every per-button color below, must therefore be valid color strings such as
        // "#RRGGBB".
        color_2 =  Color.parseColor(BaseConfig.getPrimaryColor());
        textColor = Color.parseColor(BaseConfig.getPrimaryTextColor());

        for (SSOConfigData.AuthButton buttonConfig : buttonConfigList)
        {
            // Facebook buttons are matched by the enum type, while GalroTro is matched by the
            // buttonType string against the enum name. A config needs the matching field set for
            // each.
            if(buttonConfig.type==WorkflowType.FACEBOOK){
                View buttonFacebookView;
                // Transparent style: label, optional heading, a 5 pixel border when borderColor is
                // set, text color from the config or textColor, and fill from the config or
                // color_2. The cast requires the layout's container background to be a
                // GradientDrawable.
                if (!TextUtils.isEmpty(buttonConfig.buttonStyle) && buttonConfig.buttonStyle.equalsIgnoreCase("transparent")) {
                    buttonFacebookView = inflate.inflate(R.layout.button_transparent, null);
                    LinearLayout container = (LinearLayout) buttonFacebookView.findViewById(R.id.button_container);
                    GradientDrawable bgShape = (GradientDrawable) container.getBackground();
                    TextView buttonText = (TextView) buttonFacebookView.findViewById(R.id.button_text);
                    buttonText.setText(buttonConfig.label);
                    TextView heading = (TextView) buttonFacebookView.findViewById(R.id.button_heading);
                    if (!TextUtils.isEmpty(buttonConfig.buttonHeading)) {
                        heading.setVisibility(View.VISIBLE);
                        heading.setText(buttonConfig.buttonHeading);
                    } else
                        heading.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(buttonConfig.borderColor)) {
                        bgShape.setStroke(5, Color.parseColor(buttonConfig.borderColor));
                        Log.w("SSOLanding|Button|FB", "Button border color: " + buttonConfig.borderColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.textColor)) {
                        buttonText.setTextColor(Color.parseColor(buttonConfig.textColor));
                    } else {
                        buttonText.setTextColor(textColor);
                    }

                    if (!TextUtils.isEmpty(buttonConfig.backgroundColor)) {
                        bgShape.setColor(Color.parseColor(buttonConfig.backgroundColor));
                        Log.w("SSOLanding|Button|FB", "Button bg color: " + buttonConfig.backgroundColor);
                    }else{
                        bgShape.setColor(color_2);
                    }
                } else if (!TextUtils.isEmpty(buttonConfig.buttonStyle) && buttonConfig.buttonStyle.equalsIgnoreCase("imagebutton")) {
                    buttonFacebookView = inflate.inflate(R.layout.image_button, null);
                    LinearLayout container = (LinearLayout) buttonFacebookView.findViewById(R.id.button_container);
                    ImageView buttonImageView = (ImageView) buttonFacebookView.findViewById(R.id.button_image);
                    TextView buttonLabel = (TextView) buttonFacebookView.findViewById(R.id.button_text);
                    GradientDrawable bgShape = (GradientDrawable) container.getBackground();

                    if (!TextUtils.isEmpty(buttonConfig.label)) {
                        buttonLabel.setVisibility(View.VISIBLE);
                        buttonLabel.setText(buttonConfig.label);
                    } else {
                        buttonLabel.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.textColor)) {
                        buttonLabel.setTextColor(Color.parseColor(buttonConfig.textColor));
                    } else {
                        buttonLabel.setTextColor(textColor);
                    }
                    TextView heading = (TextView) buttonFacebookView.findViewById(R.id.button_heading);
                    if (!TextUtils.isEmpty(buttonConfig.buttonHeading)) {
                        heading.setVisibility(View.VISIBLE);
                        heading.setText(buttonConfig.buttonHeading);
                    } else
                        heading.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(buttonConfig.logoUrl)) {
                        Picasso.get().load(buttonConfig.logoUrl).into(buttonImageView);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.borderColor)) {
                        bgShape.setStroke(5, Color.parseColor(buttonConfig.borderColor));
                        Log.w("SSOLanding|ImageButton", "Button border color: " + buttonConfig.borderColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.backgroundColor)) {
                        bgShape.setColor(Color.parseColor(buttonConfig.backgroundColor));
                        Log.w("SSOLanding|ImageButton", "Button bg color: " + buttonConfig.backgroundColor);
                    }else{
                        bgShape.setColor(color_2);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.textColor)) {
                        buttonLabel.setTextColor(Color.parseColor(buttonConfig.textColor));
                    } else {
                        buttonLabel.setTextColor(textColor);
                    }
                }else {
                    // The default style keeps the layout's look; only the label text and the app's
                    // text color override are applied.
                    buttonFacebookView = inflate.inflate(getNativeColorButtonResId(), null);
                    ((TextView) buttonFacebookView.findViewById(R.id.button_text)).setText(buttonConfig.label);
                    getAppCustomizations().overrideTextColor(((TextView) buttonFacebookView.findViewById(R.id.button_text)));
                }
                // Asks the Facebook LoginManager for the read permissions in the FACEBOOK auth
                // account config, or only "email" when that list is empty. The result comes back
                // through onActivityResult's final branch and callbackManager; this listener takes
                // the place of the activity's onClick for these views.
                buttonFacebookView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SSOConfigData.AuthAccount fbConfig = BelravelAccountManager.getAuthAccountConfig(AuthenticationType.FACEBOOK);
                        if (fbConfig.permissions.size() > 0) {
                            for (String p : fbConfig.permissions) {
                                DLog.v("SSO|Facebook", "Facebook LoginButton Permission: " + p);
                            }
                            LoginManager.getInstance().logInWithReadPermissions(SSOLandingActivity.this, fbConfig.permissions);
                        } else {
                            LoginManager.getInstance().logInWithReadPermissions(SSOLandingActivity.this, Arrays.asList("email"));
                        }
                    }
                });

                buttonFacebookView.setTag(buttonConfig);
                parentFrame.addView(buttonFacebookView);
                // Reacts to Facebook profile changes only after onActivityResult has set
                // isFacebookWorkflow and while no request is in flight. With a signed-in account
                // the Facebook token is linked; otherwise it is used to authenticate, which can
                // lead to registration when no account exists. The work runs on the UI thread.
                profileTracker = new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile oldProfile, Profile mCurrentProfile) {
                        if(isFacebookWorkflow && !authenticating) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DLog.v("Facebook|SSO", "FacebookManager.getAccessToken() received");
                                    if (BelravelAccountManager.isUserAuthenticated()) {
                                        DLog.v("SSO|Facebook", "Found user already authed, just Linking Facebook");
                                        linkFacebookAccount();
                                    } else {
                                        DLog.v("SSO|Facebook", "Found user NOT authed, calling authenticateWithThirdPartyCreds for Facbeook");
                                        authenticateWithThirdPartyCreds(AuthenticationType.FACEBOOK, null);

                                    }

                                }
                            });
                        }


                    }
                };
            }else if(WorkflowType.GALROTRO.name().equalsIgnoreCase(buttonConfig.buttonType)) {
                View buttonGalrotroView = inflate.inflate(R.layout.galrotro_auth_button, null);
                buttonGalroTro = (GalroTroSignInButton) buttonGalrotroView.findViewById(R.id.galrotro_login_button);
                parentFrame.addView(buttonGalrotroView);
                // The GalroTro sign-in button runs its own OAuth screen. The result comes back
                // under REQUEST_CODE_GALROTRO_LOGIN, and the registered callback here only logs
                // status changes.
                setupGalroTroAuthCallback();
            }else {
                // Same three styles as the Facebook branch. In the image style an empty label
                // keeps the layout's default visibility instead of being hidden.
                View buttonView;
                if (!TextUtils.isEmpty(buttonConfig.buttonStyle) && buttonConfig.buttonStyle.equalsIgnoreCase("transparent")) {
                    buttonView = inflate.inflate(R.layout.button_transparent, null);
                    LinearLayout container = (LinearLayout) buttonView.findViewById(R.id.button_container);
                    GradientDrawable bgShape = (GradientDrawable) container.getBackground();
                    TextView buttonText = (TextView) buttonView.findViewById(R.id.button_text);

                    TextView heading = (TextView) buttonView.findViewById(R.id.button_heading);
                    if (!TextUtils.isEmpty(buttonConfig.buttonHeading)) {
                        heading.setVisibility(View.VISIBLE);
                        heading.setText(buttonConfig.buttonHeading);
                    } else
                        heading.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(buttonConfig.label)) {
                        buttonText.setVisibility(View.VISIBLE);
                        buttonText.setText(buttonConfig.label);
                    } else {
                        buttonText.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.borderColor)) {
                        bgShape.setStroke(5, Color.parseColor(buttonConfig.borderColor));
                        Log.w("SSOLanding|Button", "Button border color: " + buttonConfig.borderColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.textColor)) {
                        buttonText.setTextColor(Color.parseColor(buttonConfig.textColor));
                    } else {
                        buttonText.setTextColor(textColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.backgroundColor)) {
                        bgShape.setColor(Color.parseColor(buttonConfig.backgroundColor));
                        Log.w("SSOLanding|Button", "Button bg color: " + buttonConfig.backgroundColor);
                    }else{
                        bgShape.setColor(color_2);
                    }
                } else if (!TextUtils.isEmpty(buttonConfig.buttonStyle) && buttonConfig.buttonStyle.equalsIgnoreCase("imagebutton")) {
                    buttonView = inflate.inflate(R.layout.image_button, null);
                    LinearLayout container = (LinearLayout) buttonView.findViewById(R.id.button_container);
                    ImageView buttonImageView = (ImageView) buttonView.findViewById(R.id.button_image);
                    GradientDrawable bgShape = (GradientDrawable) container.getBackground();
                    TextView heading = (TextView) buttonView.findViewById(R.id.button_heading);
                    TextView buttonText = (TextView) buttonView.findViewById(R.id.button_text);
                    if (!TextUtils.isEmpty(buttonConfig.buttonHeading)) {
                        heading.setVisibility(View.VISIBLE);
                        heading.setText(buttonConfig.buttonHeading);
                    } else
                        heading.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(buttonConfig.label)) {
                        buttonText.setVisibility(View.VISIBLE);
                        buttonText.setText(buttonConfig.label);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.textColor)) {
                        buttonText.setTextColor(Color.parseColor(buttonConfig.textColor));
                    } else {
                        buttonText.setTextColor(textColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.logoUrl)) {
                        Picasso.get().load(buttonConfig.logoUrl).into(buttonImageView);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.borderColor)) {
                        bgShape.setStroke(5, Color.parseColor(buttonConfig.borderColor));
                        Log.w("SSOLanding|ImageButton", "Button border color: " + buttonConfig.borderColor);
                    }
                    if (!TextUtils.isEmpty(buttonConfig.backgroundColor)) {
                        bgShape.setColor(Color.parseColor(buttonConfig.backgroundColor));
                        Log.w("SSOLanding|ImageButton", "Button bg color: " + buttonConfig.backgroundColor);
                    }else{
                        bgShape.setColor(color_2);
                    }
                } else {
                    buttonView = inflate.inflate(getNativeColorButtonResId(), null);
                    ((TextView) buttonView.findViewById(R.id.button_text)).setText(buttonConfig.label);
                    getAppCustomizations().overrideTextColor(((TextView) buttonView.findViewById(R.id.button_text)));
                }
                // Clicks go to onClick, which reads the tag set below.
                buttonView.setOnClickListener(this);

                // A "close" or "skip" buttonType, in any case, stores the string "skip" as the
                // tag, which onClick treats as leaving without signing in. Every other button
                // stores its config.
                if (!TextUtils.isEmpty(buttonConfig.buttonType) && (buttonConfig.buttonType.equalsIgnoreCase("close") || buttonConfig.buttonType.equalsIgnoreCase("skip"))) {
                    buttonView.setTag("skip");
                } else {
                    buttonView.setTag(buttonConfig);
                }
                parentFrame.addView(buttonView);

            }
            // A 1 pixel wide spacer of height activity_content_margin_2x follows every button,
            // including the last one.
            TextView spacer = new FontTextView(this);
            spacer.setLayoutParams(new ViewGroup.LayoutParams(1, (int)getResources().getDimension(R.dimen.activity_content_margin_2x)));
            parentFrame.addView(spacer);
        }
    }

    /**
     * Overridable layout for default-style buttons, used by both button branches of
     * inflateButtons.
     */
    protected int getNativeColorButtonResId() {
        return R.layout.color_button_full;
    }

    /**
     * Default label color, parsed from the primary text color in inflateButtons; it must be set
     * before any styled button is built.
     */
    private int textColor;
    /**
     * Ignores fullOverlayView and any untagged view. The "skip" tag leaves without signing in, and
     * an AuthButton tag starts that button's workflow. super.onClick runs afterwards for any
     * tagged view except the skip and missing-workflow cases, which return early.
     */
    @Override
    public void onClick(View v)
    {
        if(!v.equals(fullOverlayView)) {
            if (v.getTag() != null) {
                // matches("skip") requires the whole tag string to equal "skip".
                if (v.getTag().toString().matches("skip")) {
                    // In embedded mode the caller gets result 9586. With a feature URL, the
                    // feature is relaunched in place of this screen with "&skipSSO=true" appended,
                    // so "F?id=4" becomes "F?id=4&skipSSO=true".
                    if (isEmbeddedMode) {
                        setResult(9586);
                    }
                    if(featureYCUrl != null) {
                        DLog.v("SSO","Feature ycurl: "+featureYCUrl.toStringUrl());
                        YCUrl fromSSOUrl = new YCUrl(featureYCUrl.toStringUrl() + "&skipSSO=true");
                        Intent i = YCUrlResolver.get().resolveUrl(fromSSOUrl, this, URLResolver.LaunchType.REPLACE_TOP);
                        startActivity(i);
                    }
                    finish();
                    return;
                } else if (v.getTag() instanceof SSOConfigData.AuthButton) {
                    SSOConfigData.AuthButton tag = (SSOConfigData.AuthButton) v.getTag();
                    // A button type with no workflow config returns here, before super.onClick.
                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(tag.type);
                    if (workflow == null) {
                        DLog.v("SSO", "Found null workflow for type: " + tag.type);
                        return;
                    }
                    DLog.v("SSO", "Calling onClick() for auth button type: " + tag.type);
                    // Each provider case sets its flag before starting the sub-activity, because
                    // onActivityResult reads the flag when the result returns. The second argument
                    // of startThirdPartyNativeLogin is whether an account is already signed in,
                    // passed to the login screen as its link-account extra.
                    switch (tag.type) {
                        // Facebook buttons have their own click handler, so nothing runs here.
                        case FACEBOOK:
    
                            break;
                        case BELRAVEL_LOGIN:
                            startBelravelLogin(workflow);
                            break;
                        case BELRAVEL_REGISTER:
                            startBelravelRegistration(workflow, null);
                            break;
                        case TICKETMASTER:
                            isTicketmasterWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case AXS:
                            isAXSWorkflow = true;
                            launchAXSLoginFlow();
                            break;
                        // Only records the flag; the GalroTro result is handled under
                        // REQUEST_CODE_GALROTRO_LOGIN.
                        case GALROTRO:
                            isGalrotroWorkflow = true;
                            break;
                        // These open the button's ycurl without setting any flag, so no result is
                        // expected back here.
                        case TICKETMASTER_REGISTER:
                            launchYCurl(tag);
                            break;
                        case YC_URL:
                            launchYCurl(tag);
                            break;
                        case ONESPORT:
                            isOnesportWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case CLEENG:
                            isCleengWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case FF_LOGIN:
                            is500FriendsLoginWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case FF_REGISTER:
                            is500FriendsRegisterWorkflow = true;
                            // This is the only native registration start that does not go through
                            // startBelravelRegistration, so the workflow's flowYcUrl is not checked
                            // here.
                            startThirdPartyNativeRegistration(workflow);
                            break;
                        case VERITIX:
                        case VERITIX2:
                            isVeritixWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case INVISION:
                            isInvisionWorkflow = true;
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        case SKIDATA:
                            startThirdPartyNativeLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        // Starts the browser OAuth flow. Its result comes back under request code
                        // 10, where isTunespeakWorkFlow routes it to authenticateOAuthAccount.
                        case TUNESPEAK_LOGIN:
                            isTunespeakWorkFlow = true;
                            startOAuthLogin(workflow, BelravelAccountManager.isUserAuthenticated());
                            break;
                        // Only logs, then falls through into default, which breaks.
                        case GIGYA:
                            launchGigyaLoginFlow();
                        default:
                            break;
                    }
                }
              
                super.onClick(v);
            }
        }
    }

    /**
     * Opens OAuthInternalBrowserActivity on the URL from getOAuthUrl. The code returns as the
     * "code" query parameter of the result data's URI.
     */
    private void startOAuthLogin(SSOConfigData.Workflow workflow, boolean linkAccount) {
        Intent intent = new Intent(this, OAuthInternalBrowserActivity.class);
        String oauthCodeChallengeUrl = getOAuthUrl(workflow);
        intent.putExtra("Authenticate Code URL", oauthCodeChallengeUrl);
        startActivityForResult(intent, 10);
    }

    /**
     * Each query parameter comes from the workflow's "login" step extraData when the key exists,
     * and from a string resource otherwise. Values are cast to String, so a non-string entry
     * throws ClassCastException. Uri.parse adds the value as the same text, so nothing is
     * percent-encoded. state, tenantId and audience are left out when empty. Example: url "U",
     * redirect "R", clientId "C", responseType "code", scope "S", empty state and tenant, audience
     * "A" gives "U?redirect_uri=R&client_id=C&response_type=code&scope=S&audience=A".
     */
    private String getOAuthUrl(SSOConfigData.Workflow workflow) {
        HashMap<String, Object> configMap = workflow.getStepConfig("login").extraData;
        String pUrl = configMap.containsKey("url") ?
                (String) configMap.get("url")
                : getString(R.string.oauth_auth_url);

        String pClientId = configMap.containsKey("clientId") ?
                (String) configMap.get("clientId")
                : getString(R.string.oauth_client_id);

        String pScope = configMap.containsKey("scope") ?
                (String) configMap.get("scope")
                : getString(R.string.oauth_scope);

        String pAudience = configMap.containsKey("audience") ?
                (String) configMap.get("audience")
                : getString(R.string.oauth_audience);


        String pResponseType = configMap.containsKey("responseType") ?
                (String) configMap.get("responseType")
                : getString(R.string.oauth_response_type);

        String pRedirectUri = configMap.containsKey("redirectUri") ?
                (String) configMap.get("redirectUri")
                : getString(R.string.oauth_redirect_uri);

        // Saved for the token exchange in onActivityResult, before the URL is built, so it matches
        // the request.
        oauthRedurectUri = pRedirectUri;

        String pState = configMap.containsKey("state") ?
                (String) configMap.get("state")
                : getString(R.string.oauth_state);

        String pTenantId = configMap.containsKey("tenantId") ?
                (String) configMap.get("tenantId")
                : getString(R.string.oauth_tenant_id);

        return pUrl + "?"
                + "redirect_uri=" + Uri.parse(pRedirectUri)
                + "&client_id=" + Uri.parse(pClientId)
                + "&response_type=" + Uri.parse(pResponseType)
                + "&scope=" + Uri.parse(pScope)
                + (!TextUtils.isEmpty(pState) ? "&state=" + Uri.parse(pState) : "")
                + (!TextUtils.isEmpty(pTenantId) ? "&tenantId=" + Uri.parse(pTenantId) : "")
                + (!TextUtils.isEmpty(pAudience) ? "&audience=" + Uri.parse(pAudience) : "");

    }

    /**
     * Resolves the button's ycurl with the resolver's default launch type and starts the resulting
     * intent.
     */
    private void  launchYCurl(SSOConfigData.AuthButton button) {
        Intent i = YCUrlResolver.get().resolveUrl(button.ycurl, this);
        startActivity(i);

    }

    /**
     * Routes by request code: the GalroTro OAuth result; password login and registration, which
     * also includes the OAuth browser; AXS; Gigya; and everything else to the Facebook
     * callbackManager. Within login and registration, the provider flags and the SSOResultCode in
     * the data decide the next step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        DLog.v("SSO|Facebook", "onActivityResult request code: " + requestCode + " result code: " + resultCode + " isFacebook workflow: " + isFacebookWorkflow + " isTicketmasterWorkflow: " + isTicketmasterWorkflow + " isOnesportWorkflow " + isOnesportWorkflow + " isAmexWorkflow " + isAmexWorkflow + " isCleengWorkflow " + isCleengWorkflow);
        String ssoResultCodeString = null;
        if (data != null) {
            ssoResultCodeString = data.getStringExtra(YC_SSO_RESULT_CODE);
            DLog.v("SSO", "Found SSO result code: " + ssoResultCodeString);
        }
        SSOResultCode ssoResultCode = null;
        // valueOf throws IllegalArgumentException if the string names no SSOResultCode constant.
        if (ssoResultCodeString != null) {
            ssoResultCode = SSOResultCode.valueOf(ssoResultCodeString);
        }

        // Deal with response from the GalroTro Auth flow
        if(REQUEST_CODE_GALROTRO_LOGIN == requestCode) {
            // The GalroTro flag is set here too, because the SDK button can start this flow
            // without passing through onClick.
            isGalrotroWorkflow = true;
            DLog.v("Galrotro|SSO", "Login callback");
            // On success the data holds the SDK access token and user. The token's inner string
            // value becomes the credential for startGalroTroLoginFlow.
            if (resultCode == RESULT_CODE_GALROTRO_LOGIN_SUCCESS) {
                DLog.v("Galrotro|SSO", "Successful login");
                final com.galrotro.domain.common.model.auth.AccessToken tokenStringObject = data.getParcelableExtra(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN);
                final AuthUser authUserObj = data.getParcelableExtra(OAuthClient.EXTRA_AUTH_USER);

                DLog.v("Galrotro|SSO", "SSOLandingActivity : Auth SUCCESS! token found, userId : "+authUserObj.id);
                startGalroTroLoginFlow(tokenStringObject.getValue().getValue());
            } else {
                // there was an error
                DLog.v("Galrotro|SSO", "SSOLandingActivity : onActivityResult failed" + resultCode);
                // A failed or canceled GalroTro login broadcasts a logout only when the SDK
                // reports no authenticated user, so that other listeners drop any partial GalroTro
                // state.
                if(!GalroTroIntegration.isAuthenticated()) {
                    DLog.v("Galrotro|SSO", "SSOLandingActivity : log in canceled ?");
                    RxBus.getInstance().post(new GalroTroLogoutEvent());
                }
            }
        } 
        else if(requestCode == REQUEST_CODE_REGISTER || requestCode == REQUEST_CODE_PW_LOGIN) {
            if (resultCode == RESULT_OK) {
                DLog.v("SSO", "Found SSO resultCode OK");
                if (isFacebookWorkflow) {
                    DLog.v("SSO|Facebook", "Successful FB auth, now linking FB Account from onActivityResult()");
                    linkFacebookAccount();
                } else if (isAmexWorkflow) {
                    DLog.v("SSO", "Successful remote Amex auth, now authenticating with YC SSO server");
                    authenticateWithThirdPartyCreds(AuthenticationType.AMEX, null);
                } else if (isTunespeakWorkFlow) {
                    DLog.v("SSO", "Successful Auth0, now linking to our SSO");
                    if (data != null) {
                        // requireNonNull throws NullPointerException when the result carries no
                        // data URI; an empty code leads to nothing further.
                        String oauthCode = Objects.requireNonNull(data.getData()).getQueryParameter("code");
                        if (!TextUtils.isEmpty(oauthCode)) {
                            // The code is paired with the redirect URI saved by getOAuthUrl and
                            // the UUID used for the code challenge.
                            OAuthCredentials credentials = new OAuthCredentials(oauthCode, oauthRedurectUri, AuthenticationType.TUNESPEAK, BelravelAccountManager.getUUIDForOAuthCodeChallenge());
                            authenticateOAuthAccount(AuthenticationType.TUNESPEAK, credentials);
                        }
                    }
                } else if (isTicketmasterWorkflow || isOnesportWorkflow || isCleengWorkflow || is500FriendsLoginWorkflow || is500FriendsRegisterWorkflow || isVeritixWorkflow || isInvisionWorkflow) {
                    // Without a result code nothing happens, and the spinner state is left as it
                    // is.
                    if (ssoResultCode != null) {
                        switch (ssoResultCode) {
                            case THIRD_PARTY_LOGIN_SUCCESS:
                            case LINK_ACCOUNT_SUCCESS: {
                                DLog.v("SSO", "Successful 3P link, launching sso feature");
                                updateProfileAndEnterFeature();
                            }
                            break;
                            case LINK_ACCOUNT_FAILURE: {
                                Popup.popup(this, getResources().getString(R.string.yc_account_auth_error_title), getResources().getString(R.string.yc_account_auth_error_message));
                            }
                            break;
                            // The provider's credentials are kept in mLoginCreds, and registration
                            // starts with that provider's workflow. The
                            // is500FriendsRegisterWorkflow case also uses the FF_LOGIN workflow,
                            // and the VERITIX workflow is used if configured, with VERITIX2
                            // otherwise.
                            case THIRD_PARTY_LOGIN_NEED_YC_REGISTRATION: {
                                DLog.v("SSO", "Successful 3P auth but no existing account, so proceed to registration");
                                mLoginCreds = (AccountCredentials) data.getSerializableExtra(YC_SSO_SERVICE_CREDS);
                                if (isTicketmasterWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.TICKETMASTER);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if (isOnesportWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.ONESPORT);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if (isCleengWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.CLEENG);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if (is500FriendsLoginWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.FF_LOGIN);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if (is500FriendsRegisterWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.FF_LOGIN);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if (isVeritixWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.VERITIX) != null ? BelravelAccountManager.getWorkflow(WorkflowType.VERITIX) : BelravelAccountManager.getWorkflow(WorkflowType.VERITIX2);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                } else if(isAmexWorkflow){
                                    // Amex needs no registration here
                                } else if (isInvisionWorkflow) {
                                    SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.INVISION);
                                    startBelravelRegistration(workflow, mLoginCreds);
                                }
                            }
                            break;
                            // After registration the stored credentials are linked to the new
                            // account. For is500FriendsRegisterWorkflow they are read again from
                            // this result's data, because that flow starts with registration and
                            // may not have stored any. Each link helper just calls linkAccount.
                            case THIRD_PARTY_YC_REGISTRATION_SUCCESS: {
                                DLog.v("SSO", "Successful YC SSO registration, try to link 3P account");
                                if (isTicketmasterWorkflow) {
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found TM account credentials: account: " + mLoginCreds.accountId);
                                    } else {
                                        DLog.v("SSO", "TM CREDS NULL");
                                    }
                                    linkTMAccount(mLoginCreds);
                                } else if (isOnesportWorkflow) {
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found Onesport account credentials: account: " + mLoginCreds.accountId);
                                    } else {
                                        DLog.v("SSO", "Onesport CREDS NULL");
                                    }
                                    linkOnesportAccount(mLoginCreds);
                                } else if (isCleengWorkflow) {
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found Cleeng account credentials: account: " + mLoginCreds.accountId);
                                    } else {
                                        DLog.v("SSO", "Cleeng CREDS NULL");
                                    }
                                    linkCleengAccount(mLoginCreds);

                                } else if (is500FriendsLoginWorkflow) {
                                    DLog.v("SSO", "Found login wrkflow flag");
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found 500F account credentials: account: " + mLoginCreds.accountId);
                                    }
                                    linkFFAccount(mLoginCreds);

                                } else if (is500FriendsRegisterWorkflow) {
                                    DLog.v("SSO", "Found 500f register workflow flag");
                                    mLoginCreds = (AccountCredentials) data.getSerializableExtra(YC_SSO_SERVICE_CREDS);
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found 500F account credentials: account: " + mLoginCreds.accountId);
                                    }
                                    linkFFAccount(mLoginCreds);
                                } else if (isVeritixWorkflow) {
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found Veritix account credentials: account: " + mLoginCreds.accountId);
                                    } else {
                                        DLog.v("SSO", "TM CREDS NULL");
                                    }
                                    linkVeritixAccount(mLoginCreds);
                                } else if (isAmexWorkflow) {
                                    // Amex is not linked here
                                } else if (isInvisionWorkflow) {
                                    if (mLoginCreds != null) {
                                        DLog.v("SSO", "Found INVISION account credentials: account: " + mLoginCreds.accountId);
                                    } else {
                                        DLog.v("SSO", "INVISION CREDS NULL");
                                    }
                                    linkAccount(mLoginCreds);
                                }
                            }
                            break;
                        }
                    }
                } else {
                    updateProfileAndEnterFeature();
                }
            } else {
                // A canceled or failed sub-activity only hides the spinner; the provider flag
                // stays set.
                DLog.v("SSO", "onActivityResult returned with code RESULT_CANCEL");
                postHideSpinner();
            }
        }
        else if (requestCode == REQUEST_CODE_AXS_LOGIN) {
            // This result leads only to the flag and a log entry.
            isAXSWorkflow = true;
            DLog.v("AXS|SSO", "Login callback");
            if (resultCode == RESULT_OK) {
                DLog.v("AXS|SSO", "Successful login");
            } else {
                // there was an error
                DLog.v("AXS|SSO", "SSOLandingActivity : onActivityResult failed or canceled" + resultCode);
            }
        }
        
        else if(requestCode == REQUEST_CODE_GIGYA_LOGIN) {
            // Any Gigya result ends the auth sequence, whatever the result code.
            DLog.v("Gigya|SSO", "Login callback");
            endAuthSequence();
        } else {
            DLog.v("SSO|Facebook", "onActivityResult() for FACEBOOK or possibly TWITTER.  Entry point for social button click");
            // The Facebook SDK handles its own results here. If a current access token exists
            // afterwards, the Facebook flow is marked, so the ProfileTracker authenticates or
            // links on the next profile change.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            if (AccessToken.getCurrentAccessToken() != null) {
                DLog.v("SSO|Facebook", "onActivityResult() for FACEBOOK");
                isFacebookWorkflow = true;
            }
        }

    }

    /**
     * With no signed-in account the GalroTro token is used to authenticate; with one, it is linked
     * to that account. An empty token only logs.
     */
    private void startGalroTroLoginFlow(String galrotroAccessToken) {

        if (!TextUtils.isEmpty(galrotroAccessToken))  {

            final AccountCredentials mGalrotroCreds = new AccountCredentials(AuthenticationType.GALROTRO,galrotroAccessToken);
            DLog.v("Galrotro|SSO", "SSOLandingActivity : Start Auth flow");

            //No signed-in YC user, so authenticate with the GalroTro credentials
            if(!BelravelAccountManager.isUserAuthenticated()) {
                authenticateWithThirdPartyCreds(AuthenticationType.GALROTRO, mGalrotroCreds);
            }
            //Link the GalroTro credentials with the signed-in YC account
            else {
                linkAccount(mGalrotroCreds);
            }
        }
        else
        {
            DLog.v("Galrotro|SSO", "SSOLandingActivity : Auth SUCCESS but token null");
        }

    }

    /**
     * Unlike authenticateWithThirdPartyCreds, this shows no spinner and leaves authenticating
     * unchanged; only mAuthType is recorded.
     */
    private void authenticateOAuthAccount(AuthenticationType type, OAuthCredentials credentials) {
        mAuthType = type;
        BelravelAccountManager.authenticateUser(type, mSSOCallback, credentials);
    }

    /**
     * Only logs; nothing is started from here.
     */
    private void launchAXSLoginFlow() {
        DLog.v("AXS|SSO", "Launch AXS flow");
    }

    /**
     * Registers a callback on the shared GalroTro OAuth client each time a GalroTro button is
     * built; both callbacks only log the login state.
     */
    private void setupGalroTroAuthCallback() {
        GalroTroIntegration.getInstanceOAuthClient().registerAuthStatusChangeCallback(new OAuthClient.AuthStatusChangeCallback() {
            @Override
            public void onSgUserStatusChange(SgUser sgUser) {

                if (sgUser != null && sgUser.getAuthUser() != null) {
                    DLog.v("SSO|galrotro|callback", "AuthUser logged in id : " + sgUser.getAuthUser().id);
                } else {
                    DLog.v("SSO|galrotro|callback", "AuthUser logged out ");
                }
            }

            @Override
            public void onAuthStatusChange(AuthUser authUser) {
                if (authUser != null) {
                    DLog.v("SSO|galrotro|callback", "AuthUser logged in id : " + authUser.id);

                } else {
                    DLog.v("SSO|galrotro|callback", "AuthUser logged out ");
                }
            }
        });
    }

    /**
     * Same pattern as startGalroTroLoginFlow with AXS credentials: authenticate when no account is
     * signed in, otherwise link. An empty token only logs.
     */
    private void linkAXStoYCSSO(String axsToken) {
        if (!TextUtils.isEmpty(axsToken))  {

            final AccountCredentials mAXSCreds = new AccountCredentials(AuthenticationType.AXS,axsToken);
            DLog.v("AXS|SSO", "SSOLandingActivity : Start Auth flow");

            //No signed-in YC user, so authenticate with the AXS credentials
            if(!BelravelAccountManager.isUserAuthenticated()) {
                DLog.v("AXS|SSO", "AXS Authenticate Flow");
                authenticateWithThirdPartyCreds(AuthenticationType.AXS, mAXSCreds);
            }
            //Link the AXS credentials with the signed-in YC account
            else {
                DLog.v("AXS|SSO", "AXS Link Account Flow");
                linkAccount(mAXSCreds);
            }
        }
        else
        {
            DLog.v("AXS|SSO", "SSOLandingActivity : Auth SUCCESS but token null");
        }
    }

    /**
     * Does nothing unless isTMArcticsWorkflow is true. A host login with both host strings set
     * shows the host popup, whose OK ends the linked credential's sequence without launching,
     * which clears its flag. Otherwise, any non-null error response shows the shared
     * SSOErrorResponse title and message.
     */
    private void handleTMArchticsLinkError(SSOErrorResponse errorResponse) {
        if(isTMArcticsWorkflow) {
            postHideSpinner();
            if (isTMHostLogin && !TextUtils.isEmpty(loggedInToHostErrorTitle) && !TextUtils.isEmpty(loggedInToHostErrorMessage)) {
                if (loggedInToHostShowLogoutButton) {
                    // With the logout option, the popup has two actions, "OK" and "LOG OUT".
                    Popup.actionPopup(SSOLandingActivity.this, mainHandler, loggedInToHostErrorTitle, loggedInToHostErrorMessage, new Runnable() {
                        public void run() {
                            if (mLinkCreds != null)
                                endSequence(mLinkCreds.accountType, false);
                        }
                    }, "OK", new Runnable() {
                        public void run() {
                        }
                    }, "LOG OUT");
                } else {
                    Popup.actionPopup(SSOLandingActivity.this, mainHandler, loggedInToHostErrorTitle, loggedInToHostErrorMessage, new Runnable() {
                        public void run() {
                            if (mLinkCreds != null)
                                endSequence(mLinkCreds.accountType, false);
                        }
                    }, "OK");
                }
            } else if (errorResponse != null) {
                // errorTitle and errorMessage are static fields of SSOErrorResponse, read from the
                // class rather than from errorResponse.
                Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                    public void run() {
                    }
                }, "OK");
            }
        }
    }

    /**
     * Only logs.
     */
    private void launchGigyaLoginFlow() {
        DLog.v("Gigya|SSO", "Launch Gigya flow");
    }

    /**
     * Opens YCLoginActivity with the workflow and the link flag; the result returns under
     * REQUEST_CODE_PW_LOGIN.
     */
    private void startThirdPartyNativeLogin(SSOConfigData.Workflow workflow, boolean accountExists) {
        Intent ssoIntent = new Intent(this, YCLoginActivity.class);
        ssoIntent.putExtra("LoginActivity workflow config",workflow);
        ssoIntent.putExtra("Login Activity is link account",accountExists);
        startActivityForResult(ssoIntent, REQUEST_CODE_PW_LOGIN);
    }

    /**
     * Native registration with only the workflow and no stored credentials; the result returns
     * under REQUEST_CODE_REGISTER.
     */
    private void startThirdPartyNativeRegistration(SSOConfigData.Workflow workflow) {
        DLog.v("SSO", "Starting registration activity for result");
        Intent ssoIntent = new Intent(this, YCRegisterAccountActivity.class);
        ssoIntent.putExtra("belravel registration workflow",workflow);
        startActivityForResult(ssoIntent, REQUEST_CODE_REGISTER);
    }

    /**
     * Same login screen, but without the link flag and without setting a provider flag. A
     * RESULT_OK with no leftover flag therefore goes straight to updateProfileAndEnterFeature.
     */
    private void startBelravelLogin(SSOConfigData.Workflow workflow) {
        Intent ssoIntent = new Intent(this, YCLoginActivity.class);
        ssoIntent.putExtra("LoginActivity workflow config",workflow);
        startActivityForResult(ssoIntent, REQUEST_CODE_PW_LOGIN);
    }

    /**
     * workflow must be non-null, because its flowYcUrl is read directly. A non-empty flowYcUrl
     * opens a URL-driven registration in place of this screen, and no result returns here.
     * Otherwise YCRegisterAccountActivity runs for a result, carrying creds when given.
     */
    private void startBelravelRegistration(SSOConfigData.Workflow workflow, AccountCredentials creds) {
        DLog.v("SSO", "Starting registration activity for result");

        // A null or empty flowYcUrl falls through to the native registration screen.
        if(workflow.flowYcUrl!=null && !workflow.flowYcUrl.isEmpty()){
            YCUrl ycUrl = null;
            if(featureYCUrl!=null) {
                try {
                    // The feature URL is UTF-8 form-encoded and appended: flowYcUrl "F?x=1" with
                    // feature "a?b=c" gives "F?x=1&featureYCUrl=a%3Fb%3Dc". If encoding throws,
                    // the plain flowYcUrl is used.
                    String ycUrlString = URLEncoder.encode(featureYCUrl.toStringUrl(), StandardCharsets.UTF_8.toString());
                   ycUrl = new YCUrl(workflow.flowYcUrl + "&featureYCUrl=" + ycUrlString);
                } catch (Exception e) {
                    e.printStackTrace();
                    ycUrl = new YCUrl(workflow.flowYcUrl);
                }
            }else{
                ycUrl = new YCUrl(workflow.flowYcUrl);
            }
            YCUrlResolver.get().resolveUrl(ycUrl, this, URLResolver.LaunchType.REPLACE_TOP);
        }
        else{
            Intent ssoIntent = new Intent(this, YCRegisterAccountActivity.class);
            ssoIntent.putExtra("belravel registration workflow",workflow);
            if(creds!=null)
                ssoIntent.putExtra("belravel registration workflow third party credentials",creds);
            startActivityForResult(ssoIntent, REQUEST_CODE_REGISTER);
        }
    }

    //starts chain of requests to launch user into desired feature
    private void authenticateWithThirdPartyCreds(AuthenticationType type, AccountCredentials creds)
    {
        // Shows the spinner, sets isFacebookWorkflow only for FACEBOOK and clears it for every
        // other type, marks a request in flight and records the type for failure handling. creds
        // may be null, as it is for Facebook.
        DLog.v("SSO|FB|Galrotro|TM|AXS","Calling /ticket for auth type: "+type);
        postShowSpinner();
       if(type==AuthenticationType.FACEBOOK) isFacebookWorkflow = true;
       else isFacebookWorkflow = false;
        authenticating = true;
        mAuthType = type;
        // The analytics event is always posted as a BELRAVEL login, whatever the provider type.
        RxBus.getInstance().post(new AnalyticsEventSSOLogin(AuthenticationType.BELRAVEL));
        BelravelAccountManager.authenticateUser(type, mSSOCallback,creds);
    }

    /**
     * mLinkCreds is recorded before the request, because both callback paths read its accountType.
     */
    private void linkAccount(final AccountCredentials creds) {
        authenticating = true;
        mLinkCreds = creds;
        BelravelAccountManager.linkAccount(mSSOCallback, creds);
    }

    /** Callback for all SSO requests. */
    private BelravelAccountManager.AccountRequestListener mSSOCallback = new BelravelAccountManager.AccountRequestListener() {

        // AUTHENTICATE and LINK_ACCOUNT clear authenticating and enter the feature; every linked
        // account type reaches updateProfileAndEnterFeature. GET_COMBINED_PROFILE ends the
        // sequence, UNLINK_ACCOUNT only logs, and other request types hide the spinner.
        @Override
        public void onSuccess(AccountRequestType requestType, Object result) {
            switch (requestType) {
                case AUTHENTICATE: {
                    authenticating = false;
                    DLog.v("Facebook|SSO|Twitter|Amex", "Successful FB/Twit/Amex login, so account exists.  loading user data now.");
                    updateProfileAndEnterFeature();

                } break;
                case LINK_ACCOUNT: {
                    authenticating = false;
                    DLog.v("Facebook|Ticketmaster|SSO", "Successfully linked account, retrieving user data.");

                    // This switch reads mLinkCreds, so it must be non-null here.
                    switch (mLinkCreds.accountType) {
                        case ONESPORT:
                        case CLEENG:
                        case FACEBOOK:
                        case TICKETMASTER:
                        case VERITIX:
                        case FIVE_HUNDRED_FRIENDS:
                        case INVISION:
                        case AXS:
                        case TICKETMASTER_ARCHTICS:
                        case GALROTRO:
                        case AMEX:
                            updateProfileAndEnterFeature();
                            break;
                        default:
                            updateProfileAndEnterFeature();
                            break;
                    }

                } break;
                case GET_COMBINED_PROFILE: {
                    DLog.v("SSO", "User profile successfully updated.  moving on to seat info");
                    ProfileData profData = (ProfileData) result;

                    endAuthSequence();
                } break;
                case UNLINK_ACCOUNT: {
                    DLog.v("SSO", "Successfully unlinked account for type: ");
                } break;
                default:
                    postHideSpinner();
                    break;
            }
        }

        // errorResponse is dereferenced first, so it must be non-null. A 403 is handled per
        // request type and error code. Any other status clears authenticating, ends the sequence
        // for a profile failure, and otherwise shows the TM handler or the generic popup. The
        // spinner is hidden on every path.
        @Override
        public void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse errorResponse) {
            SSOErrorResponse.APIErrorCode apiError = errorResponse.errorCode;
            DLog.v("SSO","FOund no YC account logging in with 3P.  api error: "+apiError);

            if (statusCode == 403) {
                switch (requestType) {
                    case AUTHENTICATE: {
                        postHideSpinner();

                        authenticating = false;

                        SSOErrorResponse.APIErrorCode result = errorResponse.errorCode;
                        DLog.v("SSO", "FOund no YC account logging in with 3P.  api error: " + apiError);
                        // The TM archtics handler takes priority over the error code.
                        if(isTMArcticsWorkflow) {
                            postHideSpinner();
                            handleTMArchticsLinkError(errorResponse);
                        }
                        else if (result == SSOErrorResponse.APIErrorCode.NO_YC_ACCOUNT) {
                            SSOConfigData.Workflow config = null;
                            switch(mAuthType) {
                                case FACEBOOK: {
                                    config = BelravelAccountManager.getWorkflow(WorkflowType.FACEBOOK);
                                } break;
                            }
                            if (config != null) {
                                final SSOConfigData.Workflow workflow = config;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startBelravelRegistration(workflow,null);
                                    }
                                });
                            }
                        } else if (result == SSOErrorResponse.APIErrorCode.INVALID_CREDS || result == SSOErrorResponse.APIErrorCode.LOOKUP_FAILED) {
                            Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                    new Runnable() {
                                        public void run() {
                                        }
                                    }, "OK");
                        } else {
                            Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                    new Runnable() {
                                        public void run() {
                                        }
                                    }, "OK");
                        }
                    }
                    break;
                    // If the feature is still not authenticated, the popup's OK ends the linked
                    // type's sequence without launching, which clears its flag. If it is
                    // authenticated, only the TM archtics flow gets a popup.
                    case LINK_ACCOUNT: {
                        postHideSpinner();
                        authenticating = false;
                        DLog.v("Facebook|Twitter|Ticketmaster|SSO", "Failure linking account.  Response code: " + statusCode + " title: " + title + " message: " + SSOErrorResponse.errorMessage);
                        DLog.v("Facebook|Twitter|Ticketmaster|SSO", "Moving on to load user data.");
                        if (!BelravelAccountManager.isFeatureAuthenticated(featureType)) {
                            Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                    new Runnable() {
                                        public void run() {
                                            endSequence(mLinkCreds.accountType, false);
                                        }
                                    }, "OK");
                        } else {
                            if(isTMArcticsWorkflow) {
                                handleTMArchticsLinkError(errorResponse);
                            }
                        }
                    }
                    break;

                    // A failed profile load still ends the sequence, so the feature launches
                    // anyway.
                    case GET_COMBINED_PROFILE: {
                        postHideSpinner();
                        DLog.v("SSO", "User profile failed to setData.  moving on to set info");
                        endAuthSequence();
                    }
                    break;
                    case UNLINK_ACCOUNT: {
                        postHideSpinner();
                        authenticating = false;
                        DLog.v("SSO", "Failure unlinking account. Response code: " + statusCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);
                        Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                new Runnable() {
                                    public void run() {
                                    }
                                }, "OK");
                    }
                    break;
                    default:
                        postHideSpinner();

                    // For the remaining request types, NO_YC_ACCOUNT shows nothing.
                    if (apiError == SSOErrorResponse.APIErrorCode.NO_YC_ACCOUNT) {
                        // nothing more to show
                    }
                    else if (apiError == SSOErrorResponse.APIErrorCode.INVALID_CREDS || apiError == SSOErrorResponse.APIErrorCode.LOOKUP_FAILED) {
                        Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                new Runnable() {
                                    public void run() {
                                    }
                                }, "OK");
                    } else {
                        if(isTMArcticsWorkflow) {
                            postHideSpinner();
                            handleTMArchticsLinkError(errorResponse);
                        }
                        else {
                            Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                                    new Runnable() {
                                        public void run() {
                                        }
                                    }, "OK");
                        }
                    }
                }
            }else {
                // For a non-403 status, authenticating is cleared for authenticate, link and
                // unlink. A profile failure ends the sequence and returns early without a popup.
                switch (requestType) {
                    case AUTHENTICATE: {
                        authenticating = false;
                    }
                    break;
                    case LINK_ACCOUNT: {
                        authenticating = false;
                    }
                    break;
                    case GET_COMBINED_PROFILE: {
                        postHideSpinner();
                        DLog.v("SSO", "User profile failed to setData.  moving on to set info");
                        endAuthSequence();
                        postHideSpinner();
                    }
                    return;
                    case UNLINK_ACCOUNT: {
                        authenticating = false;
                    }
                    break;
                }
                // All other requests get the TM archtics handler or the generic popup.
                postHideSpinner();
                if(isTMArcticsWorkflow) {
                    postHideSpinner();
                    handleTMArchticsLinkError(errorResponse);
                }
                else {
                    Popup.actionPopup(SSOLandingActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage,
                            new Runnable() {
                                public void run() {
                                }
                            }, "OK");
                }
            }

            postHideSpinner();
        }
    };

    /**
     * No profile request is made here; it goes straight to endAuthSequence.
     */
    private void updateProfileAndEnterFeature()
    {
        endAuthSequence();
        postHideSpinner();
    }

    /**
     * Requires a non-null current Facebook access token, whose token string becomes the link
     * credential.
     */
    private void linkFacebookAccount() {
        final AccountCredentials fbCreds = new AccountCredentials(AuthenticationType.FACEBOOK,AccessToken.getCurrentAccessToken().getToken());
        linkAccount(fbCreds);
    }

    /**
     * Each of these link helpers only forwards to linkAccount.
     */
    private void linkTMAccount(final AccountCredentials creds) {
        linkAccount(creds);
    }

    private void linkOnesportAccount(final AccountCredentials creds) {
        linkAccount(creds);
     }
    private void linkCleengAccount(final AccountCredentials creds) { linkAccount(creds); }

    private void linkFFAccount(final AccountCredentials creds) {
        linkAccount(creds);
    }

    private void linkVeritixAccount(final AccountCredentials creds) { linkAccount(creds);}


    /**
     * Flags are tested in the order isFacebookWorkflow, isTicketmasterWorkflow, the two 500Friends
     * flags, isVeritixWorkflow, isAmexWorkflow, isAXSWorkflow, isTMArcticsWorkflow,
     * isGalrotroWorkflow. endSequence clears the first one that is set and launches. For example,
     * with isTicketmasterWorkflow and isGalrotroWorkflow both true, only the first is cleared.
     * isOnesportWorkflow, isCleengWorkflow, isInvisionWorkflow and isTunespeakWorkFlow are not in
     * this chain, so on their own they reach the else branch, which launches without clearing
     * them.
     */
    private void endAuthSequence() {

        postHideSpinner();
        if(isFacebookWorkflow) {
            endSequence(AuthenticationType.FACEBOOK, true);

        }        else if(isTicketmasterWorkflow) {
            endSequence(AuthenticationType.TICKETMASTER, true);

        }   else if(is500FriendsLoginWorkflow || is500FriendsRegisterWorkflow) {
            endSequence(AuthenticationType.FIVE_HUNDRED_FRIENDS, true);

        }else if(isVeritixWorkflow) {
            endSequence(AuthenticationType.VERITIX, true);
        }else if(isAmexWorkflow) {
            endSequence(AuthenticationType.AMEX, true);
        }
        else if(isAXSWorkflow) {
            endSequence(AuthenticationType.AXS, true);
        } else if(isTMArcticsWorkflow) {
            endSequence(AuthenticationType.TICKETMASTER_ARCHTICS, true);
        } else if(isGalrotroWorkflow) {
            endSequence(AuthenticationType.GALROTRO, true);
        }
        else {
            // Same finishing steps as endSequence's launch step, for when no listed flag is set.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (isEmbeddedMode) {
                        setResult(333);
                        finish();
                    } else {
                        if (featureYCUrl != null && infoGateID != null) {
                            Intent infoIntent = new Intent(SSOLandingActivity.this, InfoGateActivity.class);
                            infoIntent.putExtra("auth info gate feature ycurl", featureYCUrl);
                            infoIntent.putExtra("info gate id", infoGateID);
                            infoIntent.putExtra("auth info gate feature id", featureType);
                            infoIntent.putExtra("auth info gate always launch form", alwaysLaunchForm);
                            finish();
                            startActivity(infoIntent);
                        } else {
                            launchFeature(featureYCUrl);
                        }
                    }
                }
            };
            runOnUiThread(r);
        }
    }


    /**
     * Clears the flag for type; FIVE_HUNDRED_FRIENDS clears both 500Friends flags, and other types
     * clear nothing. With launch false it only hides the spinner. With launch true it runs on the
     * UI thread: embedded mode returns result 333 and finishes. With both featureYCUrl and
     * infoGateID it finishes and opens InfoGateActivity with the same extras this activity reads;
     * otherwise it launches the feature.
     */
    private void endSequence(AuthenticationType type, boolean launch) {
        switch (type) {
            case ONESPORT: isOnesportWorkflow = false; break;
            case CLEENG: isCleengWorkflow = false; break;
            case FACEBOOK: isFacebookWorkflow = false; break;
            case TICKETMASTER: isTicketmasterWorkflow = false; break;
            case AMEX: isAmexWorkflow = false; break;
            case VERITIX: isVeritixWorkflow = false; break;
            case FIVE_HUNDRED_FRIENDS: is500FriendsLoginWorkflow = false; is500FriendsRegisterWorkflow = false; break;
            case INVISION: isInvisionWorkflow = false; break;
            case AXS: isAXSWorkflow = false; break;
            case TICKETMASTER_ARCHTICS: isTMArcticsWorkflow = false; break;
            case GALROTRO: isGalrotroWorkflow = false; break;
            

    }
        postHideSpinner();
        if(launch) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isEmbeddedMode) {
                        setResult(333);
                        finish();
                    } else {

                        if (featureYCUrl != null && infoGateID != null) {
                            Intent infoIntent = new Intent(SSOLandingActivity.this, InfoGateActivity.class);
                            infoIntent.putExtra("auth info gate feature ycurl", featureYCUrl);
                            infoIntent.putExtra("info gate id", infoGateID);
                            infoIntent.putExtra("auth info gate feature id", featureType);
                            infoIntent.putExtra("auth info gate always launch form", alwaysLaunchForm);
                            finish();
                            startActivity(infoIntent);
                        } else {
                            launchFeature(featureYCUrl);
                        }
                    }
                }
            });
        }
    }

    /**
     * Resolves without launching and, if an intent comes back, replaces the top activity with it;
     * launchOoyala and launchAppetize below work the same way.
     */
    public static void launchExperience(Context c, YCUrl experienceYCUrl) {
        Intent mIntent = YCUrlResolver.get().resolveUrl(experienceYCUrl, c, URLResolver.LaunchType.DO_NOT_LAUNCH);
        if (mIntent!=null) {
            NavigationManager.replaceTopActivity(c, mIntent, true);
        }
    }

    public static void launchOoyala(Context c, YCUrl ooyalaYcUrl){
        Intent mIntent = YCUrlResolver.get().resolveUrl(ooyalaYcUrl, c, URLResolver.LaunchType.DO_NOT_LAUNCH);

        if (mIntent != null) {
            NavigationManager.replaceTopActivity(c, mIntent, true);
        }
    }

    public static void launchAppetize(Context c, YCUrl appetizeYcURL){
        Intent mIntent = YCUrlResolver.get().resolveUrl(appetizeYcURL, c, URLResolver.LaunchType.DO_NOT_LAUNCH);

        if (mIntent != null) {
            NavigationManager.replaceTopActivity(c, mIntent, true);
        }
    }

    /**
     * Builds the loyalty hub intent for HubId and replaces the top activity with it, without
     * checking the intent for null.
     */
    protected void launchLoyaltyHub(Context c, String HubId) {
        Intent mIntent = LoyaltyManager.initUserHub(c, false, false,HubId);
       
        NavigationManager.replaceTopActivity(c, mIntent, true);
    }

    /**
     * The resolver launches the URL itself with REPLACE_TOP, and its returned intent is discarded;
     * launchSTHHub does the same.
     */
    public static void launchPromotions(Context c, YCUrl ycUrl){
        YCUrlResolver.get().resolveUrl(ycUrl, c, URLResolver.LaunchType.REPLACE_TOP);
    }

    public static void launchSTHHub(Context c, YCUrl ycUrl) {
        YCUrlResolver.get().resolveUrl(ycUrl, c, URLResolver.LaunchType.REPLACE_TOP);
    }

    /**
     * Posts YCLoginCompleteEvent on RxBus before opening the feature in place of this screen. A
     * null URL does nothing and leaves this screen open.
     */
    private void launchFeature(YCUrl ycUrl) 
    {
        if (ycUrl != null) {

            RxBus.getInstance().post(new YCLoginCompleteEvent());
            YCUrlResolver.get().resolveUrl(ycUrl, this, URLResolver.LaunchType.REPLACE_TOP);
        }

    }

    /**
     * Returns true when the terms for id are accepted. Otherwise showUserTnCs is posted to the UI
     * thread and false is returned, meaning the terms screen was requested instead.
     */
    protected boolean checkTnCs(final String id)
    {
        if(BelravelAccountManager.userHasAcceptedTnCs(id)) return true;
        else
        {
            DLog.v("SSO|Amex", "Showing TnCs");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showUserTnCs();
                }
            });
            return false;
        }
    }

    /**
     * Embedded mode hides the bottom nav here and the titlebar below.
     */
    @Override
    protected boolean hideorshowBottomNav(){
        return !isEmbeddedMode;
    }

    @Override
    protected boolean hideorshowTitlebar(){
        return !isEmbeddedMode;
    }

    /**
     * Hook run by checkTnCs. In this class it has no body, so any terms screen comes from a
     * subclass.
     */
    protected void showUserTnCs()
    {
    }

    /**
     * Removes the "UserTnC" fragment if present. commit only schedules the removal, and, as with
     * any FragmentTransaction.commit, it throws IllegalStateException if called after the state
     * has been saved.
     */
    protected void dismissUserTnCs()
    {
        if(!termsShowing) return;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("UserTnC");
        if(fragment!=null) getSupportFragmentManager().beginTransaction().remove(fragment).commit();

        termsShowing = false;
    }

    /**
     * param tells which request finished. The foreground ImageView gets the bitmap scaled to full
     * width and reveals the screen only when there is no background image. Any other View means
     * the background request, whose bitmap goes on background. The closing lines reveal the
     * buttons and content and hide the spinner in every case.
     */
    @Override
    public void onImageRetreived(String url, Bitmap img, Object param)
    {
        if(param instanceof ImageView){
            ImageView thumbnail = (ImageView)param;
            if(thumbnail!=null) {
                image = img;
                ImageFormatter.setFullWidthImage(image, thumbnail, this);
                thumbnail.setVisibility(View.VISIBLE);
            }
            if(!hasBackgroundImage){
                loaded = true;
                buttonFrame.setVisibility(View.VISIBLE);
                rootFrame.setVisibility(View.VISIBLE);
                hideSpinner();
            }
        }
        else if(param instanceof View){
            View thumbnail = (View)param;
            bgImage = img;
            background.setImageBitmap(bgImage);
            loaded = true;
            buttonFrame.setVisibility(View.VISIBLE);
            rootFrame.setVisibility(View.VISIBLE);
            hideSpinner();
        }
        hideSpinner();
        buttonFrame.setVisibility(View.VISIBLE);
        rootFrame.setVisibility(View.VISIBLE);
    }



    /**
     * Screen name reported to analytics for this activity.
     */
    @Override
    public String getAnalyticsMajorString() {
        return "SSO_LANDING";
    }

}
