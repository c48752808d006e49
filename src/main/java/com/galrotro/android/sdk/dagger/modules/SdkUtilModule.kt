/*
 * Dagger module that provides a LegacySingleton-scoped AndroidPermissionChecker built on the
 * application context, and exposes IdFactory.Impl as IdFactory.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context

import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.utilities.AndroidPermissionChecker
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.identifying.IdFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class SdkUtilModule {
    @Provides @LegacySingleton
    fun providePermissionChecker(@Named("application_context") context: Context): PermissionChecker {
        return AndroidPermissionChecker(context)
    }

    @Provides
    fun providesIdFactory(factory: IdFactory.Impl): IdFactory {
        return factory
    }
}
