/*
 * Supplies a FeatureDependencyGraphProvider for EventTicketsFragment.Dependencies as a Dagger
 * Factory. get() pulls a FeatureComponentProvider from the injected Provider and passes it to the
 * static provide method. That method delegates to
 * EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule and rejects a null result.
 * create() wraps a Provider in a new factory.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.eventtickets.view.EventTicketsFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>
) : Factory<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> {
  /**
   * Each call asks the Provider again, so whether the FeatureComponentProvider is shared depends
   * only on that Provider.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        = EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
    // with this message, so callers never receive null.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> = Preconditions.checkNotNull(EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
