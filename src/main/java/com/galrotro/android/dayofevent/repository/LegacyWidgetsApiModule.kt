/*
 * Binds LegacyWidgetsApiImpl to LegacyWidgetsApi with @Binds, scoped so the component shares one
 * instance. Dagger must be able to construct the impl itself.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApiImpl
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Binds
import dagger.Module

@Module
abstract class LegacyWidgetsApiModule {

    @LegacySingleton
    @Binds
    abstract fun provideLegacyWidgetsApi(
        legacyWidgetsApiImpl: LegacyWidgetsApiImpl,
    ): LegacyWidgetsApi
}
