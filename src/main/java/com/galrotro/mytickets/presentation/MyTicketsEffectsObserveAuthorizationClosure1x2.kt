package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the authorization flow: it receives the collector and the thrown error,
 * dispatches the failure, and emits nothing further to the collector.
 */
internal class MyTicketsEffectsObserveAuthorizationClosure1x2(
    private val effects: MyTicketsEffects,
    private val dispatch: (Message.AuthorizedUserResult) -> Unit,
) : suspend (FlowCollector<AuthUser>, Throwable) -> Unit {

    /**
     * The throwable is mapped by unknownFailureMapper into an UnknownDomain failure.
     */
    override suspend fun invoke(collector: FlowCollector<AuthUser>, e: Throwable) {
        dispatch(
            Message.AuthorizedUserResult.OnAuthorizationCheckFailed(
                UnknownDomain.Impl(effects.unknownFailureMapper.fromThrowable(e))
            )
        )
    }
}
