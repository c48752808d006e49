package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the next onboarding page action is not in this app.
public class NextOnboardingPageActionResolver extends UnavailableFeatureResolver {
}
