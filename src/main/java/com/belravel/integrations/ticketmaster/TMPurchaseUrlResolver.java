package com.belravel.integrations.ticketmaster;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the Ticketmaster purchase screens are not in this app.
public class TMPurchaseUrlResolver extends UnavailableFeatureResolver {

    /** The purchase screens would be drawn in the team colour given here. */
    public TMPurchaseUrlResolver(int teamColor) {
    }
}
