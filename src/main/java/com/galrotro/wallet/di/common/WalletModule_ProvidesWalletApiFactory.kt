/*
 * Supplies WalletApi on demand. It holds the module and two providers, and resolves the providers
 * only when get is called. It then passes their values to the module's providesWalletApi through
 * the static helper. create only stores its arguments and does no work.
 */
package com.galrotro.wallet.di.common

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.wallet.data.api.WalletApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class WalletModule_ProvidesWalletApiFactory(
    private val module: WalletModule,
    private val `factory`: Provider<SgApiFactory.Essential>,
    private val isFeatureFlagEnabled: Provider<IsFeatureFlagEnabledLogic>
) : Factory<WalletApi> {
  /**
   * Both providers are resolved on every call, so each get may return a different WalletApi.
   */
  override fun `get`(): WalletApi = providesWalletApi(module, factory.get(), isFeatureFlagEnabled.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: WalletModule,
      `factory`: Provider<SgApiFactory.Essential>,
      isFeatureFlagEnabled: Provider<IsFeatureFlagEnabledLogic>
    ): WalletModule_ProvidesWalletApiFactory = WalletModule_ProvidesWalletApiFactory(module, factory,
        isFeatureFlagEnabled)

    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so null never reaches the graph.
    @JvmStatic
    public fun providesWalletApi(
      module: WalletModule,
      `factory`: SgApiFactory.Essential,
      isFeatureFlagEnabled: IsFeatureFlagEnabledLogic
    ): WalletApi = Preconditions.checkNotNull(module.providesWalletApi(factory,
        isFeatureFlagEnabled), "Cannot return null from a non-@Nullable @Provides method")
  }
}
