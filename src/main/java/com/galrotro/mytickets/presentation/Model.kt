/*
 * Immutable state in which the user and account-linking data each start as Async.Uninitialized,
 * each with its own failure type. The account-linking route stays null until set, so a default
 * Model means nothing is loaded yet.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.presentation.Async

data class Model(
  val authUser: Async<AuthUser?, UnknownDomain> = Async.Uninitialized,
  val accountLinkingDeepLink: DayOfEventRoute.AccountLinking? = null,
  val mlbAccountLinking: Async<MlbAccountLinking, GalroTroRestrictedApiFailureDomain.Failure> = Async.Uninitialized,
)
