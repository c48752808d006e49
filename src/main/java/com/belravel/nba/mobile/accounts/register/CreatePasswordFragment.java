/*
 * Owns no arguments or saved state. The two fields are read only when the next button is tapped.
 * The result handed on is a RegistrationData that sets nothing but the password.
 */
package com.belravel.nba.mobile.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobileapp.R;

/**
 * Registration step that takes the new password twice. An empty password or two different
 * entries are refused on screen; otherwise the password goes to the
 * {@link RegistrationWorkflowListener} host.
 */
public class CreatePasswordFragment extends Fragment implements View.OnClickListener {

    private EditText password, confirm;
    private TextView error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.create_password_fragment, container, false);
        password = (EditText) root.findViewById(R.id.password_field);
        confirm = (EditText) root.findViewById(R.id.password_confirm_field);
        error = (TextView) root.findViewById(R.id.password_error);
        // This is the only click listener, so onClick treats any click as the next button.
        root.findViewById(R.id.password_next_button).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Not trimmed, so spaces are kept as part of the password.
        String entered = password.getText().toString();
        if (TextUtils.isEmpty(entered)) {
            error.setText(R.string.sign_in_password_required);
            error.setVisibility(View.VISIBLE);
            return;
        }
        // Exact comparison: "abc" and "abc " count as different entries.
        if (!entered.equals(confirm.getText().toString())) {
            error.setText(R.string.sign_in_password_mismatch);
            error.setVisibility(View.VISIBLE);
            return;
        }
        // Hides an error left by an earlier failed attempt.
        error.setVisibility(View.GONE);
        RegistrationData stepData = new RegistrationData();
        stepData.setPassword(entered);
        // If the activity is not a RegistrationWorkflowListener, the step is checked but never
        // reported.
        if (getActivity() instanceof RegistrationWorkflowListener) {
            ((RegistrationWorkflowListener) getActivity()).onStepCompleted(RegistrationState.PASSWORD, stepData);
        }
    }
}
