/*
 * Wires the geofencing feature for Dagger. The @Binds methods map each interface to its
 * implementation class. The companion's @Provides methods build shared platform objects from the
 * application context: an SQLite driver feeding GeofencingDatabase, the Play Services
 * GeofencingClient, and a private SharedPreferences file backing a named counter.
 * LegacySingleton-marked objects are reused within that scope. Unmarked bindings give a fresh
 * instance per injection unless their implementation class carries its own scope.
 */
package com.galrotro.android.geofencing.dagger

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.galrotro.android.counting.CountingRepository
import com.galrotro.android.counting.SynchronizedPersistentCounter
import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.logic.GeofenceAddController
import com.galrotro.android.geofencing.logic.GeofenceRegistrationController
import com.galrotro.android.geofencing.logic.GeofenceRemovalController
import com.galrotro.android.geofencing.logic.impl.GeofenceAddControllerImpl
import com.galrotro.android.geofencing.logic.impl.GeofenceRegistrationControllerImpl
import com.galrotro.android.geofencing.logic.impl.GeofenceRemovalControllerImpl
import com.galrotro.android.geofencing.mapper.GeofenceMapper
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.geofencing.repository.GeofencingWorkRepository
import com.galrotro.android.geofencing.repository.sqldelight.SqlDelightGeofencingDataRepository
import com.galrotro.dagger.scope.LegacySingleton
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Binds
import dagger.Provides
import javax.inject.Named

@dagger.Module
public abstract class GeofencingModule {
    @Binds
    public abstract fun bindsGeofencingWorkRepository(geofencingWorkRepository: GeofencingWorkRepository.Impl): GeofencingWorkRepository

    /**
     * Scoped so that every consumer within the LegacySingleton scope shares one data repository
     * instance.
     */
    @LegacySingleton
    @Binds
    internal abstract fun bindsGeofencingDataRepository(geofencingDataRepository: SqlDelightGeofencingDataRepository): GeofencingDataRepository

    @LegacySingleton
    @Binds
    public abstract fun bindsGeofencingPlatformRepository(geofencingPlatformRepository: GeofencingPlatformRepository.Impl): GeofencingPlatformRepository

    @Binds
    public abstract fun bindsGeofenceRemovalController(geofenceRemovalController: GeofenceRemovalControllerImpl): GeofenceRemovalController

    @Binds
    public abstract fun bindsGeofenceRegistrationController(geofenceRegistrationController: GeofenceRegistrationControllerImpl): GeofenceRegistrationController

    @Binds
    public abstract fun bindsGeofenceAddController(geofenceAddController: GeofenceAddControllerImpl): GeofenceAddController

    @Binds
    public abstract fun bindsGeofenceMapper(geofenceMapper: GeofenceMapper.Impl): GeofenceMapper

    public companion object {
        public const val GEOFENCING_COUNTING_REPOSITORY: String = "geofencing_counting_repository"
        private const val GEOFENCING_SHARED_PREFERENCES = "geofencing_shared_preferences"

        @LegacySingleton
        @Provides
        public fun providesAndroidDriver(@Named("application_context") context: Context): SqlDriver {
            // Opens geofencing.db, creating its tables from the schema on first use. Scoping keeps
            // a single driver per component.
            return AndroidSqliteDriver(
                schema = GeofencingDatabase.Schema,
                context = context,
                name = "geofencing.db"
            )
        }

        @LegacySingleton
        @Provides
        public fun providesGeofencingDatabase(driver: SqlDriver): GeofencingDatabase = GeofencingDatabase(driver)

        @LegacySingleton
        @Provides
        public fun providesGeofencingClient(@Named("application_context") context: Context): GeofencingClient = LocationServices.getGeofencingClient(context)

        @LegacySingleton
        @Provides
        @Named(GEOFENCING_COUNTING_REPOSITORY)
        public fun providesCountingRepository(@Named(GEOFENCING_SHARED_PREFERENCES) sharedPreferences: SharedPreferences): CountingRepository {
            // Backed by the preferences file from providesSharedPreferences, which Android stores
            // on disk.
            return SynchronizedPersistentCounter(sharedPreferences)
        }

        @LegacySingleton
        @Provides
        @Named(GEOFENCING_SHARED_PREFERENCES)
        public fun providesSharedPreferences(@Named("application_context") context: Context): SharedPreferences {
            // MODE_PRIVATE limits access to this file to the calling app.
            return context.getSharedPreferences(GEOFENCING_SHARED_PREFERENCES, Context.MODE_PRIVATE)
        }
    }
}
