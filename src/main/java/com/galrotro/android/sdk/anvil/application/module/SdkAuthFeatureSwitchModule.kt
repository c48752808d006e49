/*
 * Supplies an AuthFeatureSwitch that overrides nothing, so every member keeps its interface
 * default.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.auth.presentation.AuthFeatureSwitch
import dagger.Module
import dagger.Provides

@Module
class SdkAuthFeatureSwitchModule {
    @Provides
    internal fun provideAuthFeatureSwitch(): AuthFeatureSwitch {
        return object : AuthFeatureSwitch {}
    }
}
