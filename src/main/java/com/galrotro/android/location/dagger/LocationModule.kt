/*
 * Wires the lower layers of the location stack: the fused location provider wrapper, geocoding and
 * country determination. Two platform geocode mappers are bound under the qualifier names from
 * GeocodeMapper's companion. They are then combined into the unqualified GeocodeMapper, which
 * feeds the location controller and both country determiners. Every binding is
 * LegacySingleton-scoped, so each qualifier resolves to one instance per component.
 */
package com.galrotro.android.location.dagger

import android.content.Context
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.Logger
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.countrydeterminer.BaseCountryDeterminerImpl
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.geocoder.GeocodeMapperAndroid
import com.galrotro.android.location.geocoder.GeocodeMapperGooglePlay
import com.galrotro.android.location.geocoder.GeocodeMapperGalroTro
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapperImpl
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * A wrapper passed to the constructor replaces the default wrapper for every consumer in the
 * component, and the default null keeps FusedLocationProviderApiWrapperImpl.
 */
@Module
class LocationModule(
    private val overrideFusedLocationProviderApiWrapper: FusedLocationProviderApiWrapper? = null
) {

    @LegacySingleton
    @Provides
    internal fun providerFusedLocationProviderApiWrapper(
        @Named("application_context") application: Context,
    ): FusedLocationProviderApiWrapper {
        // Because of the Elvis fallback, the application context is only used when no override was
        // given.
        return overrideFusedLocationProviderApiWrapper
            ?: FusedLocationProviderApiWrapperImpl(
                context = application,
            )
    }

    @LegacySingleton
    @Provides
    internal fun provideGeocodeMapper(
        @Named(GeocodeMapper.NAMED_ANDROID) geocodeMapperAndroid: GeocodeMapper,
        @Named(GeocodeMapper.NAMED_GOOGLE_PLAY) geocodeMapperGooglePlay: GeocodeMapper,
    ): GeocodeMapper {
        // Both qualified mappers are wrapped here, so callers that inject a plain GeocodeMapper
        // get this composite rather than either platform mapper directly.
        return GeocodeMapperGalroTro(
            geocodeMapperAndroid,
            geocodeMapperGooglePlay
        )
    }

    @LegacySingleton
    @Provides
    @Named(GeocodeMapper.NAMED_ANDROID)
    internal fun provideGeocodeMapperAndroid(
        @Named("application_context") application: Context,
        logger: Logger,
    ): GeocodeMapper {
        return GeocodeMapperAndroid(application, logger)
    }

    @LegacySingleton
    @Provides
    @Named(GeocodeMapper.NAMED_GOOGLE_PLAY)
    internal fun provideGeocodeMapperGooglePlay(logger: Logger): GeocodeMapper {
        return GeocodeMapperGooglePlay(logger)
    }

    /**
     * Uses the unqualified, geocoder-backed controller from LocationControllerModule.
     */
    @LegacySingleton
    @Provides
    @Named("BaseCountryDeterminer")
    internal fun provideBaseCountryDeterminer(
        locationController: LegacyLocationController,
        authController: AuthController,
        geocodeMapper: GeocodeMapper,
    ): CountryDeterminer {
        return BaseCountryDeterminerImpl(locationController, authController, geocodeMapper)
    }

    /**
     * Differs from the binding above only in taking the controller built without a geocoder, and
     * it still receives the same composite GeocodeMapper.
     */
    @LegacySingleton
    @Provides
    @Named("BaseCountryDeterminerWithoutGeocoding")
    internal fun provideBaseCountryDeterminerWithoutGeocoding(
        @Named("LocationControllerNoGeocoder") locationController: LegacyLocationController,
        authController: AuthController,
        geocodeMapper: GeocodeMapper,
    ): CountryDeterminer {
        return BaseCountryDeterminerImpl(locationController, authController, geocodeMapper)
    }
}
