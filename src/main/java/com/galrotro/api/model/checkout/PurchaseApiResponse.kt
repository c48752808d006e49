package com.galrotro.api.model.checkout

import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.response.meta.Meta

/**
 * Base interface to define the purchase objects
 */
interface PurchaseApiResponse : ApiErrorProvider {
    /**
     * Meta object of the response
     */
    val meta: Meta?

    /**
     * Purchase object containing information about the current purchase
     */
    val purchase: Purchase?

    /**
     * List of available splits
     */
    val splits: List<Int>?

    /**
     * List of available delivery methods
     */
    val availableDeliveryMethods: List<PurchaseDelivery>?

    /**
     * Market specific fields to be included on a purchase
     */
    val marketSpecificFields: PurchaseSummaryMarketSpecificFields?
}
