/*
 * Wraps a close callback as a no-argument function that always passes true to it.
 */
package com.galrotro.ticketsale.presentation

internal class TicketSaleNavigationPropsCompanionMapToPropsClosure3(private val onUserClosedScreen: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onUserClosedScreen(true)
    }
}
