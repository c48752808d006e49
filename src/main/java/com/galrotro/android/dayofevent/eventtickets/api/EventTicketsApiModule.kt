/*
 * Dagger bindings for the ticket network layer, all scoped LegacySingleton; the PDF and Google Pay
 * passes APIs just wrap CoreGalroTroApi.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApiImpl
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

@Module
internal class EventTicketsApiModule {

    /**
     * One instance per scope matters here, because the relay inside is shared only if every caller
     * gets this same object.
     */
    @Provides
    @LegacySingleton
    fun provideEventTicketsApi(
        eventTicketsApiService: EventTicketsApiService,
    ): EventTicketsApi {
        return EventTicketsApiImpl(
            api = eventTicketsApiService
        )
    }

    @Provides
    @LegacySingleton
    fun providePdfApi(api: CoreGalroTroApi): PdfApi {
        return PdfApiImpl(
            coreGalroTroApi = api
        )
    }

    @Provides
    @LegacySingleton
    fun provideGooglePayPassesApi(api: CoreGalroTroApi): GooglePayPassesApi {
        return GooglePayPassesApiImpl(
            coreGalroTroApi = api,
        )
    }
}
