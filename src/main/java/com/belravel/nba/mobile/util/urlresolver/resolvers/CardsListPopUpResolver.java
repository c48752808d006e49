package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the card list popup is not in this app.
public class CardsListPopUpResolver extends UnavailableFeatureResolver {
}
