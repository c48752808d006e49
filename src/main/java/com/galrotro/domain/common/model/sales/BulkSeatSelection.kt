/*
 * Holds bulk seat selection data that kotlinx.serialization decodes from snake_case keys, and also
 * writes it to and reads it from an Android Parcel by hand. writeToParcel writes the fields in a
 * fixed order and puts each collection's size before its entries. Creator.createFromParcel reads
 * them back in that same order, so the two methods must change together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BulkSeatSelection(
    @SerialName("selection_enabled")
    val selectionEnabled: Boolean,
    @SerialName("available_selections_by_quantity")
    val availableSelectionsByQuantity: Map<Int, List<BulkSeatSelectionTicketPositionIds>>,
    @SerialName("message")
    val message: String?,
    @SerialName("ticket_ids_by_group_and_position")
    val ticketIdsByGroupAndPosition: Map<String, Map<Int, String>>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int: 1 for true, 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (selectionEnabled) 1 else 0)

        // Each map is written as its size and then its entries, so the reader knows how many to
        // read. For example, {2: [a, b]} becomes 1, 2, 2, then the parcel data of a and b.
        dest.writeInt(availableSelectionsByQuantity.size)
        availableSelectionsByQuantity.forEach { (quantity, selections) ->
            dest.writeInt(quantity)
            dest.writeInt(selections.size)
            selections.forEach { selection ->
                selection.writeToParcel(dest, flags)
            }
        }
        dest.writeString(message)

        // This map follows the same pattern: its size, then for each group its key, its inner size
        // and the position and ticket pairs.
        dest.writeInt(ticketIdsByGroupAndPosition.size)
        ticketIdsByGroupAndPosition.forEach { (group, positionMap) ->
            dest.writeString(group)
            dest.writeInt(positionMap.size)
            positionMap.forEach { (position, ticketId) ->
                dest.writeInt(position)
                dest.writeString(ticketId)
            }
        }
    }

    class Creator : Parcelable.Creator<BulkSeatSelection> {
        override fun createFromParcel(source: Parcel): BulkSeatSelection {
            val selectionEnabled = source.readInt() != 0

            val availableSelectionsCount = source.readInt()
            val availableSelections = mutableMapOf<Int, List<BulkSeatSelectionTicketPositionIds>>()
            repeat(availableSelectionsCount) {
                val quantity = source.readInt()
                val selectionsListCount = source.readInt()
                val selectionsList = mutableListOf<BulkSeatSelectionTicketPositionIds>()
                repeat(selectionsListCount) {
                    // parcelableCreator looks up the entry type's CREATOR, which must read exactly
                    // what that type's writeToParcel wrote.
                    selectionsList.add(parcelableCreator<BulkSeatSelectionTicketPositionIds>().createFromParcel(source))
                }
                availableSelections[quantity] = selectionsList
            }
            val message = source.readString()

            // Strings are taken as read from the parcel, without null checks.
            val ticketIdsCount = source.readInt()
            val ticketIdsByGroupAndPosition = mutableMapOf<String?, MutableMap<Int, String?>>()
            repeat(ticketIdsCount) {
                val group = source.readString()
                val positionMapCount = source.readInt()
                val positionMap = mutableMapOf<Int, String?>()
                repeat(positionMapCount) {
                    val position = source.readInt()
                    val ticketId = source.readString()
                    positionMap[position] = ticketId
                }
                ticketIdsByGroupAndPosition[group] = positionMap
            }

            // The map is built with nullable keys and values to match readString, then cast to the
            // declared type. Because of generic erasure, the cast does not inspect the entries.
            @Suppress("UNCHECKED_CAST")
            return BulkSeatSelection(
                selectionEnabled = selectionEnabled,
                availableSelectionsByQuantity = availableSelections,
                message = message,
                ticketIdsByGroupAndPosition = ticketIdsByGroupAndPosition as Map<String, Map<Int, String>>,
            )
        }

        override fun newArray(size: Int): Array<BulkSeatSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's parceling looks it up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BulkSeatSelection> = Creator()
    }
}
