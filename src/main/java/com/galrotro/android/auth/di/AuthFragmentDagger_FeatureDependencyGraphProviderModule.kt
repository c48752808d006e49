/*
 * Adds to the feature-host graph a provider for the auth fragment's dependency graph. Each call to
 * provide() casts the host's FeatureComponentProvider to the auth component's provider interface
 * and asks it for that component.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureHostScope::class)
@Module
public object AuthFragmentDagger_FeatureDependencyGraphProviderModule {

  /**
   * FeatureHostScope keeps one provider object per host component, shared by every consumer in it.
   */
  @FeatureHostScope
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(

    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<AuthFragment.Dependencies> =
      object : FeatureDependencyGraphProvider<AuthFragment.Dependencies> {
    // The cast works only if the injected FeatureComponentProvider also implements
    // AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent; otherwise provide()
    // throws ClassCastException. Nothing is cached, so each call goes back to the host component.
    public override fun provide(): FeatureDependencyGraph<AuthFragment.Dependencies> =
        (featureComponentProvider as AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
            .`provideAuthFragmentDagger_FeatureDependencyGraphComponent`()
  }
}
