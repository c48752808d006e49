/*
 * Holds the choices made while selling a ticket and flattens them into a Parcel by hand so they
 * survive saved-state restoration. writeToParcel and CREATOR.createFromParcel handle the same six
 * fields in the same order. A change to either one must be mirrored in the other, or every later
 * field is read from the wrong position.
 */
package com.galrotro.ticketsale.view

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOption

data class TicketSaleSavedState(
    val selectedSplitsOption: SplitOption?,
    val selectedQuantity: Int?,
    val selectedSeatSelection: List<String>?,
    val selectedPrice: Int?,
    val previouslyPaidPrice: Int?,
    val selectedPayout: PrelistPayoutMethodType?,
) : Parcelable {
    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both parcelable fields are read back with this class's class loader so their types can
        // be resolved.
        parcel.writeParcelable(selectedSplitsOption, flags)
        if (selectedQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With quantity 3, this writes 1 and then 3. With null it writes only 0, so the reader
            // consumes either one int or two.
            parcel.writeInt(selectedQuantity)
        }
        // A null list is written as a negative length, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(selectedSeatSelection)
        if (selectedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedPrice)
        }
        if (previouslyPaidPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previouslyPaidPrice)
        }
        parcel.writeParcelable(selectedPayout, flags)
    }

    companion object CREATOR : Parcelable.Creator<TicketSaleSavedState> {
        override fun createFromParcel(parcel: Parcel): TicketSaleSavedState {
            // Arguments are evaluated left to right, so each flag is read before its value,
            // matching the write order exactly.
            return TicketSaleSavedState(
                parcel.readParcelable(TicketSaleSavedState::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(TicketSaleSavedState::class.java.classLoader),
            )
        }

        /**
         * Required by Parcelable.Creator, this returns an empty array for the platform to fill.
         */
        override fun newArray(size: Int): Array<TicketSaleSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
