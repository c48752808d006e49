package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the modal card list action is not in this app.
public class ModalCardsListResolver extends UnavailableFeatureResolver {
}
