package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The info gate as a feature link: the landing page of the feature named by "featureID".
 */
public class AuthInfoGateFeatureResolver extends AuthInfoGateActionResolver {
}
