/*
 * Runs the info gate that stands between a feature link and the feature. onCreate reads the
 * feature URL, gate id, form flag and registration data from the intent. loadGate fetches the gate
 * JSON on a worker thread, and onGateLoaded then either opens the feature at once or shows page 0.
 * Each submit reads the current page's views, groups the values by write segment and saves the
 * segments one at a time through BelravelAccountManager. Only when all succeed does the next page
 * show; after the last page, launchFeature resolves the URL with REPLACE_TOP and finishes.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.ProfileValue;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.infogate.data.InfoGateData;
import com.belravel.nba.mobile.infogate.data.InfoGateFieldData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The info gate: after sign-in, the profile fields a feature needs are asked for before the
 * feature opens. The gate's pages come from the server (info_gate_url, by gate id); each page's
 * fields are filled from the stored profile or the registration just made, and saved to the
 * user's profile segment (the field's write segment, USER by default). When every mandatory field
 * already has a value and the gate was not asked to always show the form, the feature opens at
 * once.
 */
public class InfoGateActivity extends YinzMenuActivity implements View.OnClickListener
{
    /**
     * Segment used for a field that names no write segment.
     */
    private static final String DEFAULT_SEGMENT = "USER";
    /**
     * Field types shown as a CheckBox; they are matched ignoring case.
     */
    private static final String TYPE_CHECKBOX = "checkbox";
    private static final String TYPE_TOGGLE = "toggle";

    private YCUrl featureYCUrl;
    private String infoGateID;
    /**
     * When true, the form shows even if every mandatory field already has a value.
     */
    private boolean alwaysLaunchForm;
    /**
     * Consulted after the stored profile when prefilling fields and checking completeness.
     */
    private RegistrationData registrationData;

    private InfoGateData gate;
    /**
     * Index of the page on screen; saveSegments reads it to decide whether to show the next page
     * or open the feature.
     */
    private int pageIndex;
    /**
     * Holds only the current page's fields in display order, so the first missing mandatory field
     * is the one reported.
     */
    private final Map<InfoGateFieldData, View> fieldViews = new LinkedHashMap<>();

