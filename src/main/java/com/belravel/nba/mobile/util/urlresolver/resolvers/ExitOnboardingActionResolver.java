package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the exit onboarding action is not in this app.
public class ExitOnboardingActionResolver extends UnavailableFeatureResolver {
}
