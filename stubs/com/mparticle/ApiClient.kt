// Stand-in for mParticle's server-to-server events API client (com.mparticle.ApiClient of the
// mParticle Java events SDK), which Maven Central does not serve. Nothing goes over the network:
// every batch handed to a service it creates is kept in [uploadedBatches], where a test or a run
// reads the events back.
package com.mparticle

import com.mparticle.client.EventsApi
import com.mparticle.model.Batch
import java.util.Collections

class ApiClient(
    val apiKey: String,
    val apiSecret: String,
) {

    /**
     * Only [EventsApi] is served; its uploads are recorded and answer as delivered.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        require(serviceClass == EventsApi::class.java) { "No stand-in for $serviceClass" }
        val api = object : EventsApi {
            override fun uploadEvents(batch: Batch): EventsApi.Call = EventsApi.Call {
                uploadedBatches.add(batch)
            }
        }
        return serviceClass.cast(api)
    }

    companion object {
        /**
         * Every batch uploaded through any client, in the order the uploads ran.
         */
        @JvmField
        val uploadedBatches: MutableList<Batch> = Collections.synchronizedList(mutableListOf())
    }
}
