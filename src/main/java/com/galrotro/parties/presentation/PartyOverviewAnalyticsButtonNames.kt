/*
 * Button names sent to analytics from party overview actions, each exposed as its value string.
 */
package com.galrotro.parties.presentation

internal enum class PartyOverviewAnalyticsButtonNames(val value: String) {
    INVITE_GUESTS("Invite Guests"),
    REMOVE_GUESTS("Remove Guests"),
    CANCEL_PARTY("Cancel Party"),
    LEAVE_PARTY("Leave Party"),
    LEAVE_PARTY_CONFIRMATION("Confirm & Leave Party"),
}
