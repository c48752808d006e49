/*
 * Fixed display-value strings for ghost tickets analytics events, read through value.
 */
package com.galrotro.parties.presentation

internal enum class PartyGhostTicketsAnalyticsDisplayValues(val value: String) {
    NO_TICKETS_CLAIMED("You currently have no tickets claimed"),
    CLAIM_TICKETS("Claim tickets"),
    FIND_TICKETS("Find tickets")
}
