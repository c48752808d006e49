/*
 * Holds one suggested remediation decoded by kotlinx.serialization, keeping the method as its raw
 * string, and moves it through Parcels with a hand-written layout. writeToParcel and
 * createFromParcel must keep the same order: six strings, a presale count, then each presale.
 * Reordering either side shifts every later read onto the wrong field.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class LegacyListingSuggestedRemediation(
    @SerialName("image_url") val imageUrl: String? = null,
    val title: String? = null,
    val body: String? = null,
    @SerialName("method") val _method: String = "",
    @SerialName("presale_list_title") val presaleListTitle: String? = null,
    @SerialName("skip_remediation_text") val skipRemediationText: String? = null,
    val presales: List<LegacyPresale> = emptyList()
) : Parcelable {
    /**
     * Parsed again on every access rather than stored, so "access-code" gives AccessCode and any
     * other value gives a Default wrapping it.
     */
    val method: LegacyListingRemediationMethod
        get() = LegacyListingRemediationMethod.parse(_method)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(title)
        writeString(body)
        writeString(_method)
        writeString(presaleListTitle)
        writeString(skipRemediationText)
        // The count goes first so the reader knows how many entries follow; two presales write 2
        // and then two presale records.
        writeInt(presales.size)
        presales.forEach { presale ->
            presale.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListingSuggestedRemediation> =
            object : Parcelable.Creator<LegacyListingSuggestedRemediation> {
                override fun createFromParcel(parcel: Parcel): LegacyListingSuggestedRemediation = with(parcel) {
                    LegacyListingSuggestedRemediation(
                        imageUrl = readString(),
                        title = readString(),
                        body = readString(),
                        _method = readString()!!,
                        presaleListTitle = readString(),
                        skipRemediationText = readString(),
                        presales = List(readInt()) { parcelableCreator<LegacyPresale>().createFromParcel(this@with) }
                    )
                }

                override fun newArray(size: Int): Array<LegacyListingSuggestedRemediation?> = arrayOfNulls(size)
            }
    }
}
