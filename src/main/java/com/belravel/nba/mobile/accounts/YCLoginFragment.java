/*
 * Shows the sign-in form for one workflow step, whose config arrives in the fragment arguments and
 * may supply a description line. A tap on the login button validates both fields and passes the
 * trimmed e-mail and the raw password to the host through onLoginRequested. The forgot-password
 * link goes through onForgotPassword. Both hooks are protected and reach the host only when it is
 * a YCLoginActivity; the host can empty fields with clearForm after a failed login.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * The e-mail and password form of {@link YCLoginActivity}. An empty e-mail or password is refused
 * on screen; otherwise the host activity sends the login.
 */
public class YCLoginFragment extends Fragment implements View.OnClickListener
{
    protected static final String ARG_STEP_CONFIG = "login step config";

    /**
     * Null when the fragment was created without arguments.
     */
    protected SSOConfigData.WorkflowStepConfig stepConfig;
    protected EditText emailField, passwordField;
    protected TextView emailError, passwordError;

    public static YCLoginFragment newInstance(SSOConfigData.WorkflowStepConfig stepConfig)
    {
        YCLoginFragment fragment = new YCLoginFragment();
        fragment.setArguments(argumentsFor(stepConfig));
        return fragment;
    }

    /**
     * Protected, so a subclass can build its arguments under the same key that onCreate reads
     * back.
     */
    protected static Bundle argumentsFor(SSOConfigData.WorkflowStepConfig stepConfig)
    {
        Bundle args = new Bundle();
        args.putSerializable(ARG_STEP_CONFIG, stepConfig);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stepConfig = (SSOConfigData.WorkflowStepConfig) getArguments().getSerializable(ARG_STEP_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.yc_login_fragment, container, false);
        emailField = (EditText) root.findViewById(R.id.login_email);
        passwordField = (EditText) root.findViewById(R.id.login_password);
        emailError = (TextView) root.findViewById(R.id.login_email_error);
        passwordError = (TextView) root.findViewById(R.id.login_password_error);

        TextView description = (TextView) root.findViewById(R.id.login_description);
        // The description is made visible only when the step config has non-empty text; otherwise
        // its visibility is left as the layout sets it.
        if (stepConfig != null && !TextUtils.isEmpty(stepConfig.description)) {
            description.setText(stepConfig.description);
            description.setVisibility(View.VISIBLE);
        }

        root.findViewById(R.id.login_button).setOnClickListener(this);
        root.findViewById(R.id.login_forgot_password).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.login_button) {
            submit();
        } else if (v.getId() == R.id.login_forgot_password) {
            onForgotPassword();
        }
    }

    private void submit()
    {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        // Both fields are checked before deciding, so an empty e-mail and an empty password show
        // both errors at once. A field that is now filled has its earlier error hidden.
        boolean valid = true;
        if (TextUtils.isEmpty(email)) {
            emailError.setText(R.string.sign_in_email_required);
            emailError.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            emailError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(password)) {
            passwordError.setText(R.string.sign_in_password_required);
            passwordError.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            passwordError.setVisibility(View.GONE);
        }
        if (valid) {
            onLoginRequested(email, password);
        }
    }

    /** Hands the entered credentials to the host screen, which sends the login. */
    protected void onLoginRequested(String email, String password)
    {
        // With any other host activity the request is dropped without a message.
        if (getActivity() instanceof YCLoginActivity) {
            ((YCLoginActivity) getActivity()).requestLogin(email, password);
        }
    }

    protected void onForgotPassword()
    {
        if (getActivity() instanceof YCLoginActivity) {
            ((YCLoginActivity) getActivity()).startForgotPassword();
        }
    }

    /** Empties the e-mail and/or the password field (after a failed login). */
    public void clearForm(boolean email, boolean password)
    {
        // The fields are null until onCreateView runs, so a call before that changes nothing.
        if (email && emailField != null) {
            emailField.setText("");
        }
        if (password && passwordField != null) {
            passwordField.setText("");
        }
    }
}
