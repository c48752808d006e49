package com.belravel.nba.mobile.filterschedule;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the filtered schedule screen is not in this app.
public class FilterScheduleResolver extends UnavailableFeatureResolver {
}
