/*
 * Holds a transfer-for-credit bucket and its accept and decline callbacks together as one
 * read-only value.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.EventTicketsFragment

data class TransferForCreditProps(
    val transferForCreditBucket: EventTicketsFragment.TransferForCreditBucket,
    val onOfferAccept: () -> Unit,
    val onOfferDecline: () -> Unit,
)
