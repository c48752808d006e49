package com.galrotro.listing.model.listing

import com.galrotro.android.api.listings.model.ApiPrimaryLink

/**
 * The legacy listings response's link to the event on its primary market: the same model as the
 * listings API's.
 */
typealias LegacyPrimaryLink = ApiPrimaryLink
