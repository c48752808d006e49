/*
 * Holds the texts and button callback for showing an error state.
 */
package com.galrotro.ticketsale.presentation

data class TicketSaleErrorProps(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val buttonAction: () -> Unit,
)
