// Stand-in for the mParticle events SDK's ApplicationInformation model
// (com.mparticle.model.ApplicationInformation), not served by Maven Central: the app version.
package com.mparticle.model

class ApplicationInformation {
    var applicationVersion: String? = null
        private set

    fun applicationVersion(applicationVersion: String?) = apply { this.applicationVersion = applicationVersion }
}
