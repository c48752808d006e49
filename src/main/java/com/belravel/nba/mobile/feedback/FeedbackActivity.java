/*
 * Collects a name, email address, comment and feedback type from the user, checks them, and posts
 * them to the server as an XML document. Intent extras are read in onCreate before the superclass
 * setup runs. populateTitlebar and populateViews then build the submit button and the optional
 * type rows, and onClick routes taps to submission or type selection. Submission is guarded by the
 * submitting flag. The flag is set on the UI thread, the network work runs on a separate thread,
 * and the outcome is handed back to the UI thread through runOnUiThread.
 */
package com.belravel.nba.mobile.feedback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belravel.common.android.activity.landscape.LandscapeEligibleActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.picker.SectionPicker;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets the user send feedback about the app to the server as an XML document.
 */
public class FeedbackActivity extends LandscapeEligibleActivity implements View.OnClickListener {

	private View buttonSubmit;
	private View buttonSection;
	private EditText inputName;
	private EditText inputEmail;
	private EditText inputComments;
	private String sectionType = null;
	/**
	 * Set by submit just before the worker thread starts and cleared at the end of submitSync.
	 * While it is true, further submit taps return at once, so only one request is in flight.
	 */
	private boolean submitting = false;

	/**
	 * Starts as GENERAL_APP unless EXTRA_DEFAULT_TYPE names another type. It changes when a type
	 * row is tapped and is sent as a one-letter code in the FeedbackType element.
	 */
	private FeedbackType feedbackType;

	private View loyalty;
	private View app;
	private boolean problem_reporting;

	public static final String EXTRA_PROBLEM = "feedback used as problem reporter";

	public static final String EXTRA_RES_MAJOR = "feedback activity resource major";
	public static final String EXTRA_RES_MINOR = "feedback activity resource minor";

	/**
	 * Extra String key for custom title.  If not provided, the app feedback string resource
	 * is used.
	 */
	public static final String EXTRA_TITLE = "feedback activity title";

	public static final String EXTRA_DEFAULT_TYPE = "feedback type";

	private String title;

    // Holds the feedback type choices when the loyalty program is enabled
    private LinearLayout typeFrame;


	/**
	 * Feedback categories; each has a one-letter wire code used in the submitted document.
	 */
	public enum FeedbackType {
        GENERAL_APP,
        LOYALTY,
        ASK_PLAYER;

        /**
         * Accepts either the one-letter code or the constant's name, so "L" and "LOYALTY" both
         * give LOYALTY. Any other string, for example "X", falls back to GENERAL_APP. A null
         * argument throws NullPointerException at the first equals call.
         */
        public static FeedbackType fromString(String typeString) {
            if (typeString.equals("A") || typeString.equals("GENERAL_APP")) {
                return GENERAL_APP;
            } else if (typeString.equals("L") || typeString.equals("LOYALTY")) {
                return LOYALTY;
            } else if (typeString.equals("P") || typeString.equals("ASK_PLAYER")) {
                return ASK_PLAYER;
            } else {
                return GENERAL_APP;
            }
        }

        /**
         * Inverse of fromString: for every constant, fromString(toTypeString(t)) returns t.
         */
        public static String toTypeString(FeedbackType type) {
            switch (type) {
                case GENERAL_APP:
                    return "A";
                case LOYALTY:
                    return "L";
                case ASK_PLAYER:
                    return "P";
                default:
                    return "A";
            }
        }
    }


