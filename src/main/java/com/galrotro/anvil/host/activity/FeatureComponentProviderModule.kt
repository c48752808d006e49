/*
 * Lets a host hand an existing FeatureComponentProvider into the host graph: the module instance
 * holds a callback, and each request for the provider invokes it.
 */
package com.galrotro.anvil.host.activity

import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

/**
 * Provides the [FeatureComponentProvider] supplied by [provider] to the host scope.
 */
@Module
@ContributesTo(FeatureHostScope::class)
public class FeatureComponentProviderModule(private val provider: FeatureComponentProviderProvider) {
  @Provides
  public fun provideFeatureComponentProvider(): FeatureComponentProvider {
    // This binding is unscoped, so the callback runs on every injection and any caching must
    // happen inside it.
    return provider.invoke()
  }

  /**
   * Declared as a fun interface so callers can pass a lambda.
   */
  public fun interface FeatureComponentProviderProvider {
    public operator fun invoke(): FeatureComponentProvider
  }
}
