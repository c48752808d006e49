/*
 * Sends one venue map click through OnVenueMapClickActionEffectService, the generated callback
 * provider, SdkAnalytics and the mParticle events API. It then reads the resulting upload from
 * ApiClient.uploadedBatches. The batch must carry the event name, custom attributes, the signed-in
 * user's id, the advertising id and the production environment.
 */
package com.galrotro.java.tracker

import arrow.core.none
import arrow.core.toOption
import com.galrotro.advertising.AdvertisingInfoController
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.sdk.analytics.SdkAnalytics
import com.galrotro.android.sdk.auth.InMemoryAuthController
import com.galrotro.android.utilities.BuildVersionImpl
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.domain.common.model.user.AuthUser
import com.mparticle.ApiClient
import com.mparticle.client.EventsApi
import com.mparticle.model.Batch
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnalyticsEventChainTest {

    @Test
    fun venueMapClickEffectUploadsItsEventThroughMParticle() {
        // uploadedBatches is reached through the ApiClient class rather than an instance, so it is
        // cleared before this test's upload.
        ApiClient.uploadedBatches.clear()
        // The user signed in is id 7, which later appears as the batch's customer id.
        val signedIn = InMemoryAuthController(none(), AuthUser(id = 7, email = "fan@example.com").toOption())
        // singleAdvertisingInfo throws, so the chain only passes if it reads the id through
        // singleAdvertisingId.
        val advertising = object : AdvertisingInfoController {
            override fun singleAdvertisingId() = Single.just("ad-1")
            override fun singleAdvertisingInfo() = throw UnsupportedOperationException()
        }
        // Joined as the program joins them: SdkAnalytics is the ActionTracker, the module's provider wraps it,
        // and the module @Binds each On*Action to that AnalyticsActionTrackerImpl.
        val tracker: ActionTracker = SdkAnalytics(
            ApiClient("key", "secret").createService(EventsApi::class.java),
            signedIn,
            BuildVersionImpl("9.1"),
            ClientIdImpl("client-1"),
            advertising,
            IODispatcher(Dispatchers.Unconfined),
        )
        // The generated factory's static provide method is called directly with the tracker.
        val callback: OnVenueMapClickAction =
            AnalyticsCallbackProviderModule_Companion_ProvideAnalyticsActionTrackerImplFactory
                .provideAnalyticsActionTrackerImpl(tracker)
        // venueId 12 and venueConfigId 34 must arrive as the string attributes "12" and "34".
        val effect = OnVenueMapClickActionEffectService(callback).venueMapClickEffect<String>(venueId = 12, venueConfigId = 34)

        // The effect gets the runBlocking scope and an empty second lambda. With
        // Dispatchers.Unconfined behind the IO dispatcher, its work starts on this thread.
        runBlocking { effect(this) {} }

        // Exactly one batch holding exactly one event may be uploaded.
        val batch = ApiClient.uploadedBatches.single()
        val data = batch.events.single().data!!
        assertEquals("venue:map:click", data.eventName)
        assertEquals(
            mapOf(
                "venue_id" to "12",
                "venue_config_id" to "34",
                "schema_version" to "1.0.0",
                "sdk_client_id" to "client-1",
                "is_sdk" to "true",
            ),
            data.customAttributes,
        )
        assertEquals("7", batch.userIdentities!!.customerId)
        assertEquals("ad-1", batch.deviceInfo!!.androidAdvertisingId)
        assertEquals(Batch.Environment.PRODUCTION, batch.environment)
    }
}
