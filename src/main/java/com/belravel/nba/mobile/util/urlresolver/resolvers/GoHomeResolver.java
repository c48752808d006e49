package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The go-home action: returns to the home screen, closing the screens above it.
 */
public class GoHomeResolver extends HomeResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "GO_HOME"
        };
    }
}
