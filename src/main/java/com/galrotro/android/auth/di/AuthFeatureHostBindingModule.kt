/*
 * Sets up the OAuth effect plumbing in FeatureHostScope. The companion builds one
 * OAuthActivityResultEffectLauncher from an ActivityResultEffectFactory and its Contract. The
 * abstract binding then exposes that same launcher as AuthEffects.OAuthEffectProvider. Both are
 * scoped to FeatureHostScope, so within one host component the effect provider and the launcher
 * are the same object.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.android.auth.presentation.effect.AuthEffects
import com.galrotro.android.auth.view.OAuthActivityResultEffectLauncher
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
public abstract class AuthFeatureHostBindingModule {

  /**
   * Needs the launcher binding below to be available in the same scope, because the launcher
   * itself is what gets returned as the OAuthEffectProvider.
   */
  @Binds
  @FeatureHostScope
  public abstract fun bindsOAuthEffectProvider(
    oAuthActivityResultEffectLauncher: OAuthActivityResultEffectLauncher
  ): AuthEffects.OAuthEffectProvider

  public companion object {
    /**
     * Builds the launcher directly from its two dependencies.
     */
    @Provides
    @FeatureHostScope
    public fun providesOAuthActivityResultEffectLauncher(
      activityResultEffectFactory: ActivityResultEffectFactory,
      contract: OAuthActivityResultEffectLauncher.Contract
    ): OAuthActivityResultEffectLauncher {
      return OAuthActivityResultEffectLauncher(activityResultEffectFactory, contract)
    }
  }
}
