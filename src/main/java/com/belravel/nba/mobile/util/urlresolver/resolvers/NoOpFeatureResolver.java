package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The no-op feature: a feature link that is known (so it does not fall back to the home screen)
 * and deliberately opens nothing.
 */
public class NoOpFeatureResolver extends NoOpActionResolver {
}
