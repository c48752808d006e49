/*
 * Checkout deep-link target: event and listing IDs required, market name nullable.
 */
package com.galrotro.contract.navigation.destination

data class CheckoutDeeplinkNavDestination(
    val args: Args,
) : AppDestination {
    data class Args(
        val eventId: String,
        val listingId: String,
        val marketName: String?,
    )
}
