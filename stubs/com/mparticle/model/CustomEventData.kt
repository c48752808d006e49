// Stand-in for the mParticle events SDK's CustomEventData model (com.mparticle.model.CustomEventData),
// not served by Maven Central: an event's name, attributes, time and message id.
package com.mparticle.model

class CustomEventData {
    var customEventType: CustomEventType? = null
        private set
    var eventName: String? = null
        private set
    var customAttributes: Map<String, String>? = null
        private set
    var timestampUnixtimeMs: Long? = null
        private set
    var sourceMessageId: String? = null
        private set

    fun customEventType(customEventType: CustomEventType) = apply { this.customEventType = customEventType }

    fun eventName(eventName: String) = apply { this.eventName = eventName }

    fun customAttributes(customAttributes: Map<String, String>) = apply { this.customAttributes = customAttributes }

    fun timestampUnixtimeMs(timestampUnixtimeMs: Long) = apply { this.timestampUnixtimeMs = timestampUnixtimeMs }

    fun sourceMessageId(sourceMessageId: String) = apply { this.sourceMessageId = sourceMessageId }

    enum class CustomEventType { OTHER }
}
