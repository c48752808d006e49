/*
 * Immutable props that pair a list of ticket props with a view-all click callback.
 */
package com.galrotro.android.transfers

import kotlinx.collections.immutable.ImmutableList

public data class TransferManagerViewProps(
    val tickets: ImmutableList<TransferableTicketViewProps>,
    val viewAllClickListener: () -> Unit
)
