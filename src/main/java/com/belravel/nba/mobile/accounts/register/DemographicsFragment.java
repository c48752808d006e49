/*
 * The next button builds a RegistrationData from the three trimmed fields and reports it as the
 * DEMOGRAPHICS step. Nothing is validated, so submitting with every field blank still completes
 * the step with empty data.
 */
package com.belravel.nba.mobile.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobileapp.R;

/**
 * Optional registration step: date of birth, gender and phone number. Fields left blank are not
 * reported, so the host keeps what it had for them.
 */
public class DemographicsFragment extends Fragment implements View.OnClickListener {

    private EditText dob, gender, phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.demographics_fragment, container, false);
        dob = (EditText) root.findViewById(R.id.demographics_dob);
        gender = (EditText) root.findViewById(R.id.demographics_gender);
        phone = (EditText) root.findViewById(R.id.demographics_phone);
        // The only click listener, so onClick needs no check of which view was tapped.
        root.findViewById(R.id.demographics_next_button).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        RegistrationData stepData = new RegistrationData();
        // Whitespace-only input trims to empty and is skipped, just like a blank field.
        String value = dob.getText().toString().trim();
        // Date of birth, gender and phone go on as typed text, with no format check.
        if (!TextUtils.isEmpty(value)) stepData.setDob(value);
        value = gender.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) stepData.setGender(value);
        value = phone.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) stepData.setPhoneNo(value);
        // If the host is not a RegistrationWorkflowListener, the collected values are dropped.
        if (getActivity() instanceof RegistrationWorkflowListener) {
            ((RegistrationWorkflowListener) getActivity()).onStepCompleted(RegistrationState.DEMOGRAPHICS, stepData);
        }
    }
}
