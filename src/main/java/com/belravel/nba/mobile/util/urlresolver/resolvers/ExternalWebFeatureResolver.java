package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The external web feature: opens the link's "url" parameter in the browser.
 */
public class ExternalWebFeatureResolver extends ExternalUrlActionResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "EXTERNAL_WEB"
        };
    }
}
