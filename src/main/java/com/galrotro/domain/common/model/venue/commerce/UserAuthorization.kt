/*
 * Carries a user's access token, kept wrapped as a ProtectedString.
 */
package com.galrotro.domain.common.model.venue.commerce

import com.galrotro.domain.common.constraint.ProtectedString

data class UserAuthorization(
  val accessToken: ProtectedString,
)
