package com.belravel.nba.mobile.onboarding;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The classic onboarding, shown at start-up by apps that do not provide the modern onboarding.
 * Its pages are not in this app: the screen shows its title bar only.
 */
public class OnboardingActivity extends YinzMenuActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }
}
