/*
 * Carries two lists of domain names, those that failed and those in maintenance, under snake_case
 * JSON keys for kotlinx.serialization and as an Android Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BulkOpenStatus(
    @SerialName("domains_failed")
    val domainsFailed: List<String>,
    @SerialName("domains_in_maintenance")
    val domainsInMaintenance: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(domainsFailed)
        dest.writeStringList(domainsInMaintenance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BulkOpenStatus> {
            // Reads the failed list and then the maintenance list, in the order writeToParcel
            // wrote them; reversing either side would silently swap the two, and !! throws if a
            // list comes back null.
            override fun createFromParcel(source: Parcel) = BulkOpenStatus(
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<BulkOpenStatus?> = arrayOfNulls(size)
        }
    }
}
