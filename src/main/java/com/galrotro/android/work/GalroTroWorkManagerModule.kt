/*
 * Supplies the app-wide WorkManager and binds GalroTroWorkManager to GalroTroWorkManagerImpl, both
 * as LegacySingleton.
 */
package com.galrotro.android.work

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.galrotro.android.environment.SGEnvironment
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class GalroTroWorkManagerModule {

    @Binds
    @LegacySingleton
    abstract fun bindGalroTroWorkManager(workManager: GalroTroWorkManagerImpl): GalroTroWorkManager

    @Module
    companion object {
        @Provides
        @LegacySingleton
        fun provideAndroidWorkManager(@Named("application_context") context: Context): WorkManager {
            // getInstance throws IllegalStateException when WorkManager is not yet initialized;
            // this branch then initializes it with VERBOSE logging on dev builds and ERROR
            // otherwise, and fetches it again.
            return try {
                WorkManager.getInstance(context)
            } catch (e: IllegalStateException) {
                val loggerLevel = if (SGEnvironment.isDevBuild)
                    Log.VERBOSE
                else
                    Log.ERROR

                val config = Configuration.Builder()
                    .setMinimumLoggingLevel(loggerLevel)
                    .build()

                // This must precede the second getInstance, which would otherwise throw again.
                WorkManager.initialize(context, config)
                WorkManager.getInstance(context)
            }
        }
    }
}
