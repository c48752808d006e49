package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The external app feature: hands the link's "url" parameter to the app that handles it.
 */
public class ExternalAppUrlResolver extends ExternalUrlActionResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "EXTERNAL_APP_URL"
        };
    }
}
