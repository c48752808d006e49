/*
 * Carries prompt content (actions, an id, display info, images and a promotion id) that can be
 * serialized with kotlinx.serialization and also passed through Android Parcels. writeToParcel
 * writes each nullable field behind a 0/1 presence flag, and Creator.createFromParcel reads the
 * fields back in exactly the same order, so the two methods must change together.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
public data class PromptData(
    val actions: List<PromptAction>?,
    val id: String?,
    @SerialName("display_info")
    val displayInfo: PromptDisplayInfo?,
    val images: PromptImages?,
    @SerialName("promotion_id")
    val promotionId: Long? = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null; otherwise flag 1 is followed by the element count and then each
        // element, so two actions write 1, 2, action, action.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // writeString accepts null itself, so id needs no presence flag.
        parcel.writeString(id)

        if (displayInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayInfo.writeToParcel(parcel, flags)
        }

        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }

        if (promotionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(promotionId)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PromptData> = Creator()
    }

    public class Creator : Parcelable.Creator<PromptData> {
        override fun createFromParcel(parcel: Parcel): PromptData {
            return PromptData(
                actions = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PromptAction>(size).apply {
                        repeat(size) {
                            // Each element is rebuilt by its own creator, matching the per-element
                            // writeToParcel above.
                            add(parcelableCreator<PromptAction>().createFromParcel(parcel))
                        }
                    }
                },
                id = parcel.readString(),
                displayInfo = if (parcel.readInt() == 0) null else parcelableCreator<PromptDisplayInfo>().createFromParcel(parcel),
                images = if (parcel.readInt() == 0) null else parcelableCreator<PromptImages>().createFromParcel(parcel),
                promotionId = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        /**
         * Slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<PromptData?> = arrayOfNulls(size)
    }
}
