package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelable is implemented by hand, so adding a property means updating writeToParcel and
 * createFromParcel together.
 */
@Serializable
data class PurchaseProduct(
    val type: String = "",
    val eventId: Long = 0,
    val quantity: Int = 0,
    @Contextual
    val price: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val serviceFee: BigDecimal = BigDecimal.ZERO,
    val salesGroup: String = "",
    val venueName: String = "",
    val currencyCode: String = "",
    val addOns: List<AddOn> = emptyList(),
    val selectedAddOns: List<SelectedAddOn> = emptyList(),
    val bundleItems: List<BundleItem> = emptyList(),
    val priceTypes: List<PriceType>? = null,
    val seatOptions: List<SeatOption> = emptyList(),
    val selectedSeatOption: SeatOption? = null,
    val returnPolicy: ReturnPolicy? = null,
    val kind: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeLong(eventId)
        parcel.writeInt(quantity)
        // BigDecimal goes through Java serialization, which keeps the exact scale: 1.50 comes back
        // as 1.50, not 1.5.
        parcel.writeSerializable(price)
        parcel.writeSerializable(serviceFee)
        parcel.writeString(salesGroup)
        parcel.writeString(venueName)
        parcel.writeString(currencyCode)
        // Each list is written as its size followed by its items, so the reader knows how many
        // elements to rebuild. An empty list writes only a 0.
        parcel.writeInt(addOns.size)
        addOns.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(selectedAddOns.size)
        selectedAddOns.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(bundleItems.size)
        bundleItems.forEach { it.writeToParcel(parcel, flags) }
        if (priceTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceTypes.size)
            priceTypes.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(seatOptions.size)
        seatOptions.forEach { it.writeToParcel(parcel, flags) }
        if (selectedSeatOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedSeatOption.writeToParcel(parcel, flags)
        }
        // Unlike the other nullable fields, returnPolicy uses the platform's own null marker from
        // writeParcelable, which is why it needs no presence flag here.
        parcel.writeParcelable(returnPolicy, flags)
        parcel.writeString(kind)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProduct> = Creator()
    }

    class Creator : Parcelable.Creator<PurchaseProduct> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them, so any change to one side
         * must be mirrored in the other or every later field is misread.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseProduct = PurchaseProduct(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            ArrayList<AddOn>().apply {
                repeat(parcel.readInt()) { add(AddOn.CREATOR.createFromParcel(parcel)) }
            },
            ArrayList<SelectedAddOn>().apply {
                repeat(parcel.readInt()) { add(SelectedAddOn.CREATOR.createFromParcel(parcel)) }
            },
            ArrayList<BundleItem>().apply {
                repeat(parcel.readInt()) { add(BundleItem.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else {
                ArrayList<PriceType>().apply {
                    repeat(parcel.readInt()) { add(PriceType.CREATOR.createFromParcel(parcel)) }
                }
            },
            ArrayList<SeatOption>().apply {
                repeat(parcel.readInt()) { add(SeatOption.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else {
                SeatOption.CREATOR.createFromParcel(parcel)
            },
            parcel.readParcelable<ReturnPolicy>(PurchaseProduct::class.java.classLoader),
            kind = parcel.readString() ?: "",
        )

        override fun newArray(size: Int): Array<PurchaseProduct?> = arrayOfNulls(size)
    }

    @Serializable
    data class SelectedAddOn (
        val id: String = "",
        @SerialName("price_type_id")
        val priceTypeId: String = "",
        @SerialName("event_id")
        val eventId: String = "",
        val guid: String = "",
        val quantity: Int = 0,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(priceTypeId)
            parcel.writeString(eventId)
            parcel.writeString(guid)
            parcel.writeInt(quantity)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedAddOn> = Creator()
        }

        class Creator : Parcelable.Creator<SelectedAddOn> {
            override fun createFromParcel(parcel: Parcel): SelectedAddOn = SelectedAddOn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<SelectedAddOn?> = arrayOfNulls(size)
        }

    }

}
