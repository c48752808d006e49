/*
 * Binds the SdkApi to the service interfaces it implements. @Binds only reuses an existing
 * instance and builds no new object. Every binding except the LongTimeout one takes the
 * unqualified SdkApi, so the event tickets, venue link and support info services share the
 * 10-second instance with the plain CoreGalroTroApi.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiService
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiService
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.support.api.SupportInfoApi

import dagger.Binds
import dagger.Module

@Module
internal abstract class SdkLegacyNetworkBindingModule {

    /**
     * Unqualified CoreGalroTroApi uses the 10-second SdkApi.
     */
    @Binds
    abstract fun bindCoreGalroTroApi(sdkApi: SdkApi): CoreGalroTroApi

    /**
     * The LongTimeout-qualified CoreGalroTroApi is backed by the 60-second SdkApi.
     */
    @LongTimeout
    @Binds
    abstract fun bindLongTimeoutGalroTroApi(@LongTimeout sdkApi: SdkApi): CoreGalroTroApi

    /**
     * None of the three services below has a LongTimeout variant, so changing one to the 60-second
     * client needs its own qualified binding.
     */
    @Binds
    abstract fun bindEventTicketsApiService(sdkApi: SdkApi): EventTicketsApiService

    @Binds
    abstract fun bindEventTicketsVenueApiService(sdkApi: SdkApi): EventVenueLinkApiService

    @Binds
    abstract fun provideSupportInfoApi(sdkApi: SdkApi): SupportInfoApi
}
