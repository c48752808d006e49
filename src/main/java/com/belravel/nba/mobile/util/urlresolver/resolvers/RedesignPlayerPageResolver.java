package com.belravel.nba.mobile.util.urlresolver.resolvers;

/**
 * The redesigned player page link: opens the player page of the link's "id" parameter.
 */
public class RedesignPlayerPageResolver extends PlayerResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "REDESIGN_PLAYER_PAGE"
        };
    }
}
