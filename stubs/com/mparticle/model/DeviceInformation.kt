// Stand-in for the mParticle events SDK's DeviceInformation model
// (com.mparticle.model.DeviceInformation), not served by Maven Central: the device a batch came from.
package com.mparticle.model

class DeviceInformation {
    var device: String? = null
        private set
    var deviceModel: String? = null
        private set
    var osVersion: String? = null
        private set
    var androidAdvertisingId: String? = null
        private set

    fun device(device: String?) = apply { this.device = device }

    fun deviceModel(deviceModel: String?) = apply { this.deviceModel = deviceModel }

    fun osVersion(osVersion: String?) = apply { this.osVersion = osVersion }

    fun androidAdvertisingId(androidAdvertisingId: String?) = apply { this.androidAdvertisingId = androidAdvertisingId }
}
