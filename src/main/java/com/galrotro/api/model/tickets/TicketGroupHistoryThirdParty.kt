/*
 * Gives the polymorphic TicketGroupHistory a variant tagged "third_party_fulfillment" for kotlinx
 * serialization, carrying one ThirdPartyFulfillment, and lets it cross Android Parcels by handing
 * the whole payload to the wrapped object's own parcel code.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("third_party_fulfillment")
data class TicketGroupHistoryThirdParty(val data: ThirdPartyFulfillment) : TicketGroupHistory(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        // Writes the payload inline with no class-name header, so createFromParcel must read it
        // back through ThirdPartyFulfillment.CREATOR directly; reading it with readParcelable
        // would misread these bytes.
        data.writeToParcel(output, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroupHistoryThirdParty> = object : Parcelable.Creator<TicketGroupHistoryThirdParty> {
            override fun createFromParcel(input: Parcel): TicketGroupHistoryThirdParty? {
                return TicketGroupHistoryThirdParty(
                    ThirdPartyFulfillment.CREATOR.createFromParcel(input)
                )
            }

            override fun newArray(size: Int): Array<TicketGroupHistoryThirdParty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
