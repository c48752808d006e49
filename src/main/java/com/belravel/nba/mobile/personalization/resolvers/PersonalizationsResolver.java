package com.belravel.nba.mobile.personalization.resolvers;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the personalization settings screen is not in this app.
public class PersonalizationsResolver extends UnavailableFeatureResolver {
}
