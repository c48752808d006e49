/*
 * Dagger module that provides a null HelpCenterNavigator to anything that injects the nullable
 * type.
 */
package com.galrotro.android.support.sdk

import com.galrotro.android.support.platform.HelpCenterNavigator

import dagger.Module
import dagger.Provides

@Module
public class SdkDummyCxModule {
    @Provides
    internal fun provideHelpCenterNavigator(): HelpCenterNavigator? {
        return null
    }
}
