/*
 * Immutable value grouping a nullable authenticated user with a claim ticket id, redirect state
 * and message text.
 */
package com.galrotro.parties.presentation.unclaimed

import com.galrotro.domain.common.model.user.AuthUser

data class AuthModel(
    val authenticatedUser: AuthUser?,
    val partiesClaimTicketId: String,
    val redirectState: RedirectState,
    val loginSignUpMessage: String
)
