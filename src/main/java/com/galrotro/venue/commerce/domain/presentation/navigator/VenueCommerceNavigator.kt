/*
 * Declares the navigation contract: each navigate effect is handled asynchronously, yielding a
 * Single that emits an optional failure.
 */
package com.galrotro.venue.commerce.domain.presentation.navigator

import arrow.core.Option

import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect

import io.reactivex.Single

interface VenueCommerceNavigator {
    fun navigate(effect: VenueCommerceEffect.Navigate): Single<Option<UnknownDomain.Failure>>
}
