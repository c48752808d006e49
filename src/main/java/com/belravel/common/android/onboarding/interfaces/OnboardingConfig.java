package com.belravel.common.android.onboarding.interfaces;

/** The onboarding the app has to show. */
public interface OnboardingConfig {
    /** Whether there are onboarding pages the user has not seen yet. */
    boolean hasOnBoardingPagesToShow();
}
