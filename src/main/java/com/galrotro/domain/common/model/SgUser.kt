/*
 * Models a user that can be read from JSON and passed between Android components as a Parcel, and
 * can also be chosen as a transfer recipient. The SerialName annotations map JSON keys to fields.
 * writeToParcel writes the fields by hand, and the companion CREATOR reads them back in the same
 * order. The numeric id serves as the recipient identifier and is what goes onto a transfer
 * request.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.transfers.TransferRecipient
import com.galrotro.domain.common.model.transfers.TransferRequestBuilder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class SgUser(
    @SerialName("username")
    @JvmField
    var username: String? = null,
    @SerialName("first_name")
    override var firstName: String? = null,
    @SerialName("last_name")
    override var lastName: String? = null,
    @SerialName("full_name")
    @JvmField
    var fullName: String? = null,
    @SerialName("short_full_name")
    @JvmField
    var shortFullName: String? = null,
    @SerialName("user_description")
    @JvmField
    var userDescription: String? = null,
    @SerialName("images")
    @JvmField
    var images: SgUserImages? = null,
    @SerialName("id")
    @JvmField
    var id: Long = 0,
) : Parcelable, TransferRecipient {
    /**
     * The identifier is the decimal text of id, so a user whose id was never set reports "0".
     */
    override val identifier: String
        get() = id.toString()

    override fun populate(request: TransferRequestBuilder) {
        // Only the id is copied onto the request, so names, description and images play no part in
        // a transfer.
        request.setSgUserId(id)
    }



    override val defaultPhoto: String? get() {
        // Yields null when images is null or its default image is null or empty, so callers get
        // either a non-empty string or null.
        return images?.defaultImage.takeIf { !it.isNullOrEmpty() }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeString(shortFullName)
        parcel.writeString(userDescription)
        // A 0 or 1 flag comes before images so the reader knows whether an SgUserImages follows;
        // writeToParcel and createFromParcel must use the same field order.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SgUser> = object : Parcelable.Creator<SgUser> {
            override fun createFromParcel(parcel: Parcel): SgUser {
                // Fields are read in the exact order writeToParcel wrote them; a flag of 0 leaves
                // images null, and any other value reads an SgUserImages from the parcel.
                val byUsername = SgUser(
                    username = parcel.readString(),
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    fullName = parcel.readString(),
                    shortFullName = parcel.readString(),
                    userDescription = parcel.readString(),
                    images = if (parcel.readInt() == 0) null else parcelableCreator<SgUserImages>().createFromParcel(
                        parcel,
                    ),
                    id = parcel.readLong(),
                )
                return byUsername
            }

            override fun newArray(size: Int): Array<SgUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