    @Override
    protected void onCreate(Bundle b) {
        // Extras are copied into fields before super.onCreate, so the title and feedback type are
        // already set when the superclass builds the screen.
        Intent i = super.getIntent();
        if ( i.hasExtra(EXTRA_PROBLEM) )
            problem_reporting = i.getBooleanExtra(EXTRA_PROBLEM, false);

        if ( i.hasExtra(EXTRA_DEFAULT_TYPE) ) {
            this.feedbackType = FeedbackType.fromString(i.getStringExtra(EXTRA_DEFAULT_TYPE));
        } else {
            this.feedbackType = FeedbackType.GENERAL_APP;
        }

           /* Set the custom title */
        if ( i.hasExtra(EXTRA_TITLE) )
            title = i.getStringExtra(EXTRA_TITLE);

        super.onCreate(b);

        // Pan the window when the keyboard is shown so the focused input stays visible
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

	@Override
	protected void populateTitlebar() {
		// An already non-empty mTitle is kept. Otherwise the EXTRA_TITLE value is used when given,
		// and the app_feedback string resource when not.
		if (TextUtils.isEmpty(super.mTitle))
			super.mTitle = (title == null) ? getResources().getString(R.string.app_feedback) : title;
		super.populateTitlebar();
		// The returned view is kept so that onClick can recognise the submit tap by equality.
		this.buttonSubmit = titlebar.setRightIconButton(R.drawable.icon_check, this, BaseConfig.RESOURCE_VERSION);
		this.buttonSubmit.findViewById(R.id.view_button_titlebar_icon).setContentDescription(getString(R.string.acc_titlebar_button_submit));
	}

	@Override
	protected void populateViews() {
		
		this.setContentView(R.layout.feedback_activity);
		
		inputEmail = (EditText) findViewById (R.id.feedback_input_email);
		inputName  = (EditText) findViewById (R.id.feedback_input_name);
		inputComments = (EditText) findViewById (R.id.feedback_input_comments);
        typeFrame = (LinearLayout) findViewById(R.id.feedback_type_frame);
        // Hidden by default; it becomes visible only in the loyalty branch below.
        typeFrame.setVisibility(View.GONE);

        // If the loyalty activity is enabled for the app, prompt user to select between loyalty support section and general app support
        if (LoyaltyManager.YC_LOYALTY_ENABLED) {

            // Each row's tag carries its FeedbackType, which is how onClick tells these rows apart
            // from other views. The check icon and the selected state mirror the initial type.
            // With ASK_PLAYER as the default, neither row is marked.
            loyalty = inflate.inflate(R.layout.feedback_type_list_item,null);
            format.formatTextView(loyalty, R.id.item_label, "Loyalty Program");
            format.setViewVisibility(loyalty, R.id.item_icon, this.feedbackType == FeedbackType.LOYALTY ? View.VISIBLE : View.INVISIBLE);
            loyalty.setSelected(this.feedbackType == FeedbackType.LOYALTY);
            loyalty.setTag(FeedbackType.LOYALTY);
            loyalty.setOnClickListener(this);

            app = inflate.inflate(R.layout.feedback_type_list_item,null);
            format.formatTextView(app, R.id.item_label, "General App Support");
            format.setViewVisibility(app, R.id.item_icon, this.feedbackType == FeedbackType.GENERAL_APP  ? View.VISIBLE : View.INVISIBLE);
            app.setSelected(this.feedbackType == FeedbackType.GENERAL_APP);
            app.setTag(FeedbackType.GENERAL_APP);
            app.setOnClickListener(this);

            // The general row is added first, so it sits above the loyalty row.
            typeFrame.addView(app);
            typeFrame.addView(loyalty);
            typeFrame.setVisibility(View.VISIBLE);
        }

		inputName.requestFocus();
	}
	
	@Override
	public void onClick(View v) {
		
		// Checked in order: section button, submit button, then any view tagged with a
		// FeedbackType.
		if  ( v.equals(this.buttonSection) )
			this.selectSection();
		
		else if ( v.equals(this.buttonSubmit) ) {
			// In canned mode no request is sent, and success is reported directly.
			if (Config.CANNED) {
				this.runOnUiThread(new Runnable(){public void run(){submitSuccess();}});
				submitting = false;
			} else 
				submit();
		}
		
        else if ( v.getTag() != null && v.getTag() instanceof FeedbackType ) {
            // A FeedbackType tag is set only on the rows built in populateViews, so app and
            // loyalty both exist whenever this branch runs.
            this.feedbackType = (FeedbackType) v.getTag();

            // Show or hide the checkbox
            format.setViewVisibility(app, R.id.item_icon, this.feedbackType == FeedbackType.GENERAL_APP  ? View.VISIBLE : View.INVISIBLE);

            format.setViewVisibility(loyalty, R.id.item_icon, this.feedbackType == FeedbackType.LOYALTY  ? View.VISIBLE : View.INVISIBLE);

            // Set the button's selected state.  it's drawable responds to this appropriately
            this.app.setSelected(this.feedbackType == FeedbackType.GENERAL_APP);
            this.loyalty.setSelected(this.feedbackType == FeedbackType.LOYALTY);
        }
        // Runs after the local handling for every clicked view, whichever branch matched.
        super.onClick(v);
	}
	
	/**
	 * Shows a SectionPicker in a dialog. OK copies the picker's type into sectionType; Cancel
	 * leaves it unchanged.
	 */
	private void selectSection () {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		final SectionPicker picker = new SectionPicker(this);
		builder.setView(picker);
		
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) 
	        {
	        	sectionType = picker.getType();
	        }
		});
		builder.setNegativeButton("Cancel", null);
		
		builder.create().show();
	}

	private void submit() {
		if ( submitting )
			return;
		// checkInput shows its own popup on failure, and in that case nothing is started.
		if ( this.checkInput() ) {
			String minorEvent =  getResources().getString( R.string.analytics_event_minor_feedback_submit );
			// The returned key is closed in submitSync with endRequest on success or errorRequest
			// on failure.
			analyticsKeyRequest = AnalyticsManager.startRequest(this.getAnalyticsMajorString(), this.getAnalyticsMinorString(), minorEvent );
			submitting = true;
			super.showSpinner();
			// The blocking network call runs off the UI thread. Its result comes back through
			// runOnUiThread.
			Thread t = new Thread() {
				public void run() {
					submitSync();
				}
			};
			t.start();
		}
	}
	
	/**
	 * Runs on the worker thread started by submit. It builds the request body, performs the POST
	 * and posts the outcome to the UI thread.
	 */
	private void submitSync() {
		
		String body;
		String name = inputName.getText().toString();
		String email = inputEmail.getText().toString();
		// The document escapes every value when it is written (Node.toNetworkString).
		String comment = inputComments.getText().toString();
		
		// Each device property falls back to an empty string if reading it throws.
		String make="";
		try {make = android.os.Build.MANUFACTURER;} catch(Exception e){}
		String model="";
		try {model = android.os.Build.MODEL;} catch(Exception e){}
		String version="";
		try {version = android.os.Build.VERSION.RELEASE;} catch(Exception e){}
		
		// Element order here fixes the order of the document's fields. Section, Row and Seat are
		// always sent empty.
		Node root = new Node("Feedback");
		root.addChild(new Node("Name", name));
		root.addChild(new Node("Email", email));
		root.addChild(new Node("Section", ""));
		root.addChild(new Node("Row", ""));
		root.addChild(new Node("Seat", ""));
		root.addChild(new Node("Manufacturer",make));
		root.addChild(new Node("Model",model));
		root.addChild(new Node("OsVersion",version));
		root.addChild(new Node("Comment", comment));
        root.addChild(new Node("FeedbackType", FeedbackType.toTypeString(this.feedbackType)));
        root.addChild(new Node("InstallId", AnalyticsManager.getUserId(this)));

        try {
            // If the package cannot be found, an empty AppVersion element is still added, so the
            // document shape stays the same.
            root.addChild(new Node("AppVersion", this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            DLog.e("Error getting package version", e);
            root.addChild(new Node("AppVersion", ""));
        }

        body = root.toNetworkString();

		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Content-Type", "text/xml");
		// The length is the byte count of body in the platform default charset, the same encoding
		// used for the payload below. So a one-character "é" counts as two bytes under UTF-8.
		properties.put("Content-Length", String.valueOf(body.getBytes().length));
		
		final Connection conn = ConnectionFactory.getConnection(
				Config.urlWithPath(this, R.string.LOADING_PATH_FEEDBACK_SUBMIT),
				ConnectionFactory.RequestMethod.POST,
				body.getBytes(),
				properties,
				null,
				true,
				false,
				true
		);
		
		// Only status 200 counts as success; every other code, including other 2xx codes, goes to
		// the failure path.
		if ( conn.code == 200 ) {
			AnalyticsManager.endRequest(analyticsKeyRequest);
			this.runOnUiThread(new Runnable(){public void run(){submitSuccess();}});
		}
		else {
			AnalyticsManager.errorRequest(analyticsKeyRequest,conn.code);
			this.runOnUiThread(new Runnable() {public void run(){submitFailure(conn);}});
		}
		
		// Cleared only after the result has been posted, so a new submit is possible again once
		// this request has finished. The spinner is hidden through a posted call.
		submitting = false;
		super.postHideSpinner();
	}

    /**
     * Called when the submit operation is successful.  This shows a toast and finishes the activity.
     */
	private void submitSuccess() {
		// Clears the comment field before finishing the activity.
		Toast.makeText(this, getString( R.string.feedback_submit_success ), Toast.LENGTH_LONG).show();
		this.inputComments.setText("");
		this.finish();
	}
	
	private void submitFailure(Connection c) {
		// The popup body comes from the failed connection's error message.
		Popup.popup(this, getString( R.string.feedback_submit_error ), Connection.errorPopupMessage(c));
	}
	
	/**
	 * Checks run in order (email present, email format, comment present), and only the first
	 * failure is shown. For example, an empty email with an empty comment shows only the
	 * email-required popup.
	 */
	private boolean checkInput() {
		String email = inputEmail.getText().toString();
		String comment = inputComments.getText().toString();
		
		if ( email==null || email.isEmpty() ) {
			Popup.popup(this, getString( R.string.feedback_email_required ), getString( R.string.feedback_email_req_body ));
			return false;
		}
		
		if ( !Patterns.EMAIL_ADDRESS.matcher(email).matches() ) {
			Popup.popup(this, "Invalid email", "Please enter a valid email address.");
			return false;
		}
		
		if ( comment==null || comment.isEmpty() ) {
			Popup.popup(this, "Comment required", "Please input a comment.");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Escapes only the ampersand and the less-than sign, so "a<b&c" becomes "a&lt;b&amp;c".
	 */
	private String replaceSpecialChars(String str) {
		// "&" must be replaced before "<", otherwise the "&" in "&lt;" would be escaped again into
		// "&amp;lt;". ">" and quotes are left as they are.
		if(str.contains("&"))
			str= str.replace("&", "&amp;");
		if(str.contains("<"))
			str= str.replace("<", "&lt;");
		return str;
	}

	@Override
	public String getAnalyticsMajorString() {
	    // Major analytics code used by submit when it starts the feedback request.
	    return "FDBK";
	}

	@Override
	protected boolean hideTitlebarInLandscape() {
		// Keeps the titlebar, which holds the submit button, visible in landscape.
		return false;
	}
}
