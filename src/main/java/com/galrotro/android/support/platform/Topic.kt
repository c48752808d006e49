/*
 * Carries a titled help topic with an optional subtitle and its support categories, and flattens
 * it into a Parcel. writeToParcel writes the title, the subtitle, the category count and then each
 * category, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.galrotro.android.support.platform

import android.os.Parcel
import android.os.Parcelable

public data class Topic(
    public val title: String,
    public val subtitle: String?,
    public val supportCategories: List<SupportCategory>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The count goes first so the reader knows how many items follow; with two categories the
        // parcel holds title, subtitle, 2, then both items.
        parcel.writeInt(supportCategories.size)
        supportCategories.forEach { parcel.writeParcelable(it, flags) }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel: Parcel): Topic = Topic(
                title = requireNotNull(parcel.readString()),
                subtitle = parcel.readString(),
                supportCategories = List(parcel.readInt()) {
                    // Items are read with this class's loader; a null item is not checked here,
                    // so every category must be written non-null.
                    parcel.readParcelable<SupportCategory>(Topic::class.java.classLoader)
                },
            )

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
