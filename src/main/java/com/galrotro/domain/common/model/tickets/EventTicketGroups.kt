/*
 * EventTicketGroups holds a header and optional groups, display mode and actions, decoded with
 * kotlinx.serialization and copied through an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: data, displayMode, header,
 * actions. Each nullable field is preceded by an int flag, 0 for null and 1 for present. Nested
 * groups and actions are written and read through their own writeToParcel and CREATOR, so their
 * formats must stay in step too.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTicketGroups(
    val data: List<EventTicketGroup>? = null,
    @SerialName("display_mode")
    val displayMode: DisplayMode?,
    val header: String,
    val actions: List<EventTicketGroup.Action>? = null,
) : Parcelable {

    @Serializable
    enum class DisplayMode {
        @SerialName("single")
        SINGLE,

        @SerialName("collapsed")
        COLLAPSED,

        @SerialName("passes")
        PASSES,
    }

    /**
     * Parcelable support
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A null list writes a single 0. Two groups write 1, then 2, then each group's own fields
        // in sequence.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
        if (displayMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum constant name is written, not the serial name, because the reader rebuilds
            // it with valueOf.
            out.writeString(displayMode.name)
        }
        // The header has no presence flag because it is non-null, and the reader unwraps it with
        // !!.
        out.writeString(header)
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            actions.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicketGroups> =
            object : Parcelable.Creator<EventTicketGroups> {
                override fun createFromParcel(source: Parcel): EventTicketGroups {
                    // The empty ArrayList is simply discarded when the flag read here is 0.
                    val sourceData: List<EventTicketGroup>? =
                        ArrayList<EventTicketGroup>().let { listGroups ->
                            if (source.readInt() == 0) {
                                null
                            } else {
                                val size = source.readInt()
                                repeat(size) {
                                    listGroups.add(EventTicketGroup.CREATOR.createFromParcel(source))
                                }
                                listGroups
                            }
                        }
                    val sourceDisplayMode: DisplayMode? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no constant, so renaming a constant breaks reading parcels written
                            // before the rename.
                            DisplayMode.valueOf(source.readString()!!)
                        }
                    val sourceHeader: String = source.readString()!!
                    val sourceActions: List<EventTicketGroup.Action>? =
                        ArrayList<EventTicketGroup.Action>().let { listActions ->
                            if (source.readInt() == 0) {
                                null
                            } else {
                                val size = source.readInt()
                                repeat(size) {
                                    listActions.add(EventTicketGroup.Action.CREATOR.createFromParcel(source))
                                }
                                listActions
                            }
                        }
                    // The arguments are positional and follow the constructor order, which matches
                    // the read order above.
                    return EventTicketGroups(sourceData, sourceDisplayMode, sourceHeader, sourceActions)
                }

                override fun newArray(size: Int) = arrayOfNulls<EventTicketGroups?>(size)
            }
    }
}
