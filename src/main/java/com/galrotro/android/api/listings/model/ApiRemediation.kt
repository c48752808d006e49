package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * A model representing remediation info supplied by the backend.
 *
 * @property body The very detailed information about our remediation flow
 * @property imageUrl This is the image that we want to display for the users.
 * @property _method The method we will use for them to skip the remediation. Use the clean [method] getter instead.
 * @property presaleListTitle The title of the list of buttons that allows them to navigate to other presales
 * @property presales List of available presales users can go to.
 * @property skipRemediationText They are text that they have to press to ignore remediation.
 * @property title Quick title of remediation solution..
 *
 */
@Serializable
data class ApiRemediation(
    val body: String,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("method") val _method: String,
    @SerialName("presale_list_title") val presaleListTitle: String,
    @SerialName("presales") val presales: List<ApiPresale>? = null,
    @SerialName("skip_remediation_text") val skipRemediationText: String,
    val title: String
) : Parcelable {
    /**
     * This getter parses on every access rather than caching, so _method stays the raw serialized
     * value that is also parcelled.
     */
    val method: ListingRemediationMethod get() = ListingRemediationMethod.parse(_method)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. Parcel values carry no names, so
     * reordering one side misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.body)
        dest.writeString(this.imageUrl)
        dest.writeString(this._method)
        dest.writeString(this.presaleListTitle)
        if (this.presales == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.presales.size)
            // Each presale is written inline through its own writeToParcel, so parcelableCreator<ApiPresale>()
            // must consume exactly those bytes for the reads after the list to line up.
            this.presales.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.skipRemediationText)
        dest.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRemediation> = object : Parcelable.Creator<ApiRemediation> {
            override fun createFromParcel(source: Parcel): ApiRemediation {
                // These fields are non-null and always written as strings, so a null read means
                // the parcel is out of sync and fails fast here.
                val body = source.readString()!!
                val imageUrl = source.readString()!!
                val _method = source.readString()!!
                val presaleListTitle = source.readString()!!
                // A leading 0 means null presales and 1 means present, followed by the count. This
                // keeps null distinct from an empty list, so a round trip returns exactly what
                // writeToParcel wrote.
                val presales = source.readInt().takeIf { it != 0 }?.let {
                    val count = source.readInt()
                    buildList(count) {
                        repeat(count) {
                            add(parcelableCreator<ApiPresale>().createFromParcel(source))
                        }
                    }
                }
                val skipRemediationText = source.readString()!!
                val title = source.readString()!!
                return ApiRemediation(body, imageUrl, _method, presaleListTitle, presales, skipRemediationText, title)
            }

            override fun newArray(size: Int): Array<ApiRemediation?> = arrayOfNulls(size)
        }
    }
}
