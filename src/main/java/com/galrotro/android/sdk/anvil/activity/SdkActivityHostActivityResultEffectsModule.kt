/*
 * Supplies activity-result plumbing for FeatureHostScope: a registry-backed ActivityResultManager
 * built with the injected Logger, and an effect factory built on top of that same manager.
 */
package com.galrotro.android.sdk.anvil.activity

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactoryImpl
import com.galrotro.android.activityresult_effects.ActivityResultManager
import com.galrotro.android.activityresult_effects.ActivityResultRegistryActivityResultManager
import com.galrotro.android.contract.Logger
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@ContributesTo(FeatureHostScope::class)
@Module
object SdkActivityHostActivityResultEffectsModule {

  /**
   * Being scoped, one manager instance is shared by everything in a FeatureHostScope component.
   */
  @FeatureHostScope
  @Provides
  fun providesActivityResultManager(logger: Logger): ActivityResultManager {
    return ActivityResultRegistryActivityResultManager(logger = logger)
  }

  /**
   * Also scoped, and it receives the scoped manager from the method above, so the factory and
   * direct users share one manager.
   */
  @FeatureHostScope
  @Provides
  fun providesActivityResultEffectFactory(activityResultManager: ActivityResultManager): ActivityResultEffectFactory {
    return ActivityResultEffectFactoryImpl(activityResultManager = activityResultManager)
  }
}
