/*
 * Exposes the module's news channel set method as a Factory around a held module instance. get and
 * the static helper both end in the module call with a null check. Nothing is cached here, so each
 * get call runs the module method again.
 */
package com.galrotro.twofactor.di

import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import dagger.internal.Factory
import dagger.internal.Preconditions

public class TwoFactorVerificationModule_ProvidesFeatureNewsChannelSetFactory(
  private val module: TwoFactorVerificationModule,
) : Factory<FeatureNewsChannelSet> {
  override fun get(): FeatureNewsChannelSet = providesFeatureNewsChannelSet(module)

  public companion object {
    @JvmStatic
    public fun create(module: TwoFactorVerificationModule):
        TwoFactorVerificationModule_ProvidesFeatureNewsChannelSetFactory =
        TwoFactorVerificationModule_ProvidesFeatureNewsChannelSetFactory(module)

    // Throws NullPointerException with the message if the module method returns null; otherwise it
    // returns that result unchanged.
    @JvmStatic
    public fun providesFeatureNewsChannelSet(module: TwoFactorVerificationModule):
        FeatureNewsChannelSet = Preconditions.checkNotNull(module.providesFeatureNewsChannelSet(),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
