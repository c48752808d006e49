// Stand-in for the mParticle events SDK's UserIdentities model (com.mparticle.model.UserIdentities),
// not served by Maven Central: the signed-in user's id and email sent with a batch.
package com.mparticle.model

class UserIdentities {
    var customerId: String? = null
        private set
    var email: String? = null
        private set

    fun customerId(customerId: String?) = apply { this.customerId = customerId }

    fun email(email: String?) = apply { this.email = email }
}
