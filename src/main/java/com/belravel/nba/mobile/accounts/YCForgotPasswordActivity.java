/*
 * Runs a two-step password reset on one screen. The codeSent flag decides what the single action
 * button does. Before the code is mailed, it checks the e-mail and calls beginPasswordReset.
 * Afterwards, it checks the code and new password and calls validatePasswordReset with the same
 * ForgotPasswordData. resetListener moves the chain forward: a validated code triggers
 * finishPasswordReset, and that call's success shows a confirmation whose OK closes the screen.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobileapp.R;

/**
 * Built-in password reset. First the account's e-mail is sent (the server mails a reset code);
 * then the code is validated and the new password set. A finished reset closes the screen after
 * a confirmation; a failed call shows the server's error and keeps the current step.
 */
public class YCForgotPasswordActivity extends YinzMenuActivity implements View.OnClickListener
{
    private EditText emailField, codeField, newPasswordField;
    private TextView errorText;
    private Button actionButton;
    private ForgotPasswordData resetData;
    /**
     * False until the begin call succeeds. It is set only in showCodeStep and never cleared, so a
     * later failure leaves the user on the code step.
     */
    private boolean codeSent;

    @Override
    protected void populateTitlebar()
    {
        // A title passed in takes priority; the reset title is only the fallback.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getString(R.string.sign_in_reset_title);
        }
        super.populateTitlebar();
    }

    @Override
    protected void populateViews()
    {
        setContentView(R.layout.yc_forgot_password_activity);
        emailField = (EditText) findViewById(R.id.reset_email);
        codeField = (EditText) findViewById(R.id.reset_code);
        newPasswordField = (EditText) findViewById(R.id.reset_new_password);
        errorText = (TextView) findViewById(R.id.reset_error);
        actionButton = (Button) findViewById(R.id.reset_button);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Clicks on any other view go to the base activity's handler.
        if (v.getId() != R.id.reset_button) {
            super.onClick(v);
            return;
        }
        if (!codeSent) {
            // The e-mail is trimmed before the checks, so input with surrounding spaces is
            // validated and sent without them.
            String email = emailField.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                showError(R.string.sign_in_email_required);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showError(R.string.sign_in_email_invalid);
            } else {
                errorText.setVisibility(View.GONE);
                // This object is kept for the second step, which adds the code and password to it,
                // so the server gets the same e-mail in both calls.
                resetData = new ForgotPasswordData(email);
                showSpinner();
                BelravelAccountManager.beginPasswordReset(resetListener, resetData);
            }
        } else {
            String code = codeField.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces count as part of it.
            String password = newPasswordField.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showError(R.string.sign_in_reset_code_required);
            } else if (TextUtils.isEmpty(password)) {
                showError(R.string.sign_in_password_required);
            } else {
                errorText.setVisibility(View.GONE);
                resetData.resetCode = code;
                resetData.newPassword = password;
                showSpinner();
                BelravelAccountManager.validatePasswordReset(resetListener, resetData);
            }
        }
    }

    private final BelravelAccountManager.AccountRequestListener resetListener = new BelravelAccountManager.AccountRequestListener()
    {
        @Override
        public void onSuccess(AccountRequestType type, Object result)
        {
            // Each success starts the next call in the chain. The spinner shown in onClick stays
            // up through the validate-to-finish handoff and is hidden only when a step ends or a
            // call fails.
            switch (type) {
                case PW_RESET_BEGIN:
                    postHideSpinner();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showCodeStep();
                        }
                    });
                    break;
                case PW_RESET_VALIDATE:
                    // The code is good: set the new password with it.
                    BelravelAccountManager.finishPasswordReset(resetListener, resetData);
                    break;
                case PW_RESET_END:
                    postHideSpinner();
                    // The title is empty, and tapping OK runs finish(), so the screen closes only
                    // after the user acknowledges the confirmation.
                    Popup.actionPopup(YCForgotPasswordActivity.this, mainHandler, "", getString(R.string.sign_in_reset_done), new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, getString(R.string.ok));
                    break;
                default:
                    postHideSpinner();
                    break;
            }
        }

        @Override
        public void onFailure(AccountRequestType type, int status, SSOErrorResponse error)
        {
            DLog.v("SSO", "Password reset step " + type + " failed with status " + status);
            postHideSpinner();
            // The popup shows SSOErrorResponse's static title and message, not the error argument.
            // The empty runnable means OK only dismisses the popup, and codeSent stays as it was,
            // so the user retries the same step.
            Popup.actionPopup(YCForgotPasswordActivity.this, mainHandler, SSOErrorResponse.errorTitle, SSOErrorResponse.errorMessage, new Runnable() {
                @Override
                public void run() {
                }
            }, getString(R.string.ok));
        }
    };

    private void showCodeStep()
    {
        codeSent = true;
        // The e-mail is locked because resetData already holds it and the code step reuses it.
        emailField.setEnabled(false);
        codeField.setVisibility(View.VISIBLE);
        newPasswordField.setVisibility(View.VISIBLE);
        actionButton.setText(R.string.sign_in_submit);
    }

    private void showError(int message)
    {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAnalyticsMajorString() {
        return "SSO_FORGOT_PASSWORD";
    }
}
