// Stand-in for the mParticle events SDK's Batch model (com.mparticle.model.Batch), not served by
// Maven Central: the fluent setters the SDK calls, and the values they set, to be read back.
package com.mparticle.model

class Batch {
    var environment: Environment? = null
        private set
    val events: MutableList<CustomEvent> = mutableListOf()
    var userIdentities: UserIdentities? = null
        private set
    var applicationInfo: ApplicationInformation? = null
        private set
    var deviceInfo: DeviceInformation? = null
        private set

    fun environment(environment: Environment) = apply { this.environment = environment }

    fun addEventsItem(event: CustomEvent) = apply { events.add(event) }

    fun userIdentities(userIdentities: UserIdentities) = apply { this.userIdentities = userIdentities }

    fun applicationInfo(applicationInfo: ApplicationInformation) = apply { this.applicationInfo = applicationInfo }

    fun deviceInfo(deviceInfo: DeviceInformation) = apply { this.deviceInfo = deviceInfo }

    enum class Environment { DEVELOPMENT, PRODUCTION }
}
