/*
 * Each route string names a screen, and Pending's route is "ListingsPending" rather than its
 * constant name.
 */
package com.galrotro.android.bulkticketsale.presentation

public enum class BulkTicketSaleDestination(public val route: String) {
    Event(route = "Event"),
    Summary(route = "Summary"),
    Pending(route = "ListingsPending"),
    ListingsResults(route = "ListingsResults")
}
