/*
 * Carries no state: it parcels to zero bytes and comes back as a new instance, and every instance
 * is equal to every other.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The Google Pay block of a stored payment method; the app reads none of its fields.
 */
@Serializable
class GooglePayCheckoutParams : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nothing is written, which is why createFromParcel reads nothing and a parent parcel stays
     * aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is GooglePayCheckoutParams

    /**
     * Fixed at 0 so that equal instances share a hash code.
     */
    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayCheckoutParams> = object : Parcelable.Creator<GooglePayCheckoutParams> {
            override fun createFromParcel(source: Parcel): GooglePayCheckoutParams = GooglePayCheckoutParams()

            override fun newArray(size: Int): Array<GooglePayCheckoutParams?> = arrayOfNulls(size)
        }
    }
}
