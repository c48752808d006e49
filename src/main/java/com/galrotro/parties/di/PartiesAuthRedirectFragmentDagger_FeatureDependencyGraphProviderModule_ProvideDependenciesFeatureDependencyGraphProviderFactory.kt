/*
 * Dagger factory for the host-scoped dependency-graph provider. get reads the
 * FeatureComponentProvider from its Provider and forwards it to the static provide method, which
 * calls the module and refuses a null result.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesAuthRedirectFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2FragmentDagger` in `com.galrotro.parties.di.PartiesAuthRedirectFragmentDagger` to have it created for you
 */
public class PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<PartiesAuthRedirectFragment.Dependencies>> {
  /**
   * Each call builds a new anonymous provider object; this class stores none of them.
   */
  public override fun `get`():
      FeatureDependencyGraphProvider<PartiesAuthRedirectFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  /**
   * Static entry points for the Dagger component.
   */
  public companion object {
    // Only stores the Provider; featureComponentProvider.get is put off until get runs.
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory =
        PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // checkNotNull throws NullPointerException with the message below if the module returns null.
    // The module always returns a freshly built anonymous object, so the check passes.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<PartiesAuthRedirectFragment.Dependencies> =
        Preconditions.checkNotNull(PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
