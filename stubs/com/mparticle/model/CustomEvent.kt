// Stand-in for the mParticle events SDK's CustomEvent model (com.mparticle.model.CustomEvent), not
// served by Maven Central: an event of a batch, with its type and data.
package com.mparticle.model

class CustomEvent {
    var eventType: EventTypeEnum? = null
        private set
    var data: CustomEventData? = null
        private set

    fun eventType(eventType: EventTypeEnum) = apply { this.eventType = eventType }

    fun data(data: CustomEventData) = apply { this.data = data }

    enum class EventTypeEnum { CUSTOM_EVENT }
}
