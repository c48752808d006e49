/*
 * Each preference destination carries a route string, and SplitsSelect and PayoutSelect use routes
 * that differ from their constant names.
 */
package com.galrotro.android.bulkticketsale.presentation

enum class BulkTicketSalePreferencesDestination(
    val route: String
) {
    EntryPoint("EntryPoint"),
    QuantitySelect("QuantitySelect"),
    SeatSelection("SeatSelection"),
    SplitsSelect("SplitsSelection"),
    PayoutSelect("PayoutSelection")
}
