/*
 * Provides DayOfEventRepositoryFileManager as SdkDayOfEventFileManager, built from the named
 * application context, with one instance per LegacySingleton scope.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SdkDayOfEventFileManagerModule {

    @Provides
    @LegacySingleton
    internal fun provideDayOfEventRepositoryFileManager(
        @Named("application_context") context: Context,
    ): DayOfEventRepositoryFileManager {
        return SdkDayOfEventFileManager(context)
    }
}
