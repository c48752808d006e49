/*
 * Holds a seller's pre-listing settings, deserialized from JSON through kotlinx.serialization, and
 * moves them between Android components as a Parcelable with a hand-written layout. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep. Each nullable object or list is written
 * after an int flag, 0 for null and 1 for present. Lists also write a size int, then their
 * elements. Strings and the BigDecimal use Parcel's own null handling. Adding or moving a field
 * means changing both methods at the same position.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodViewData
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Only minQuantity has a default, 1, used when the JSON omits min_quantity. A parcel round trip
 * keeps an explicit null as null rather than restoring 1.
 */
@Serializable
data class LegacyPrelistInfo(
    @JvmField @SerialName("line_items") var lineItems: List<MarketplaceLineItem>?,
    @JvmField @SerialName("max_price_per_ticket") var maxPricePerTicket: @Contextual BigDecimal?,
    @JvmField @SerialName("default_quantity") var defaultQuantity: Int?,
    @JvmField @SerialName("max_quantity") var maxQuantity: Int,
    @JvmField @SerialName("min_quantity") var minQuantity: Int? = 1,
    @JvmField @SerialName("fee_percentage") var feePercentage: Float,
    @JvmField @SerialName("split_options") var splitOptions: List<SplitOption>?,
    @JvmField @SerialName("price_recommendation") var priceRecommendation: PriceRecommendation?,
    @JvmField @SerialName("recoupment_method_required") var recoupmentRequired: Boolean,
    @JvmField @SerialName("verified_phone_required") var verifiedPhoneRequired: Boolean,
    @JvmField @SerialName("seat_selection") var seatSelection: SeatSelection?,
    @JvmField @SerialName("detail_text") var detailText: String?,
    @JvmField @SerialName("header_text") var headerText: String?,
    @JvmField @SerialName("price_field_advisory_text") var priceAdvisory: String?,
    @SerialName("price_per_ticket_mode") private var _pricingMode: String?,
    @JvmField @SerialName("payout_method_status") var payoutMethodStatus: ListingPayoutMethodStatus?,
    @JvmField @SerialName("payout_methods") var payoutMethods: List<PayoutMethod>?,
    @JvmField @SerialName("eligible_payout_method_types") var payoutMethodViewData: List<PayoutMethodViewData>?,
    @JvmField @SerialName("payout_method_id") var payoutMethodId: String?,
    @JvmField @SerialName("bank_supported_countries") var bankSupportedCountries: List<PayoutBankSupportedCountry>,
) : Parcelable {

    // Computed from the raw string on every read and never cached.
    // PricePerTicketMode.fromSerializedName alone decides what a null or unrecognised string
    // becomes.
    val pricingMode: PricePerTicketMode
        get() = PricePerTicketMode.fromSerializedName(_pricingMode)

    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format. createFromParcel reads the same values in the same
    // sequence, so a shift in either method misaligns every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets the null check smart-cast it; a var
        // property cannot be smart-cast.
        val lineItems = this.lineItems
        if (lineItems == null) {
            // A null list writes just the 0 flag. A two-item list writes 1, then 2, then the two
            // items.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            lineItems.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeSerializable accepts null, so no flag is written. The reader casts the result back
        // to BigDecimal?.
        parcel.writeSerializable(maxPricePerTicket)
        val defaultQuantity = this.defaultQuantity
        if (defaultQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultQuantity)
        }
        // maxQuantity is non-null, so it is written bare with no presence flag.
        parcel.writeInt(maxQuantity)
        val minQuantity = this.minQuantity
        if (minQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minQuantity)
        }
        parcel.writeFloat(feePercentage)
        val splitOptions = this.splitOptions
        if (splitOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(splitOptions.size)
            splitOptions.forEach { it.writeToParcel(parcel, flags) }
        }
        val priceRecommendation = this.priceRecommendation
        if (priceRecommendation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceRecommendation.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (recoupmentRequired) 1 else 0)
        parcel.writeInt(if (verifiedPhoneRequired) 1 else 0)
        val seatSelection = this.seatSelection
        if (seatSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatSelection.writeToParcel(parcel, flags)
        }
        // writeString encodes null itself, so these strings, including the private _pricingMode,
        // need no flag.
        parcel.writeString(detailText)
        parcel.writeString(headerText)
        parcel.writeString(priceAdvisory)
        parcel.writeString(_pricingMode)
        val payoutMethodStatus = this.payoutMethodStatus
        if (payoutMethodStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutMethodStatus.writeToParcel(parcel, flags)
        }
        val payoutMethods = this.payoutMethods
        if (payoutMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payoutMethods.size)
            payoutMethods.forEach { it.writeToParcel(parcel, flags) }
        }
        val payoutMethodViewData = this.payoutMethodViewData
        if (payoutMethodViewData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payoutMethodViewData.size)
            payoutMethodViewData.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(payoutMethodId)
        // bankSupportedCountries is non-null, so only its size precedes the elements. An empty
        // list writes a single 0.
        parcel.writeInt(bankSupportedCountries.size)
        bankSupportedCountries.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegacyPrelistInfo> {
            // Kotlin evaluates named arguments in the order they appear at the call site. The
            // order of these arguments is therefore the read order, not the constructor's
            // parameter order, and it must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): LegacyPrelistInfo {
                return LegacyPrelistInfo(
                    lineItems = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // List(size) runs the lambda once per index, in order. Each call consumes
                        // exactly one element from the parcel through the type's creator.
                        List(size) { parcelableCreator<MarketplaceLineItem>().createFromParcel(parcel) }
                    },
                    maxPricePerTicket = parcel.readSerializable() as BigDecimal?,
                    defaultQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    maxQuantity = parcel.readInt(),
                    minQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    feePercentage = parcel.readFloat(),
                    splitOptions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) { SplitOption.CREATOR.createFromParcel(parcel) }
                    },
                    priceRecommendation = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<PriceRecommendation>().createFromParcel(parcel)
                    },
                    recoupmentRequired = parcel.readInt() != 0,
                    verifiedPhoneRequired = parcel.readInt() != 0,
                    seatSelection = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SeatSelection.CREATOR.createFromParcel(parcel)
                    },
                    detailText = parcel.readString(),
                    headerText = parcel.readString(),
                    priceAdvisory = parcel.readString(),
                    _pricingMode = parcel.readString(),
                    payoutMethodStatus = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<ListingPayoutMethodStatus>().createFromParcel(parcel)
                    },
                    payoutMethods = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) { PayoutMethod.CREATOR.createFromParcel(parcel) }
                    },
                    payoutMethodViewData = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) { parcelableCreator<PayoutMethodViewData>().createFromParcel(parcel) }
                    },
                    payoutMethodId = parcel.readString(),
                    bankSupportedCountries = List(parcel.readInt()) { parcelableCreator<PayoutBankSupportedCountry>().createFromParcel(parcel) },
                )
            }

            // Used when an array of this type is unparcelled. Every slot starts as null until it
            // is filled.
            override fun newArray(size: Int): Array<LegacyPrelistInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
