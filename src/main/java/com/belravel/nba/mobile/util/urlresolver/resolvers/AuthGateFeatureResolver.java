package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The sign-on gate as a feature link: the landing page of the feature named by "featureID".
 */
public class AuthGateFeatureResolver extends AuthGateActionResolver {
}
