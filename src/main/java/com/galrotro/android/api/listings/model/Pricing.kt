/*
 * Holds a listing's prices in a Parcelable, serializable form and builds its per-ticket cost
 * breakdown from an ApiListing.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Pricing(
    @Contextual val displayBasePrice: BigDecimal,
    @Contextual val displayAllInPrice: BigDecimal,
    @Contextual val displayFees: BigDecimal,
    @Contextual val basePrice: BigDecimal,
    @Contextual val fees: BigDecimal,
    @Contextual val wholesalePrice: BigDecimal?,
    @Contextual val pricePlusFeesAndShipping: BigDecimal,
    val costItemization: CostItemization,
) : Parcelable

/**
 * Copies values unchanged; the total is taken from priceFees, not summed.
 */
fun ApiListing.createCostItemization(): CostItemization {
    return CostItemization(
        perTicketBasePrice = galroTroBasePrice,
        perTicketFees = galroTroFees,
        perTicketTaxes = taxesPerTicket,
        perTicketTotalPrice = priceFees,
    )
}
