/*
 * Two-value enum naming where the payout UI was reached from; no behavior is attached.
 */
package com.galrotro.contract.navigation.destination

enum class PayoutUiOrigin {
    SETTINGS,
    TICKET_SALE
}
