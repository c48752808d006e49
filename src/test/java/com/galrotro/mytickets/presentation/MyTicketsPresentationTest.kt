/*
 * Checks that when reading the signed-in user fails, the my-tickets presentation still renders
 * logged-out props instead of stopping at its first render. MyTicketsEffects is built with the
 * failing auth observer, an account-linking flow that never emits, a no-op init and null-returning
 * proxy stubs. The test then passes these effects to MyTicketsPresentation and starts the oolong
 * runtime with every context set to Dispatchers.Unconfined. It cancels the runtime and looks only
 * at the last props rendered.
 */
package com.galrotro.mytickets.presentation

import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import oolong.runtime
import org.junit.Assert.assertTrue
import org.junit.Test

class MyTicketsPresentationTest {

    @Test
    fun aFailedCheckOfTheSignedInUserShowsTheSignInInsteadOfWaitingForever() {
        // reading the signed-in user fails, as on a storage failure
        val observeAuthUser = object : ObserveAuthUserLogic {
            // The flow throws only when it is collected, not when invoke is called, so the
            // IOException is raised inside whichever effect collects the auth user.
            override suspend fun invoke(): Flow<AuthUser?> = flow { throw IOException("storage unavailable") }
        }

        val rendered = render(observeAuthUser)

        // The whole rendered list is the failure message, so a failing run shows every render;
        // only the last one is checked, and earlier renders are not constrained.
        assertTrue(rendered.toString(), rendered.last() is Props.LoggedOutProps)
    }

    /** What the screen is shown, the presentation started with its own effects and a first model, as its runtime starts it. */
    private fun render(observeAuthUser: ObserveAuthUserLogic): List<Props> {
        val effects = MyTicketsEffects(
            observeAuthUser,
            object : ObserveShouldEnableMlbAccountLinkingLogic {
                // emptyFlow completes without emitting, so no account-linking value ever reaches
                // update.
                override suspend fun invoke(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>> = emptyFlow()
            },
            object : InitMyTicketsLogic {
                override suspend fun invoke(isFromAccountLinking: Boolean) = Unit
            },
            stub(),
            UnknownDomain.Mapper(),
            MainDispatcher(Dispatchers.Unconfined),
            stub(),
        )
        val presentation = MyTicketsPresentation(effects, NewsEffectsProvider.Application(stub()))
        val rendered = mutableListOf<Props>()
        // With all three contexts Unconfined, the runtime starts init's effects and applies the
        // messages they dispatch on this thread before returning, so the list is already filled
        // when cancel runs; cancel only stops the loop.
        runtime(
            init = { Model().let { it to presentation.init(it) } },
            update = presentation.update,
            view = presentation.view,
            render = { props: Props -> rendered.add(props) },
            runtimeContext = Dispatchers.Unconfined,
            renderContext = Dispatchers.Unconfined,
            effectContext = Dispatchers.Unconfined,
        ).cancel()
        return rendered
    }

    /**
     * A dynamic proxy that answers every call with null; it works only for interface types, and
     * any method returning a primitive would throw when it gets the null result.
     */
    private inline fun <reified T : Any> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