    private TextView pageTitle, errorText;
    private LinearLayout fieldsFrame;
    private View skipButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Object url = getIntent().getSerializableExtra(AuthInfoGateLandingActivity.EXTRA_FEATURE_YC_URL);
        // An extra of any other type leaves featureYCUrl null, and launchFeature then only closes
        // the activity.
        featureYCUrl = url instanceof YCUrl ? (YCUrl) url : null;
        infoGateID = getIntent().getStringExtra(AuthInfoGateLandingActivity.EXTRA_INFO_GATE_ID);
        alwaysLaunchForm = getIntent().getBooleanExtra(AuthInfoGateLandingActivity.EXTRA_ALWAYS_LAUNCH_FORM, false);
        registrationData = (RegistrationData) getIntent().getSerializableExtra(AuthInfoGateLandingActivity.EXTRA_REGISTRATION_DATA);
        super.onCreate(savedInstanceState);
        loadGate();
    }

    @Override
    protected void populateTitlebar()
    {
        // The info-gate title is used only when no title is already set.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getString(R.string.info_gate_title);
        }
        super.populateTitlebar();
    }

    @Override
    protected void populateViews()
    {
        setContentView(R.layout.info_gate_activity);
        pageTitle = (TextView) findViewById(R.id.info_gate_page_title);
        fieldsFrame = (LinearLayout) findViewById(R.id.info_gate_fields);
        errorText = (TextView) findViewById(R.id.info_gate_error);
        skipButton = findViewById(R.id.info_gate_skip);
        findViewById(R.id.info_gate_submit).setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    private void loadGate()
    {
        // Without a gate id there is nothing to fetch, so the feature opens straight away.
        if (TextUtils.isEmpty(infoGateID)) {
            launchFeature();
            return;
        }
        showSpinner();
        final String url = getString(R.string.info_gate_url, infoGateID);
        // The fetch blocks, so it runs on a worker thread; its result is posted back through
        // mainHandler so onGateLoaded can touch views.
        new Thread() {
            public void run() {
                Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
                InfoGateData data = null;
                // Only a 200 with a body is parsed; any other code, a missing body or unreadable
                // JSON leaves data null and leads to the error popup.
                if (connection.code == 200 && connection.data != null) {
                    try {
                        data = new Gson().fromJson(new String(connection.data, StandardCharsets.UTF_8), InfoGateData.class);
                    } catch (RuntimeException e) {
                        DLog.v("InfoGate", "Unreadable info gate " + infoGateID + ": " + e);
                    }
                }
                final InfoGateData loaded = data;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onGateLoaded(loaded);
                    }
                });
            }
        }.start();
    }

    private void onGateLoaded(InfoGateData data)
    {
        hideSpinner();
        // A gate that failed to load or has no pages shows an error, and the activity finishes
        // when OK is pressed.
        if (data == null || data.getPages() == null || data.getPages().isEmpty()) {
            Popup.actionPopup(this, mainHandler, getString(R.string.generic_error_title), getString(R.string.info_gate_load_error), new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, getString(R.string.ok));
            return;
        }
        gate = data;
        // Completeness is checked over all pages before any page is shown, so a gate already
        // filled in is skipped entirely.
        if (!alwaysLaunchForm && allMandatoryFieldsKnown()) {
            DLog.v("InfoGate", "Info gate " + infoGateID + " already complete, entering the feature");
            launchFeature();
            return;
        }
        showPage(0);
    }

    private boolean allMandatoryFieldsKnown()
    {
        for (InfoGateData.Page page : gate.getPages()) {
            if (page.getFields() == null) continue;
            for (InfoGateFieldData field : page.getFields()) {
                // Only fields whose mandatory flag is TRUE count; null or false flags are ignored,
                // as are pages without fields.
                if (Boolean.TRUE.equals(field.getMandatory()) && TextUtils.isEmpty(knownValue(field.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The value the user already has for the key: the stored profile first, then the registration data. */
    private String knownValue(String key)
    {
        // A non-empty profile value wins. An empty one falls through to the registration data, and
        // the result is null when neither has the key.
        if (TextUtils.isEmpty(key)) return null;
        ProfileData profile = BelravelAccountManager.getStoredUserProfile();
        if (profile != null) {
            ProfileValue value = profile.get(key);
            if (value != null && !TextUtils.isEmpty(value.value)) {
                return value.value;
            }
        }
        return registrationData != null ? registrationData.get(key) : null;
    }

    private void showPage(int index)
    {
        pageIndex = index;
        InfoGateData.Page page = gate.getPages().get(index);
        InfoGateData.Page.Meta meta = page.getMeta();
        pageTitle.setText(meta != null && meta.getTitle() != null ? meta.getTitle() : "");
        // The skip button shows only when the page meta says TRUE; skipping opens the feature
        // without saving the current page.
        skipButton.setVisibility(meta != null && Boolean.TRUE.equals(meta.getSkip()) ? View.VISIBLE : View.GONE);
        errorText.setVisibility(View.GONE);
        fieldsFrame.removeAllViews();
        // Clearing the map with the views makes submitPage read only the fields of the page now
        // shown.
        fieldViews.clear();
        if (page.getFields() == null) return;
        for (InfoGateFieldData field : page.getFields()) {
            // Fields without a key are neither shown nor saved.
            if (TextUtils.isEmpty(field.getKey())) continue;
            String known = knownValue(field.getKey());
            View view;
            if (TYPE_CHECKBOX.equalsIgnoreCase(field.getType()) || TYPE_TOGGLE.equalsIgnoreCase(field.getType())) {
                CheckBox box = new CheckBox(this);
                box.setText(field.getTitle());
                // Boolean.parseBoolean accepts only "true" in any case, so a known "yes" shows
                // unchecked; with no known value the field's checked default applies.
                box.setChecked(known != null ? Boolean.parseBoolean(known) : Boolean.TRUE.equals(field.getChecked()));
                view = box;
            } else {
                EditText edit = new EditText(this);
                edit.setHint(field.getTitle());
                if (known != null) edit.setText(known);
                view = edit;
            }
            // Only an explicit false disables a field. Disabled fields stay in fieldViews and are
            // still submitted.
            if (Boolean.FALSE.equals(field.getEditable())) {
                view.setEnabled(false);
            }
            fieldViews.put(field, view);
            fieldsFrame.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.info_gate_skip) {
            launchFeature();
        } else if (v.getId() == R.id.info_gate_submit) {
            submitPage();
        } else {
            super.onClick(v);
        }
    }

    private void submitPage()
    {
        final Map<String, ArrayList<KeyValuePair>> bySegment = new LinkedHashMap<>();
        for (Map.Entry<InfoGateFieldData, View> entry : fieldViews.entrySet()) {
            InfoGateFieldData field = entry.getKey();
            // A CheckBox is a CompoundButton and yields "true" or "false", never empty, so a
            // mandatory checkbox passes even when unchecked; text is trimmed first.
            String value = entry.getValue() instanceof CompoundButton
                    ? String.valueOf(((CompoundButton) entry.getValue()).isChecked())
                    : ((EditText) entry.getValue()).getText().toString().trim();
            // The first empty mandatory field stops the whole submit before anything is saved.
            if (Boolean.TRUE.equals(field.getMandatory()) && TextUtils.isEmpty(value)) {
                errorText.setText(getString(R.string.info_gate_field_required, field.getTitle()));
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            // Empty optional values are not sent at all.
            if (TextUtils.isEmpty(value)) continue;
            // Values are grouped per segment in first-seen order; e.g. name and email with no
            // segment and optIn with "PREFS" give USER [name, email], then PREFS [optIn].
            String segment = TextUtils.isEmpty(field.getWriteSegment()) ? DEFAULT_SEGMENT : field.getWriteSegment();
            if (!bySegment.containsKey(segment)) {
                bySegment.put(segment, new ArrayList<KeyValuePair>());
            }
            bySegment.get(segment).add(new KeyValuePair<String>(field.getKey(), value));
        }
        errorText.setVisibility(View.GONE);
        // The entries are copied into a list so saveSegments can walk them by index.
        saveSegments(new ArrayList<>(bySegment.entrySet()), 0);
    }

    /** Saves the segments one after the other; when all are saved the gate moves on. */
    private void saveSegments(final List<Map.Entry<String, ArrayList<KeyValuePair>>> segments, final int index)
    {
        // Also reached at once when every value was empty and optional, so the page then advances
        // without a request.
        if (index >= segments.size()) {
            postHideSpinner();
            // The final step may run on whatever thread delivers the last success, so the page
            // change goes through mainHandler.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (pageIndex + 1 < gate.getPages().size()) {
                        showPage(pageIndex + 1);
                    } else {
                        launchFeature();
                    }
                }
            });
            return;
        }
        postShowSpinner();
        Map.Entry<String, ArrayList<KeyValuePair>> segment = segments.get(index);
        BelravelAccountManager.updateProfileSegment(segment.getKey(), segment.getValue(), new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object result) {
                // The next segment starts only after this one succeeds, so segments are saved
                // strictly one after another.
                saveSegments(segments, index + 1);
            }

            @Override
            public void onFailure(AccountRequestType type, int status, SSOErrorResponse error) {
                postHideSpinner();
                Popup.actionPopup(InfoGateActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                    @Override
                    public void run() {
                    }
                }, getString(R.string.ok));
            }
        });
    }

    private void launchFeature()
    {
        // The feature screen replaces this one; with no URL the activity just closes.
        if (featureYCUrl != null) {
            YCUrlResolver.get().resolveUrl(featureYCUrl, this, URLResolver.LaunchType.REPLACE_TOP);
        }
        finish();
    }

    @Override
    public String getAnalyticsMajorString() {
        return "INFO_GATE";
    }
}
