/*
 * Builds the side effects for the my-tickets screen, each wrapped as an Effect whose block runs in
 * a coroutine scope and may send messages through its dispatch argument. Observing effects start a
 * flow with launchIn on that scope, so collection lasts as long as the scope does. Navigation
 * effects switch to the main dispatcher, while the tracking effects call the tracker on whatever
 * context they are run in.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.TabbedNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmUserAccountLinkingError
import com.galrotro.java.tracker.TsmUserAccountLinkingSuccess
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import oolong.Effect
import oolong.effect
import javax.inject.Inject

/**
 * Injected dependencies; navigator and unknownFailureMapper are internal rather than private so
 * code outside the class in this module can reach them.
 */
class MyTicketsEffects @Inject constructor(
    private val observeAuthUser: ObserveAuthUserLogic,
    private val observeShouldEnableMlbAccountLinkingLogic: ObserveShouldEnableMlbAccountLinkingLogic,
    private val initMyTicketsLogic: InitMyTicketsLogic,
    internal val navigator: Navigator,
    internal val unknownFailureMapper: UnknownDomain.Mapper,
    private val mainDispatcher: MainDispatcher,
    private val analytics: ActionTracker,
) {

    /**
     * Ignores dispatch, so this effect never sends a message; whatever the logic returns is
     * dropped.
     */
    fun fetchInitialTicketsData(
        isFromAccountLinking: Boolean,
    ): Effect<Message> = effect { _ ->
        initMyTicketsLogic(isFromAccountLinking)
    }

    /**
     * catch sits after onEach, so it handles failures from the auth flow and from the per-item
     * handler, and then the flow completes.
     */
    fun observeAuthorization(): Effect<Message.AuthorizedUserResult> = effect { dispatch ->
        observeAuthUser()
            .onEach(MyTicketsEffectsObserveAuthorizationClosure1x1(dispatch))
            .catch(MyTicketsEffectsObserveAuthorizationClosure1x2(this@MyTicketsEffects, dispatch))
            .launchIn(this)
    }

    /**
     * There is no catch here, so a failure in the flow or its handler ends collection and goes to
     * the launched job.
     */
    fun observeShouldEnableMlbAccountLinking(): Effect<Message.OnShouldEnableMlbAccountLinkingUpdate> = effect { dispatch ->
        observeShouldEnableMlbAccountLinkingLogic()
            .onEach(MyTicketsEffectsObserveShouldEnableMlbAccountLinkingClosure1x1(dispatch))
            .launchIn(this)
    }

    /**
     * The navigation runs on the main dispatcher, and the handler receives both this instance and
     * the linking value.
     */
    fun navigateToUploadTickets(
        mlbAccountLinking: MlbAccountLinking,
    ): Effect<Message> = effect { _ ->
        launch(
            mainDispatcher,
            block = MyTicketsEffectsNavigateToUploadTicketsClosure1x1(this@MyTicketsEffects, mlbAccountLinking)
        )
    }

    fun navigateToBrowse(): Effect<Message> = effect { _ ->
        launch(mainDispatcher) {
            // Passes both tabs to the destination in the order the constructor expects.
            navigator.navigate(
                TabbedNavDestination(TabbedNavDestination.Tab.DISCOVERY, TabbedNavDestination.Tab.MY_TICKETS)
            )
        }
    }

    /**
     * Dispatches nothing; only navigation is launched on the main dispatcher.
     */
    fun navigateToSignInOrSignUp(): Effect<Message> = effect { _ ->
        launch(mainDispatcher, block = MyTicketsEffectsNavigateToSignInOrSignUpClosure1x1(this@MyTicketsEffects))
    }

    fun trackAccountLinkingSuccess(
        promptType: TsmEnumUserAccountLinkingPromptType
    ): Effect<Message> = effect {
        // The UI origin is always MY_TICKETS; only the prompt type varies.
        analytics.track(TsmUserAccountLinkingSuccess(promptType, TsmEnumUserAccountLinkingUiOrigin.MY_TICKETS))
    }

    fun trackAccountLinkingError(
        promptType: TsmEnumUserAccountLinkingPromptType
    ): Effect<Message> = effect {
        // Same as the success event apart from the event type, and it also dispatches no message.
        analytics.track(TsmUserAccountLinkingError(promptType, TsmEnumUserAccountLinkingUiOrigin.MY_TICKETS))
    }
}
