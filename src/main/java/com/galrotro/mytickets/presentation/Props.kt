/*
 * Screen states the view produces: pending, logged out, or signed in, each with click callbacks.
 */
package com.galrotro.mytickets.presentation

sealed class Props {
    object PendingAuthorization : Props()
    data class LoggedOutProps(
        val onSignInClicked: () -> Unit,
    ) : Props()

    data class SignedInProps(
        val onBuyTicketsClicked: () -> Unit,
        val onAddTicketsClicked: () -> Unit,
    ) : Props()
}
