/*
 * Holds the mutable email and phone contact for a purchase; makeCopy returns a separate instance
 * whose fields can change independently.
 */
package com.galrotro.api.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PurchaseContact(
    var email: String? = null,
    var phone: String? = null
) : Parcelable {
    fun makeCopy(): PurchaseContact {
        return copy()
    }
}
