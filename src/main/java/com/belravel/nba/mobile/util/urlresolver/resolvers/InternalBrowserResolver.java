package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The in-app browser: opens the link's "url" parameter in the app's web screen.
 */
public class InternalBrowserResolver extends WebFeatureResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "INTERNAL_BROWSER"
        };
    }
}
