/*
 * Builds the WalletApi client from the essential API factory, passing the feature-flag logic to
 * withMockTicketsApiSupport before calling create for the interface.
 */
package com.galrotro.wallet.di.common

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.wallet.data.api.WalletApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
class WalletModule {
  /**
   * This method has no scope, so each request for WalletApi runs it again and builds a new client.
   */
  @Provides
  fun providesWalletApi(
    factory: SgApiFactory.Essential,
    isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
  ): WalletApi = factory
    .withMockTicketsApiSupport(isFeatureFlagEnabled)
    .create(WalletApi::class.java)
}
