/*
 * Collects e-mail and password on one screen. A tap on the register button runs the checks in a
 * fixed order: e-mail present, e-mail well formed, password present, confirmation equal. The first
 * check that fails is shown in the error view and stops the submit. When every check passes, the
 * e-mail opt-in is first recorded on the landing activity as its own profile field. Then a
 * RegistrationData holding only the address and password is reported. The terms and sign-in links
 * are handed straight to the landing activity.
 */
package com.belravel.nba.mobile.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.AuthInfoGateLandingActivity;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * Registration form of {@link AuthInfoGateLandingActivity}: e-mail and password in one step, the
 * e-mail opt-in and the terms link. The entered data goes to the host as the EMAIL step; the host
 * then checks the address and submits.
 */
public class AuthInfoGateRegisterAccountFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate, so the two must stay equal.
     */
    private static final String ARG_DATA = "registration data";
    private static final String ARG_STEP_CONFIG = "registration step config";
    /** Profile field that records the e-mail opt-in, unless the step config names another. */
    private static final String DEFAULT_OPT_IN_KEY = "email_opt_in";

    private RegistrationData data;
    private SSOConfigData.WorkflowStepConfig stepConfig;
    private EditText email, password, confirm;
    private CheckBox optIn;
    private TextView error;

    /**
     * Passing the data through the argument Bundle lets it survive the framework recreating the
     * fragment, which plain fields would not.
     */
    public static AuthInfoGateRegisterAccountFragment newInstance(RegistrationData data, SSOConfigData.WorkflowStepConfig stepConfig) {
        AuthInfoGateRegisterAccountFragment fragment = new AuthInfoGateRegisterAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        args.putSerializable(ARG_STEP_CONFIG, stepConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without arguments keeps data and stepConfig null, and the later steps
        // check for that.
        if (getArguments() != null) {
            data = (RegistrationData) getArguments().getSerializable(ARG_DATA);
            stepConfig = (SSOConfigData.WorkflowStepConfig) getArguments().getSerializable(ARG_STEP_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.auth_info_gate_register_fragment, container, false);
        email = (EditText) root.findViewById(R.id.register_email);
        password = (EditText) root.findViewById(R.id.register_password);
        confirm = (EditText) root.findViewById(R.id.register_confirm_password);
        optIn = (CheckBox) root.findViewById(R.id.register_email_opt_in);
        error = (TextView) root.findViewById(R.id.register_error);

        TextView description = (TextView) root.findViewById(R.id.register_description);
        // The description is changed only when the step config carries a non-empty one; otherwise
        // the layout's own state stands.
        if (stepConfig != null && !TextUtils.isEmpty(stepConfig.description)) {
            description.setText(stepConfig.description);
            description.setVisibility(View.VISIBLE);
        }
        if (data != null && data.getEmail() != null) {
            email.setText(data.getEmail());
        }
        root.findViewById(R.id.register_button).setOnClickListener(this);
        root.findViewById(R.id.register_terms).setOnClickListener(this);
        root.findViewById(R.id.register_sign_in).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // host is null when the fragment sits in another activity. The terms and sign-in links
        // then do nothing, while submit still reports to any RegistrationWorkflowListener.
        AuthInfoGateLandingActivity host = getActivity() instanceof AuthInfoGateLandingActivity
                ? (AuthInfoGateLandingActivity) getActivity() : null;
        if (v.getId() == R.id.register_terms) {
            if (host != null) host.onTnCClickListener();
        } else if (v.getId() == R.id.register_sign_in) {
            if (host != null) host.startBelravelLogin(null);
        } else if (v.getId() == R.id.register_button) {
            submit(host);
        }
    }

    private void submit(AuthInfoGateLandingActivity host) {
        // The address is trimmed but the password is not, so leading or trailing spaces count as
        // part of the password.
        String address = email.getText().toString().trim();
        String pass = password.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showError(R.string.sign_in_email_required);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            showError(R.string.sign_in_email_invalid);
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showError(R.string.sign_in_password_required);
            return;
        }
        // The confirmation is compared exactly and untrimmed: "abc" against "abc " is a mismatch.
        if (!pass.equals(confirm.getText().toString())) {
            showError(R.string.sign_in_password_mismatch);
            return;
        }
        // Clears any error left from an earlier failed attempt.
        error.setVisibility(View.GONE);
        RegistrationData stepData = new RegistrationData();
        stepData.setEmail(address);
        stepData.setPassword(pass);
        // The opt-in is recorded before the step is reported, and only when the landing activity
        // hosts the fragment.
        if (host != null) {
            // The field name comes from the step config's extraData entry email_opt_in_key when it
            // is a String. With no config, no extraData, or a missing or non-String value,
            // DEFAULT_OPT_IN_KEY is used. The checkbox goes as the text "true" or "false".
            Object key = stepConfig != null && stepConfig.extraData != null ? stepConfig.extraData.get("email_opt_in_key") : null;
            host.registerEmailOptIn(key instanceof String ? (String) key : DEFAULT_OPT_IN_KEY, String.valueOf(optIn.isChecked()));
        }
        // Reported as the EMAIL step even though the data also carries the password.
        if (getActivity() instanceof RegistrationWorkflowListener) {
            ((RegistrationWorkflowListener) getActivity()).onStepCompleted(RegistrationState.EMAIL, stepData);
        }
    }

    /**
     * Takes a string resource id, not text.
     */
    private void showError(int message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }
}
