/*
 * A closed set of messages: three click events and two result groups, one for the authorization
 * check and one for account linking. Each group is split into success and failure cases, so a
 * `when` over them can be exhaustive.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.user.AuthUser

sealed interface Message {
    object OnSignInClicked : Message
    object OnBuyTicketsClicked : Message
    object OnAddTicketsClicked : Message

    sealed interface AuthorizedUserResult : Message {
        data class OnAuthorizationUpdate(val authUser: AuthUser?) : AuthorizedUserResult
        /**
         * Wraps the failure and delegates UnknownDomain to it, so this message is itself an
         * UnknownDomain.
         */
        @JvmInline
        value class OnAuthorizationCheckFailed(val domain: UnknownDomain) : AuthorizedUserResult, UnknownDomain by domain
    }

    sealed interface OnShouldEnableMlbAccountLinkingUpdate : Message {
        data class Failure(val value: GalroTroRestrictedApiFailureDomain.Failure) : OnShouldEnableMlbAccountLinkingUpdate
        data class Success(val mlbAccountLinking: MlbAccountLinking) : OnShouldEnableMlbAccountLinkingUpdate
    }
}
