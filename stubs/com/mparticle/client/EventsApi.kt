// Stand-in for mParticle's events endpoint (com.mparticle.client.EventsApi of the mParticle Java
// events SDK, not served by Maven Central): the one call the SDK makes, uploading a batch. The
// service comes from com.mparticle.ApiClient.createService, which records each batch uploaded.
package com.mparticle.client

import com.mparticle.model.Batch

interface EventsApi {

    /**
     * Nothing is sent until the returned call is executed.
     */
    fun uploadEvents(batch: Batch): Call

    fun interface Call {
        fun execute()
    }
}
