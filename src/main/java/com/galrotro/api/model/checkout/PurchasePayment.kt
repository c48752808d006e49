/*
 * Holds a checkout payment section decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable. Serial names map JSON keys to the properties, and
 * constructor defaults fill in keys the JSON leaves out. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable object, enum or
 * list field is preceded by an int marker, and each Boolean is stored as an int.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.promo.PromoCode
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchasePayment(
    @SerialName("affirm") var affirmSummaryData: AffirmSummaryData? = null,
    @SerialName("type") var type: PurchasePaymentType? = null,
    @SerialName("data") var data: PaymentMethod? = null,
    @SerialName("discount_id") var promoCodeId: String? = null,
    @SerialName("payment_method_required") var paymentMethodRequired: Boolean = true,
    @SerialName("available_discounts") var availablePromoCodes: List<PromoCode>? = arrayListOf(),
    @SerialName("eligible_for_promo") var eligibleForPromo: Boolean = false,
    @SerialName("promo_codes_enabled") var promoCodesEnabled: Boolean = false,
    @SerialName("supports_promo_codes") private val supportsPromoCodes: Boolean = true
) : Parcelable {

    /**
     * A nullable field is written as 0 when null, or as 1 followed by its value, so the reader
     * knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val affirmSummaryData = this.affirmSummaryData
        if (affirmSummaryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            affirmSummaryData.writeToParcel(parcel, flags)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, which valueOf turns back into the constant
            // when the parcel is read.
            parcel.writeString(type.name)
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // writeString records null itself, so promoCodeId needs no presence marker.
        parcel.writeString(promoCodeId)
        parcel.writeInt(if (paymentMethodRequired) 1 else 0)
        val availablePromoCodes = this.availablePromoCodes
        if (availablePromoCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two promo codes, the parcel holds 1, then 2, then the two parcelled codes.
            parcel.writeInt(availablePromoCodes.size)
            for (promoCode in availablePromoCodes) {
                parcel.writeParcelable(promoCode, flags)
            }
        }
        parcel.writeInt(if (eligibleForPromo) 1 else 0)
        parcel.writeInt(if (promoCodesEnabled) 1 else 0)
        // supportsPromoCodes is private but is still parcelled, so a round trip keeps its value
        // instead of falling back to the default.
        parcel.writeInt(if (supportsPromoCodes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchasePayment> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): PurchasePayment {
                // Each read below consumes values in the order writeToParcel wrote them, so a
                // change to either method has to be mirrored in the other.
                val affirmSummaryData =
                    if (parcel.readInt() == 0) null else AffirmSummaryData.CREATOR.createFromParcel(parcel)
                val type = if (parcel.readInt() == 0) null else PurchasePaymentType.valueOf(parcel.readString()!!)
                val data = if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel)
                val promoCodeId = parcel.readString()
                val paymentMethodRequired = parcel.readInt() != 0
                var availablePromoCodes: List<PromoCode>? = null
                if (parcel.readInt() != 0) {
                    // Element count precedes the parcelled promo codes
                    val size = parcel.readInt()
                    val list = ArrayList<PromoCode?>(size)
                    var i = 0
                    while (i != size) {
                        // The class loader of PurchasePayment is used to resolve the PromoCode
                        // class while unparcelling.
                        list.add(parcel.readParcelable(PurchasePayment::class.java.classLoader))
                        i++
                    }
                    // The elements are read as nullable, and this unchecked cast is why the method
                    // suppresses UNCHECKED_CAST.
                    availablePromoCodes = list as List<PromoCode>
                }
                val eligibleForPromo = parcel.readInt() != 0
                val promoCodesEnabled = parcel.readInt() != 0
                val supportsPromoCodes = parcel.readInt() != 0
                return PurchasePayment(
                    affirmSummaryData,
                    type,
                    data,
                    promoCodeId,
                    paymentMethodRequired,
                    availablePromoCodes,
                    eligibleForPromo,
                    promoCodesEnabled,
                    supportsPromoCodes
                )
            }

            // Creates the empty array Android asks for when unparcelling arrays of this type.
            override fun newArray(size: Int): Array<PurchasePayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
