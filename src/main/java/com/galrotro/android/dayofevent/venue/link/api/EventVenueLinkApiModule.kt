package com.galrotro.android.dayofevent.venue.link.api

import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

/**
 * Wires the venue link API over its backing service.
 */
@Module
class EventVenueLinkApiModule {

    @Provides
    @LegacySingleton
    fun provideEventTicketsVenueApi(
        api: EventVenueLinkApiService,
    ): EventVenueLinkApi {
        return EventVenueLinkApiImpl(
            api = api,
        )
    }
}
