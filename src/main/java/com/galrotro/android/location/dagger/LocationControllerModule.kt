/*
 * Declares two Dagger bindings of LegacyLocationController built from the same location provider
 * wrapper, schedulers, preferences and permission checker. The unqualified one also takes a
 * GeocodeMapper, while the one qualified "LocationControllerNoGeocoder" is built without one. Both
 * are LegacySingleton-scoped, so each qualifier resolves to one shared instance per component of
 * that scope.
 */
package com.galrotro.android.location.dagger

import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.controller.LegacyLocationControllerImpl
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.android.location.controller.NoGeocoderLocationControllerImpl
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LocationControllerModule {

    /**
     * This is the default binding, and the GeocodeMapper it receives is the composite one provided
     * unqualified in LocationModule.
     */
    @LegacySingleton
    @Provides
    internal fun provideLocationController(
        fusedLocationProviderApiWrapper: FusedLocationProviderApiWrapper,
        rxSchedulerFactory: RxSchedulerFactory2,
        preferences: LocationPreferences,
        geocodeMapper: GeocodeMapper,
        checker: PermissionChecker,
    ): LegacyLocationController =
        LegacyLocationControllerImpl(
            fusedLocationProviderApiWrapper = fusedLocationProviderApiWrapper,
            rxSchedulerFactory = rxSchedulerFactory,
            preferences = preferences,
            geocodeMapper = geocodeMapper,
            checker = checker
        )

    /**
     * An injection point must carry this same Named qualifier to get this instance, as
     * BaseCountryDeterminerWithoutGeocoding in LocationModule does.
     */
    @LegacySingleton
    @Provides
    @Named("LocationControllerNoGeocoder")
    internal fun provideLocationControllerWithoutGeocoder(
        fusedLocationProviderApiWrapper: FusedLocationProviderApiWrapper,
        rxSchedulerFactory: RxSchedulerFactory2,
        preferences: LocationPreferences,
        checker: PermissionChecker,
    ): LegacyLocationController =
        NoGeocoderLocationControllerImpl(
            fusedLocationProviderApiWrapper,
            rxSchedulerFactory,
            preferences,
            checker
        )
}
