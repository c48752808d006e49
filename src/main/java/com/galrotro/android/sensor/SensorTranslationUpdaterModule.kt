/*
 * Dagger module that supplies the TranslationUpdater binding.
 */
package com.galrotro.android.sensor

import android.content.Context
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class SensorTranslationUpdaterModule {

  /**
   * Builds a SensorTranslationUpdater from the named application context, scoped as a
   * LegacySingleton.
   */
  @Provides
  @LegacySingleton
  fun provideSensorTranslationModule(@Named("application_context") context: Context): TranslationUpdater =
    SensorTranslationUpdater(context)
}
