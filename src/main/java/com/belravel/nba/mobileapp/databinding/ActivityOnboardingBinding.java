/*
 * Holds direct references to the onboarding layout's root and three of its children, found once
 * when the binding is made so that callers need not look them up again.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belravel.nba.mobile.ui.ProgressDotIndicator;
import com.belravel.nba.mobileapp.R;

/**
 * The views of the onboarding screen (layout activity_onboarding): the container of the pages and
 * the two progress views, a bar and a row of dots.
 */
public final class ActivityOnboardingBinding {

    private final FrameLayout rootView;
    public final FrameLayout onboardingContainer;
    public final ProgressBar onboardingProgressBar;
    public final ProgressDotIndicator onboardingProgressDot;

    private ActivityOnboardingBinding(FrameLayout rootView, FrameLayout onboardingContainer,
                                      ProgressBar onboardingProgressBar, ProgressDotIndicator onboardingProgressDot) {
        this.rootView = rootView;
        this.onboardingContainer = onboardingContainer;
        this.onboardingProgressBar = onboardingProgressBar;
        this.onboardingProgressDot = onboardingProgressDot;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not applied until the
     * caller attaches it.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_onboarding, null, false));
    }

    /**
     * Casts the root to FrameLayout, so a root of another type throws ClassCastException. The
     * children come from findViewById with no null check, so an absent id leaves that field null.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        return new ActivityOnboardingBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.onboarding_container),
                rootView.findViewById(R.id.onboarding_progress_bar),
                rootView.findViewById(R.id.onboarding_progress_dot));
    }
}
