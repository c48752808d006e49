/*
 * Contributes two bindings to the feature host scope: the scoped FeatureFragmentFactory is exposed
 * wherever a FragmentFactory is requested, and a companion factory method wraps the graph's
 * PerformanceTracker in a PerformanceTrackingInstantiationCallback.
 */
package com.galrotro.anvil.host

import androidx.fragment.app.FragmentFactory

import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.anvil.feature.FeatureFragmentFactory
import com.galrotro.anvil.feature.PerformanceTrackingInstantiationCallback
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Binds [FeatureFragmentFactory] as the host's [FragmentFactory] and provides a
 * [PerformanceTrackingInstantiationCallback] backed by the [PerformanceTracker].
 *
 * @see FeatureFragmentFactory
 */
@Module
@ContributesTo(FeatureHostScope::class)
public abstract class FeatureHostBindingModule {

  /**
   * The scope annotation makes every FragmentFactory request within one host component resolve to
   * the same FeatureFragmentFactory instance.
   */
  @Binds
  @FeatureHostScope
  public abstract fun bindsFragmentFactory(featureFragmentFactory: FeatureFragmentFactory): FragmentFactory

  public companion object {
    /**
     * This provider is unscoped, so each injection site receives a new callback wrapping whatever
     * tracker the graph supplies.
     */
    @Provides
    public fun provideInstantiationCallback(
      performanceTracker: PerformanceTracker,
    ): FeatureFragmentFactory.InstantiationCallback = PerformanceTrackingInstantiationCallback(performanceTracker)
  }
}
