/*
 * Models a ticket purchase decoded from JSON with kotlinx.serialization and parceled by hand for
 * passing between Android components. writeToParcel and CREATOR.createFromParcel walk the fields
 * in one fixed sequence, and the reader has no field names, so it relies on that sequence alone.
 * Nested objects go through writeParcelable, which records each one's class and accepts null. The
 * line item list is guarded by its own presence flag.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.LineItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A purchase of tickets: what was bought, how it was paid, and how it is delivered.
 */
@Serializable
data class Purchase(
    val id: String? = null,
    @SerialName("order_id")
    val orderId: String? = null,
    @SerialName("click_id")
    val clickId: Long = 0,
    val market: String? = null,
    @SerialName("market_details")
    val marketDetails: LegacyMarket? = null,
    val event: Event? = null,
    val currency: Currency? = null,
    @SerialName("line_items")
    val lineItems: List<LineItem>? = null,
    val product: PurchaseProduct? = null,
    @SerialName("payment")
    val paymentMethod: PurchasePayment? = null,
    val fulfillment: Fulfillment? = null,
    @SerialName("status")
    val statusDetails: PurchaseStatus? = null,
    @SerialName("delivery_method")
    val deliveryMethod: PurchaseDelivery? = null,
    val contact: PurchaseContact? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Write order must match createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString also encodes null, so the string fields need no presence flag.
        parcel.writeString(id)
        parcel.writeString(orderId)
        // clickId is a plain Long defaulting to 0, so it needs no null marker.
        parcel.writeLong(clickId)
        parcel.writeString(market)
        parcel.writeParcelable(marketDetails, flags)
        parcel.writeParcelable(event, flags)
        parcel.writeParcelable(currency, flags)
        // 1 if the list follows, 0 for null; an empty list still writes 1, so it comes back empty
        // rather than null.
        parcel.writeInt(if (lineItems == null) 0 else 1)
        lineItems?.let { parcel.writeList(it) }
        parcel.writeParcelable(product, flags)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(fulfillment, flags)
        parcel.writeParcelable(statusDetails, flags)
        parcel.writeParcelable(deliveryMethod, flags)
        parcel.writeParcelable(contact, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                // The class loader of Purchase lets readParcelable and readList find the app's own
                // classes.
                val loader = Purchase::class.java.classLoader
                // A 0 flag yields null line items; otherwise readList appends the elements into a
                // fresh ArrayList.
                return Purchase(
                    id = parcel.readString(),
                    orderId = parcel.readString(),
                    clickId = parcel.readLong(),
                    market = parcel.readString(),
                    marketDetails = parcel.readParcelable(loader),
                    event = parcel.readParcelable(loader),
                    currency = parcel.readParcelable(loader),
                    lineItems = if (parcel.readInt() == 0) null else ArrayList<LineItem>().also { parcel.readList(it, loader) },
                    product = parcel.readParcelable(loader),
                    paymentMethod = parcel.readParcelable(loader),
                    fulfillment = parcel.readParcelable(loader),
                    statusDetails = parcel.readParcelable(loader),
                    deliveryMethod = parcel.readParcelable(loader),
                    contact = parcel.readParcelable(loader),
                )
            }

            override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
        }
    }
}
