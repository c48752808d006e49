/*
 * Builds OAuthActivityResultEffectLauncher for the graph from Providers of
 * ActivityResultEffectFactory and OAuthActivityResultEffectLauncher.Contract. get() resolves both
 * Providers, then calls the static provide method. That method calls
 * AuthFeatureHostBindingModule's companion and rejects a null launcher.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.android.auth.view.OAuthActivityResultEffectLauncher
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AuthFeatureHostBindingModule_Companion_ProvidesOAuthActivityResultEffectLauncherFactory(
  private val activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
  private val contract: Provider<OAuthActivityResultEffectLauncher.Contract>,
) : Factory<OAuthActivityResultEffectLauncher> {
  /**
   * Resolves the ActivityResultEffectFactory before the Contract on each call. This factory keeps
   * no launcher between calls, so the single instance per FeatureHostScope has to come from the
   * component that wraps it.
   */
  override fun get(): OAuthActivityResultEffectLauncher =
      providesOAuthActivityResultEffectLauncher(activityResultEffectFactory.get(), contract.get())

  public companion object {
    @JvmStatic
    public fun create(activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
        contract: Provider<OAuthActivityResultEffectLauncher.Contract>):
        AuthFeatureHostBindingModule_Companion_ProvidesOAuthActivityResultEffectLauncherFactory =
        AuthFeatureHostBindingModule_Companion_ProvidesOAuthActivityResultEffectLauncherFactory(activityResultEffectFactory,
        contract)

    // Both arguments must already be resolved. A null return from the companion throws a
    // NullPointerException with this message.
    @JvmStatic
    public fun providesOAuthActivityResultEffectLauncher(
      activityResultEffectFactory: ActivityResultEffectFactory,
      contract: OAuthActivityResultEffectLauncher.Contract,
    ): OAuthActivityResultEffectLauncher =
        Preconditions.checkNotNull(AuthFeatureHostBindingModule.providesOAuthActivityResultEffectLauncher(activityResultEffectFactory,
        contract), "Cannot return null from a non-@Nullable @Provides method")
  }
}
