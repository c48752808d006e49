/*
 * Maps each argument name to a list of string values, using a custom JSON serializer and
 * hand-written parcel code. The parcel holds a 0/1 presence flag, then the entry count, then each
 * key followed by its string list.
 */
package com.galrotro.api.model.discovery

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = ListResourceArgumentsSerializer::class)
data class ListResourceArguments(
    @JvmField var arguments: MutableMap<String, MutableList<String>>? = HashMap()
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListResourceArguments> = object : Parcelable.Creator<ListResourceArguments> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ListResourceArguments = ListResourceArguments(
                arguments = if (source.readInt() == 0) null else
                    (source.readInt().let { size -> LinkedHashMap<String?, MutableList<String>?>(size).apply { 
                        // The LinkedHashMap keeps parcel order, and readString or
                        // createStringArrayList may return null, hence the unchecked cast.
                        repeat(size) { put(source.readString(), source.createStringArrayList()) }
                    }} as MutableMap<String, MutableList<String>>)
            )

            override fun newArray(size: Int): Array<ListResourceArguments?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val arguments = this.arguments
        if (arguments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many pairs follow; for example {"artist": ["a","b"]}
            // writes 1, 1, "artist", then the list.
            dest.writeInt(arguments.size)
            arguments.forEach { (key, value) -> 
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
    }
}
