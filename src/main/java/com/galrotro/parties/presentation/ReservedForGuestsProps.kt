/*
 * Holds the reserved-for-guests text in one of four variants, each passing it up to the base
 * property; only Valid also carries an Int reservedForHost.
 */
package com.galrotro.parties.presentation

/**
 * Being sealed, a when over these variants can be exhaustive without an else branch.
 */
sealed class ReservedForGuestsProps(
    open val reservedForGuests: String
) {

    data class Valid(
        override val reservedForGuests: String,
        val reservedForHost: Int,
    ) : ReservedForGuestsProps(reservedForGuests)

    data class Invalid(
        override val reservedForGuests: String,
    ) : ReservedForGuestsProps(reservedForGuests)
    data class Low(
        override val reservedForGuests: String,
    ) : ReservedForGuestsProps(reservedForGuests)
    data class High(
        override val reservedForGuests: String,
    ) : ReservedForGuestsProps(reservedForGuests)
}
