/*
 * Adds two types to the Set<HostActivityInitializable> that Dagger multibinds in FeatureHostScope,
 * so any code injecting that set receives both.
 */
package com.galrotro.android.sdk.anvil

import com.galrotro.android.auth.view.OAuthActivityResultEffectLauncher
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.anvil.host.HostActivityInitializable
import com.galrotro.parties.di.effect.SharePartyEffectsProviderImpl
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@ContributesTo(FeatureHostScope::class)
@Module
abstract class SdkActivityHostInitializablesBindingModule {

  @Binds
  @IntoSet
  abstract fun bindsOAuthEffectLauncher(launcher: OAuthActivityResultEffectLauncher): HostActivityInitializable

  /**
   * Dagger must already know how to build SharePartyEffectsProviderImpl, or graph compilation
   * fails.
   */
  @Binds
  @IntoSet
  abstract fun bindsSharePartyEffectsProvider(launcher: SharePartyEffectsProviderImpl): HostActivityInitializable
}
