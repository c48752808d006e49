/*
 * Wraps a single RedirectState, so data-class equality and copy cover only that field.
 */
package com.galrotro.parties.presentation.unclaimed

data class AuthProps(
    val redirectState: RedirectState
)
