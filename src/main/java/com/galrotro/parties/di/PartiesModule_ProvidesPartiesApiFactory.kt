/*
 * Supplies PartiesApi to the dependency graph by delegating to PartiesModule.providesPartiesApi.
 * Each get() resolves a SgApiFactory.Standard and an IsFeatureFlagEnabledLogic from their
 * providers and passes them, with the module, to the static providesPartiesApi, which throws if
 * the module returns null.
 */
package com.galrotro.parties.di

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.parties.data.api.PartiesApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesModule_ProvidesPartiesApiFactory(
  private val module: PartiesModule,
  private val factory: Provider<SgApiFactory.Standard>,
  private val isFeatureFlagEnabled: Provider<IsFeatureFlagEnabledLogic>,
) : Factory<PartiesApi> {
  /**
   * Nothing is cached here, so every call resolves both providers and invokes the module method
   * anew.
   */
  public override fun `get`(): PartiesApi = providesPartiesApi(module, factory.get(),
      isFeatureFlagEnabled.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: PartiesModule,
      factory: Provider<SgApiFactory.Standard>,
      isFeatureFlagEnabled: Provider<IsFeatureFlagEnabledLogic>,
    ): PartiesModule_ProvidesPartiesApiFactory =
        PartiesModule_ProvidesPartiesApiFactory(module, factory, isFeatureFlagEnabled)

    // Because of @JvmStatic, this can be called without a factory instance once the factory and
    // flag logic are already resolved.
    @JvmStatic
    public fun providesPartiesApi(
      module: PartiesModule,
      factory: SgApiFactory.Standard,
      isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): PartiesApi = Preconditions.checkNotNull(module.providesPartiesApi(factory, isFeatureFlagEnabled),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
