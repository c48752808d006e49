/*
 * Adapts the shared login form to AuthInfoGateLandingActivity. It shows the create-account and
 * terms links and routes their clicks to the host activity. Login and forgot-password requests are
 * handed to the host instead of being handled here. Every hand-off first checks that the host
 * really is that activity.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * The login form of {@link AuthInfoGateLandingActivity}: the same form as the plain login, with
 * links to switch to registration and to the terms.
 */
public class AuthInfoGateLoginFragment extends YCLoginFragment
{
    public static AuthInfoGateLoginFragment newInstance(SSOConfigData.WorkflowStepConfig stepConfig)
    {
        AuthInfoGateLoginFragment fragment = new AuthInfoGateLoginFragment();
        // Arguments are built from the step config the same way as for the base login fragment.
        fragment.setArguments(argumentsFor(stepConfig));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Both links use this fragment as their click listener, so their clicks arrive in onClick
        // below.
        View createAccount = root.findViewById(R.id.login_create_account);
        createAccount.setVisibility(View.VISIBLE);
        createAccount.setOnClickListener(this);
        View terms = root.findViewById(R.id.login_terms);
        terms.setVisibility(View.VISIBLE);
        terms.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v)
    {
        // A null host makes every click, including the two links, fall through to the base class.
        AuthInfoGateLandingActivity host = getActivity() instanceof AuthInfoGateLandingActivity
                ? (AuthInfoGateLandingActivity) getActivity() : null;
        if (host != null && v.getId() == R.id.login_create_account) {
            host.startBelravelRegistration(null);
        } else if (host != null && v.getId() == R.id.login_terms) {
            host.onTnCClickListener();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onLoginRequested(String email, String password)
    {
        // Outside AuthInfoGateLandingActivity the login request is ignored.
        if (getActivity() instanceof AuthInfoGateLandingActivity) {
            ((AuthInfoGateLandingActivity) getActivity()).requestLogin(email, password);
        }
    }

    @Override
    protected void onForgotPassword()
    {
        if (getActivity() instanceof AuthInfoGateLandingActivity) {
            ((AuthInfoGateLandingActivity) getActivity()).startForgotPassword();
        }
    }
}
