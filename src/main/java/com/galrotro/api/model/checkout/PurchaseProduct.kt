package com.galrotro.api.model.checkout

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PurchaseProduct(
    var listingId: String? = null,
    var eventId: Long = 0L,
    var quantity: Int = 0,
    @Contextual
    var price: BigDecimal? = null,
    @Contextual
    var fees: BigDecimal? = null,
    var row: String? = null,
    var section: String? = null,
    var notes: String? = null,
    var addOns: List<AddOn> = emptyList(),
    var selectedAddOns: List<SelectedAddOn> = emptyList(),
    var bundleItems: List<BundleItem> = emptyList(),
    var priceTypes: List<PriceType>? = null,
    var seatOptions: List<SeatOption> = emptyList(),
    var selectedSeat: SeatOption? = null,
    var _returnPolicy: ReturnPolicy? = null,
    var _ineligibleForReturn: String? = null
) : Parcelable {

    // Falls back to DontShow when no return policy was provided.
    @IgnoredOnParcel
    val returnPolicy: ReturnPolicy
        get() = _returnPolicy ?: ReturnPolicy.DontShow
}
