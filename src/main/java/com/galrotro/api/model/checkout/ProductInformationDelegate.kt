package com.galrotro.api.model.checkout

import java.math.BigDecimal

/**
 * Exposes the product information of a listing
 */
interface ProductInformationDelegate {
    val id: String?
    val rawSectionName: String?
    val rawRowName: String?
    val marketName: String?
    val brokerNotes: String?
    val basePrice: BigDecimal?
    /**
     * Kept apart from basePrice, so a total must add both.
     */
    val fees: BigDecimal?
}
