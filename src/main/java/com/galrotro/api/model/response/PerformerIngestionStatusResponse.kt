/*
 * Holds a response's meta and an optional list of per-service ingestion statuses, decoded from
 * JSON through kotlinx.serialization and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: meta, then a null
 * flag, then the count and each status.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.performeringestion.PerformerIngestionServiceStatus
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

@Serializable
data class PerformerIngestionStatusResponse(@JvmField val meta: Meta?, @SerialName("services") val serviceStatuses: ArrayList<PerformerIngestionServiceStatus>? = ArrayList()) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(meta, flags)
        // A leading 0 or 1 flag keeps a null list distinct from an empty one after the round trip;
        // for example, an empty list writes 1 and then 0.
        if (serviceStatuses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(serviceStatuses.size)
            serviceStatuses.forEach {
                // Each status is written with no class name, so the reader must rebuild it with
                // the status type's own creator rather than with readParcelable.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PerformerIngestionStatusResponse> {

        override fun createFromParcel(parcel: Parcel) = PerformerIngestionStatusResponse(
            meta = parcel.readParcelable(PerformerIngestionStatusResponse::class.java.classLoader),
            serviceStatuses = when (parcel.readInt()) {
                // Any nonzero flag counts as present, which matches the 1 written above.
                0 -> null
                else -> ArrayList<PerformerIngestionServiceStatus>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this += parcelableCreator<PerformerIngestionServiceStatus>().createFromParcel(parcel)
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<PerformerIngestionStatusResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformerIngestionStatusResponse> = Creator()
    }
}
