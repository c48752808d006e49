package com.belravel.common.android.onboarding.interfaces;

/** An app that has onboarding provides it through this. */
public interface ProvideOnboardingConfig {
    OnboardingConfig provideInstance();
}
