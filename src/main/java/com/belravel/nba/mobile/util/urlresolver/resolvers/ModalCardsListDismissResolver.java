package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the modal card list dismiss action is not in this app.
public class ModalCardsListDismissResolver extends UnavailableFeatureResolver {
}
