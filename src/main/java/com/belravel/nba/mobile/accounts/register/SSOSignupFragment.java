/*
 * Gets its workflow through the arguments and shows the description of that workflow's "register"
 * step. The signup button checks names, e-mail and password in that order and shows the first
 * failure. When all pass, it sends a BELRAVEL RegistrationData to the host's startSSOSignup. The
 * host answers through setRegistrationSuccess or setRegistrationFailure. Success replaces the form
 * with a message and a continue button whose tap calls finishRegistration. Both answers are
 * ignored once the fragment has no view.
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

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.register.interfaces.EmbeddedRegistrationInterface;
import com.belravel.nba.mobileapp.R;

/**
 * Single-form signup used when registration is embedded in another screen: name, e-mail and
 * password in one form, handed to the {@link EmbeddedRegistrationInterface} host, which reports
 * back through {@link #setRegistrationSuccess()} or {@link #setRegistrationFailure}.
 */
public class SSOSignupFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_WORKFLOW = "signup workflow";

    private SSOConfigData.Workflow workflow;
    private View form;
    private EditText firstName, lastName, email, password;
    private TextView error, resultText;
    private View signupButton, continueButton;

    public static SSOSignupFragment newInstance(SSOConfigData.Workflow workflow) {
        SSOSignupFragment fragment = new SSOSignupFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WORKFLOW, workflow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workflow = (SSOConfigData.Workflow) getArguments().getSerializable(ARG_WORKFLOW);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sso_signup_fragment, container, false);
        firstName = (EditText) root.findViewById(R.id.signup_first_name);
        lastName = (EditText) root.findViewById(R.id.signup_last_name);
        email = (EditText) root.findViewById(R.id.signup_email);
        password = (EditText) root.findViewById(R.id.signup_password);
        error = (TextView) root.findViewById(R.id.signup_error);
        resultText = (TextView) root.findViewById(R.id.signup_result_text);
        signupButton = root.findViewById(R.id.signup_button);
        continueButton = root.findViewById(R.id.signup_continue_button);
        signupButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // With no workflow or no "register" step, the description is left as the layout has it.
        SSOConfigData.WorkflowStepConfig step = workflow != null ? workflow.getStepConfig("register") : null;
        TextView description = (TextView) root.findViewById(R.id.signup_description);
        if (step != null && !TextUtils.isEmpty(step.description)) {
            description.setText(step.description);
            description.setVisibility(View.VISIBLE);
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        // The continue button is handled first and returns, so every other click goes through
        // signup validation.
        if (v.getId() == R.id.signup_continue_button) {
            if (getActivity() instanceof EmbeddedRegistrationInterface) {
                ((EmbeddedRegistrationInterface) getActivity()).finishRegistration();
            }
            return;
        }
        String first = firstName.getText().toString().trim();
        String last = lastName.getText().toString().trim();
        String address = email.getText().toString().trim();
        String pass = password.getText().toString();
        // Unlike the e-mail step, both names are required here, and whitespace-only names count as
        // missing.
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            showError(getString(R.string.sign_in_name_required));
            return;
        }
        // One pattern check also catches the empty case, and the message then tells the two apart:
        // "" gives "required", "fan@" gives "invalid".
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            showError(getString(TextUtils.isEmpty(address) ? R.string.sign_in_email_required : R.string.sign_in_email_invalid));
            return;
        }
        // The password is not trimmed and there is no confirmation field on this form.
        if (TextUtils.isEmpty(pass)) {
            showError(getString(R.string.sign_in_password_required));
            return;
        }
        // Clears an error from an earlier attempt before handing the data on.
        error.setVisibility(View.GONE);
        RegistrationData data = new RegistrationData(AuthenticationType.BELRAVEL);
        data.setFirst(first);
        data.setLast(last);
        data.setEmail(address);
        data.setPassword(pass);
        // The outcome arrives later through the host calling setRegistrationSuccess or
        // setRegistrationFailure.
        if (getActivity() instanceof EmbeddedRegistrationInterface) {
            ((EmbeddedRegistrationInterface) getActivity()).startSSOSignup(data);
        }
    }

    /** The account was created: the form gives way to the success message and a continue button. */
    public void setRegistrationSuccess() {
        // The host may answer after the view is gone, when the view fields no longer belong to a
        // shown screen, so the call is ignored.
        if (getView() == null) return;
        error.setVisibility(View.GONE);
        setFormVisible(false);
        resultText.setText(R.string.sign_in_registration_success);
        resultText.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
    }

    /** The registration failed: the form stays, with the server's error above it. */
    public void setRegistrationFailure(String title, String message) {
        if (getView() == null) return;
        // Joins title and message on two lines: title "Error" and message "Email taken" give
        // "Error\nEmail taken". When either is empty only the other is shown, and when the title
        // is empty the message is used as it is.
        String text = TextUtils.isEmpty(title) ? message : (TextUtils.isEmpty(message) ? title : title + "\n" + message);
        showError(text);
    }

    /**
     * Switches the inputs and the signup button together; the description and error views are not
     * touched.
     */
    private void setFormVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        firstName.setVisibility(visibility);
        lastName.setVisibility(visibility);
        email.setVisibility(visibility);
        password.setVisibility(visibility);
        signupButton.setVisibility(visibility);
    }

    /**
     * Shows text the caller has already resolved, such as a server message, rather than a resource
     * id.
     */
    private void showError(String text) {
        error.setText(text);
        error.setVisibility(View.VISIBLE);
    }
}
