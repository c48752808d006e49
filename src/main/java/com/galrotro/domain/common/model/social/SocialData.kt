/*
 * Holds a social blurb: a type, singular and plural templates, and a list of friend users. It is
 * serializable via kotlinx with a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: three strings, a presence flag,
 * then a count and each SgUser. Any field change must be made in both.
 */
package com.galrotro.domain.common.model.social

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.SgUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialData(
    var type: String?,
    var template: String?,
    @SerialName("plural_template")
    var pluralTemplate: String?,
    var friends: List<SgUser>? = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(template)
        dest.writeString(pluralTemplate)
        // The flag keeps a null list apart from an empty one. Null writes 0. An empty list writes
        // 1 then a count of 0.
        if (friends == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(friends!!.size)
            for (i in friends!!.indices) {
                // Each user writes itself inline, so its layout must match what SgUser.CREATOR
                // reads back.
                friends!![i].writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SocialData> {
        override fun createFromParcel(`in`: Parcel): SocialData {
            val type = `in`.readString()
            val template = `in`.readString()
            val pluralTemplate = `in`.readString()
            // For two friends the stream holds 1, 2, then two user records. A leading 0 restores
            // null.
            val friends: ArrayList<SgUser>? = if (`in`.readInt() == 0) {
                null
            } else {
                val n = `in`.readInt()
                val list = ArrayList<SgUser>(n)
                for (i in 0 until n) {
                    list.add(SgUser.CREATOR.createFromParcel(`in`))
                }
                list
            }
            return SocialData(type, template, pluralTemplate, friends)
        }

        override fun newArray(size: Int): Array<SocialData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialData> = Creator()
    }
}
