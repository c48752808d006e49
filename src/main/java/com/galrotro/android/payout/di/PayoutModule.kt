/*
 * Provides PayoutApi in FeatureScope by taking the essential SgApiFactory and creating the API
 * class through its defaultFactory.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.galrotro.payout.data.api.PayoutApi

import dagger.Provides

@com.squareup.anvil.annotations.ContributesTo(scope = FeatureScope::class)
@dagger.Module
class PayoutModule {
    @FeatureScope
    @Provides
    fun providesPayoutApi(
        factory: SgApiFactory.Essential,
    ): PayoutApi {
        // Requires the bound SgApiFactory.Essential to be a ConfiguredApiFactory, and any other
        // implementation makes this cast throw ClassCastException.
        val defaultApiFactory = (factory as ConfiguredApiFactory).defaultFactory
        return defaultApiFactory.create(PayoutApi::class.java)
    }
}
