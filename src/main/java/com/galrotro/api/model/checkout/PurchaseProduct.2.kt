package com.galrotro.api.model.checkout

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item to be purchased
 */
@Parcelize
@Serializable
data class PurchaseProduct(
    @SerialName("listing_id")
    var listingId: String? = null,
    @SerialName("event_id")
    var eventId: Long = 0L,
    @SerialName("quantity")
    var quantity: Int = 0,
    @SerialName("price")
    var price: BigDecimal? = null,
    @SerialName("fees")
    var fees: BigDecimal? = null,
    @SerialName("row")
    var row: String? = null,
    @SerialName("section")
    var section: String? = null,
    @SerialName("notes")
    var notes: String? = null,
    @SerialName("add_ons")
    var addOns: List<AddOn> = emptyList(),
    @SerialName("selected_add_ons")
    var selectedAddOns: List<SelectedAddOn> = emptyList(),
    @SerialName("bundle_items")
    var bundleItems: List<BundleItem> = emptyList(),
    @SerialName("price_types")
    var priceTypes: List<PriceType>? = null,
    @SerialName("seat_options")
    var seatOptions: List<SeatOption> = emptyList(),
    @SerialName("selected_seat_option")
    var selectedSeat: SeatOption? = null,
    @SerialName("return_policy")
    var _returnPolicy: ReturnPolicy? = null,
    @SerialName("rich_return_ineligible_text")
    var _ineligibleForReturn: String? = null
) : Parcelable {

    @Parcelize
    @Serializable
    class AddOn(
        val description: String = "",
        var _eventId: String?,
        val guid: String = "",
        val id: String = "",
        val imageUrl: String = "",
        val name: String = "",
        val priceTypes: List<PriceType> = emptyList(),
        val title: String = "",
        val validSplits: List<Int> = emptyList()
    ) : Parcelable
}
