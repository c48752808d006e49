/*
 * Receives the flow's data and step config through its arguments, then shows the step description
 * and pre-fills the name and e-mail fields from that data. One button toggles a help tooltip. The
 * next button checks only the e-mail, first for presence and then against the platform e-mail
 * pattern. On success it reports the address plus any non-blank names as the EMAIL step. The
 * tooltip methods are public so code outside the fragment can check and close the tooltip.
 */
package com.belravel.nba.mobile.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * First step of the native registration: name and e-mail address (pre-filled from the data the
 * flow already has). A missing or malformed e-mail is refused on screen; otherwise the step is
 * reported to the {@link RegistrationWorkflowListener} host.
 */
public class EmailFragment extends Fragment implements View.OnClickListener {

    /**
     * Same key strings as the register-account fragment uses; newInstance and onCreate must agree
     * on them.
     */
    private static final String ARG_DATA = "registration data";
    private static final String ARG_STEP_CONFIG = "registration step config";

    private RegistrationData data;
    private SSOConfigData.WorkflowStepConfig stepConfig;
    private EditText firstName, lastName, email;
    private TextView error, tooltip;

    /**
     * Arguments travel in the Bundle so they are still there when the framework recreates the
     * fragment.
     */
    public static EmailFragment newInstance(RegistrationData data, SSOConfigData.WorkflowStepConfig stepConfig) {
        EmailFragment fragment = new EmailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        args.putSerializable(ARG_STEP_CONFIG, stepConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, data and stepConfig stay null, and onCreateView guards both.
        if (getArguments() != null) {
            data = (RegistrationData) getArguments().getSerializable(ARG_DATA);
            stepConfig = (SSOConfigData.WorkflowStepConfig) getArguments().getSerializable(ARG_STEP_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.email_fragment, container, false);
        firstName = (EditText) root.findViewById(R.id.email_first_name);
        lastName = (EditText) root.findViewById(R.id.email_last_name);
        email = (EditText) root.findViewById(R.id.email_step_email);
        error = (TextView) root.findViewById(R.id.email_step_error);
        tooltip = (TextView) root.findViewById(R.id.email_tooltip);

        TextView description = (TextView) root.findViewById(R.id.email_step_description);
        if (stepConfig != null && !TextUtils.isEmpty(stepConfig.description)) {
            description.setText(stepConfig.description);
            description.setVisibility(View.VISIBLE);
        }
        // Each field is filled only when the flow already has a non-null value for it, so the
        // layout's own text stays otherwise.
        if (data != null) {
            if (data.getFirst() != null) firstName.setText(data.getFirst());
            if (data.getLast() != null) lastName.setText(data.getLast());
            if (data.getEmail() != null) email.setText(data.getEmail());
        }
        root.findViewById(R.id.email_tooltip_button).setOnClickListener(this);
        root.findViewById(R.id.email_next_button).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the view id selects the action.
        if (v.getId() == R.id.email_tooltip_button) {
            // Each tap on the tooltip button flips the tooltip between shown and gone.
            if (isTooltipShowing()) {
                hideTooltip();
            } else {
                tooltip.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.email_next_button) {
            submit();
        }
    }

    private void submit() {
        String address = email.getText().toString().trim();
        // Checked before the pattern so a blank field gets the "required" message rather than
        // "invalid".
        if (TextUtils.isEmpty(address)) {
            showError(R.string.sign_in_email_required);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            showError(R.string.sign_in_email_invalid);
            return;
        }
        error.setVisibility(View.GONE);
        RegistrationData stepData = new RegistrationData();
        stepData.setEmail(address);
        // Names are optional here. A blank or whitespace-only name is left unset rather than sent
        // as empty.
        String first = firstName.getText().toString().trim();
        String last = lastName.getText().toString().trim();
        if (!TextUtils.isEmpty(first)) stepData.setFirst(first);
        if (!TextUtils.isEmpty(last)) stepData.setLast(last);
        // Without a RegistrationWorkflowListener host, the valid step goes nowhere.
        if (getActivity() instanceof RegistrationWorkflowListener) {
            ((RegistrationWorkflowListener) getActivity()).onStepCompleted(RegistrationState.EMAIL, stepData);
        }
    }

    private void showError(int message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    /**
     * Safe to call before onCreateView: a null tooltip reads as not showing.
     */
    public boolean isTooltipShowing() {
        return tooltip != null && tooltip.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing before the view exists.
     */
    public void hideTooltip() {
        if (tooltip != null) {
            tooltip.setVisibility(View.GONE);
        }
    }
}
