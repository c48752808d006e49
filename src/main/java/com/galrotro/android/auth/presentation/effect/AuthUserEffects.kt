/*
 * Builds an oolong Effect that follows auth-user changes. Impl gets a flow from the injected
 * ObserveAuthUserLogic, maps each emitted user (which may be null) through the caller's function,
 * and dispatches the resulting message.
 */
package com.galrotro.android.auth.presentation.effect

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.domain.common.model.user.AuthUser
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import oolong.Effect
import oolong.effect

interface AuthUserEffects {
    fun <Message> observeAuthUserUpdates(transformSuccess: (AuthUser?) -> Message): Effect<Message>

    class Impl @Inject constructor(
        private val observeAuthUser: ObserveAuthUserLogic,
    ) : AuthUserEffects {
        // launchIn(this) collects in the effect's coroutine scope, so messages keep coming until
        // that scope is cancelled.
        override fun <Message> observeAuthUserUpdates(transformSuccess: (AuthUser?) -> Message): Effect<Message> = effect { dispatch ->
            observeAuthUser()
                .onEach { user ->
                    dispatch(transformSuccess(user))
                }.launchIn(this)
        }
    }
}
