/*
 * Pairs a quantity with an Event; it is serializable and can also be passed between Android
 * components as a Parcelable.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(@JvmField var quantity: Int, @JvmField var event: Event) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel: the int comes first, then the
     * event.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
        dest.writeParcelable(event, flags)
    }

    companion object {
        /**
         * The readParcelable overload that takes a class loader is deprecated on newer Android
         * APIs.
         */
        @Suppress("deprecation")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(source: Parcel): Subscription {
                // The non-null assertion throws if the parcel held a null event.
                return Subscription(source.readInt(), source.readParcelable(Subscription::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
        }
    }
}
