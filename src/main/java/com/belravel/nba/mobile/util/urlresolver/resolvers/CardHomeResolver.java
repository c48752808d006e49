package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * Opens the cards home screen: the home activity, as for HOME links.
 */
public class CardHomeResolver extends HomeResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "CARD_HOME"
        };
    }
}
