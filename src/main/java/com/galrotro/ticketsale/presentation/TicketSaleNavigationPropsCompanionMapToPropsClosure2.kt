/*
 * Wraps a close callback as a no-argument function that always passes false to it.
 */
package com.galrotro.ticketsale.presentation

internal class TicketSaleNavigationPropsCompanionMapToPropsClosure2(private val onUserClosedScreen: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onUserClosedScreen(false)
    }
}
