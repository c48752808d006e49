/*
 * Enumerates the billing-address inputs as singleton objects. Each one carries a key string, a
 * layout resource to inflate, and the view ids used to find its container, its wrapper and its
 * text field. Every object implements Parcelable by hand. writeToParcel stores one int, and its
 * CREATOR reads that int back and returns the same singleton, so a parceled value comes back as
 * the identical object and reference checks or when-branches still match. FirstName and LastName
 * share one layout and one outer container id, and differ only in their wrapper and text ids.
 */
package com.galrotro.android.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.galrotro.android.payment.mvp.R

/**
 * The private constructor on this sealed class limits the field types to the nested objects below.
 * For single-field layouts, viewIdRes and containerRes hold the same wrapper id. For the name
 * fields, viewIdRes is the shared name container and containerRes is the per-field wrapper.
 */
sealed class BillingEntryFieldType private constructor(
    val name: String,
    @LayoutRes val layoutRes: Int,
    @IdRes val viewIdRes: Int,
    val containerRes: Int,
    val textRes: Int
) : Parcelable {

    object Address1 : BillingEntryFieldType("address1", R.layout.sge_layout_billing_address_address_1, R.id.sge_address1_wrap, R.id.sge_address1_wrap, R.id.sge_address1), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written value is only a marker. createFromParcel reads one int and ignores it,
            // so writing exactly one int keeps the parcel position in step for any data that
            // follows.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Address1> = object : Parcelable.Creator<Address1> {
            override fun createFromParcel(parcel: Parcel): Address1 {
                parcel.readInt()
                // Returning the existing object rather than a new instance keeps Address1 a true
                // singleton after a round trip.
                return Address1
            }

            override fun newArray(size: Int): Array<Address1?> {
                // Only allocates a null-filled array of the requested size.
                return arrayOfNulls(size)
            }
        }

    }

    object Address2 : BillingEntryFieldType("address2", R.layout.sge_layout_billing_address_address_2, R.id.sge_address2_wrap, R.id.sge_address2_wrap, R.id.sge_address2), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int marker scheme as Address1, and each object below repeats it
            // unchanged.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Address2> = object : Parcelable.Creator<Address2> {
            override fun createFromParcel(parcel: Parcel): Address2 {
                parcel.readInt()
                return Address2
            }

            override fun newArray(size: Int): Array<Address2?> {
                return arrayOfNulls(size)
            }
        }
    }

    object City : BillingEntryFieldType("city", R.layout.sge_layout_billing_address_city, R.id.sge_city_wrap, R.id.sge_city_wrap, R.id.sge_city), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                parcel.readInt()
                return City
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Country : BillingEntryFieldType("country", R.layout.sge_layout_billing_address_country, R.id.sge_country_wrap, R.id.sge_country_wrap, R.id.sge_country), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                parcel.readInt()
                return Country
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * FirstName shares its layout and its viewIdRes with LastName, so both inputs resolve to the
     * same name container, and only containerRes and textRes tell them apart.
     */
    object FirstName : BillingEntryFieldType("first_name", R.layout.sge_layout_billing_address_first_name_last_name, R.id.sge_name_container, R.id.sge_first_name_wrap, R.id.sge_first_name), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FirstName> = object : Parcelable.Creator<FirstName> {
            override fun createFromParcel(parcel: Parcel): FirstName {
                parcel.readInt()
                return FirstName
            }

            override fun newArray(size: Int): Array<FirstName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any change to the shared name layout must keep both the first-name and last-name wrapper ids
     * present.
     */
    object LastName : BillingEntryFieldType("last_name", R.layout.sge_layout_billing_address_first_name_last_name, R.id.sge_name_container, R.id.sge_last_name_wrap, R.id.sge_last_name), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LastName> = object : Parcelable.Creator<LastName> {
            override fun createFromParcel(parcel: Parcel): LastName {
                parcel.readInt()
                return LastName
            }

            override fun newArray(size: Int): Array<LastName?> {
                return arrayOfNulls(size)
            }
        }
    }

    object State : BillingEntryFieldType("state", R.layout.sge_layout_billing_address_state, R.id.sge_state_wrap, R.id.sge_state_wrap, R.id.sge_state), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                parcel.readInt()
                return State
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Zip : BillingEntryFieldType("zip", R.layout.sge_layout_billing_address_zip, R.id.sge_zip_wrap, R.id.sge_zip_wrap, R.id.sge_zip), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Zip> = object : Parcelable.Creator<Zip> {
            override fun createFromParcel(parcel: Parcel): Zip {
                parcel.readInt()
                // Like the other objects, Zip reads and discards the single int written by
                // writeToParcel before returning itself.
                return Zip
            }

            override fun newArray(size: Int): Array<Zip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
