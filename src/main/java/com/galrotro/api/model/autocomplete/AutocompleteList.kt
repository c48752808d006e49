/*
 * Holds one autocomplete suggestion, decoded from JSON by kotlinx.serialization with snake_case
 * keys mapped through SerialName, and packed into an Android Parcel by hand. writeToParcel and
 * createFromParcel must handle fields in the same sequence (name, score, both list resources,
 * images, imageUrl), or every later read lands on the wrong bytes.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.discovery.ListResource
import com.galrotro.domain.common.model.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteList(

    var name: String?,

    var score: Double?,

    @SerialName("list_resource")
    var listResource: ListResource?,

    @SerialName("related_list_resource")
    var relatedListsResource: ListResource?,

    var images: Image?,

    @SerialName("image")
    var imageUrl: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // score is a var, so Kotlin cannot smart-cast it after the null check; a score of 0.5
            // writes int 1 then double 0.5, while null writes only int 0.
            out.writeDouble(score!!)
        }
        if (listResource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // ListResource is written inline with no class name, so the reader must call
            // ListResource.CREATOR directly instead of readParcelable.
            listResource!!.writeToParcel(out, flags)
        }
        if (relatedListsResource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            relatedListsResource!!.writeToParcel(out, flags)
        }
        // writeParcelable stores the concrete class name before the contents, which is why the
        // reader supplies a class loader.
        out.writeParcelable(images, flags)
        out.writeString(imageUrl)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteList> = object : Parcelable.Creator<AutocompleteList> {
            // Each flag is read just before its value, so a 0 skips the value read and the next
            // field starts right after the flag.
            override fun createFromParcel(parcel: Parcel): AutocompleteList {
                val list = AutocompleteList(
                    name = parcel.readString(),
                    score = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    listResource = if (parcel.readInt() == 0) null else ListResource.CREATOR.createFromParcel(parcel),
                    relatedListsResource = if (parcel.readInt() == 0) null else ListResource.CREATOR.createFromParcel(
                        parcel,
                    ),
                    images = parcel.readParcelable(AutocompleteList::class.java.classLoader),
                    imageUrl = parcel.readString(),
                )
                return list
            }

            override fun newArray(size: Int): Array<AutocompleteList?> = arrayOfNulls(size)
        }
    }
}
