/*
 * Runs the My Tickets screen as an init/update/view loop over Model, Message and Props. init
 * batches startup effects: it watches authorization and MLB account-linking eligibility and loads
 * ticket data. When the model holds an account-linking deep link, init also tracks that link's
 * outcome and may publish a toast. update stores the async results in the model and turns clicks
 * into navigation effects. view derives Props from the authorization state alone, with dispatch
 * wired into the click callbacks.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.presentation.Async
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect.batch
import oolong.effect.none

class MyTicketsPresentation @Inject constructor(
    private val effects: MyTicketsEffects,
    private val mlbAccountLinkingNewsEffectsProvider: NewsEffectsProvider<MlbAccountLinkingNews>,
) : OolongPresentation<Message, Model, Props> {

    /**
     * Ticket loading is told whether a linking deep link is present; without one, the tracking and
     * news entries below both become none().
     */
    override val init: (Model) -> suspend CoroutineScope.((Message) -> Unit) -> Any? = { model ->
        val deepLink = model.accountLinkingDeepLink
        batch(
            effects.observeAuthorization(),
            effects.fetchInitialTicketsData(
                deepLink != null,
            ),
            effects.observeShouldEnableMlbAccountLinking(),
            deepLink?.let { mlbAccountLinkingDeepLink ->
                val type = when (mlbAccountLinkingDeepLink.userIntentType) {
                    // A missing intent type counts as an ordinary link prompt, the same as buyer
                    // or seller; only a relinker is tracked as the relink flow.
                    null,
                    MlbUserIntentType.BUYER,
                    MlbUserIntentType.SELLER,
                    -> TsmEnumUserAccountLinkingPromptType.MLB_ACCOUNT_LINK

                    MlbUserIntentType.RELINKER -> TsmEnumUserAccountLinkingPromptType.MLB_RELINK_FLOW
                }
                // The deep link's success flag picks the tracking call, so each deep link yields
                // exactly one success or error event.
                if (mlbAccountLinkingDeepLink.success) {
                    effects.trackAccountLinkingSuccess(type)
                } else {
                    effects.trackAccountLinkingError(type)
                }
            } ?: none(),
            deepLink?.toastCopy?.let { toastCopy ->
                mlbAccountLinkingNewsEffectsProvider.publishNews(
                    if (deepLink.success) {
                        // News is published only when the deep link has toastCopy, with the same
                        // success flag picking the variant; a null publishNews result falls back
                        // to none().
                        MlbAccountLinkingNews.MlbAccountLinkingSuccess(toastCopy)
                    } else {
                        MlbAccountLinkingNews.MlbAccountLinkingFailure(toastCopy)
                    },
                ) ?: none()
            } ?: none(),
        )
    }

    /**
     * Result messages only replace an Async field and return none(); click messages keep the model
     * unchanged and return a navigation effect.
     */
    override val update: (Message, Model) -> Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> = { message, model ->
        when (message) {
            is Message.AuthorizedUserResult.OnAuthorizationCheckFailed -> model.copy(
                authUser = Async.Failure(message),
            ) to none()

            is Message.AuthorizedUserResult.OnAuthorizationUpdate -> model.copy(
                authUser = Async.Success(message.authUser),
            ) to none()

            // Upload navigation needs a settled linking state, so Loading, Uninitialized or
            // Failure all pass Disabled instead.
            Message.OnAddTicketsClicked -> model to
                effects.navigateToUploadTickets(
                    (model.mlbAccountLinking as? Async.Success)?.data ?: MlbAccountLinking.Disabled,
                )

            Message.OnBuyTicketsClicked -> model to effects.navigateToBrowse()

            is Message.OnShouldEnableMlbAccountLinkingUpdate.Failure -> model.copy(
                mlbAccountLinking = Async.Failure(message.value),
            ) to none()

            is Message.OnShouldEnableMlbAccountLinkingUpdate.Success -> model.copy(
                mlbAccountLinking = Async.Success(message.mlbAccountLinking),
            ) to none()

            Message.OnSignInClicked -> model to effects.navigateToSignInOrSignUp()
        }
    }

    /**
     * A failed authorization check and a successful check with no user both render LoggedOutProps.
     */
    override val view: (Model, (Message) -> Unit) -> Props = { model, dispatch ->
        when (val authUser = model.authUser) {
            is Async.Failure -> Props.LoggedOutProps(
                onSignInClicked = { dispatch(Message.OnSignInClicked) },
            )

            Async.Loading,
            Async.Uninitialized,
            -> Props.PendingAuthorization

            is Async.Success -> authUser.data?.let {
                // Signed-in props appear only when the authorization result carries a non-null
                // user.
                Props.SignedInProps(
                    onBuyTicketsClicked = { dispatch(Message.OnBuyTicketsClicked) },
                    onAddTicketsClicked = { dispatch(Message.OnAddTicketsClicked) },
                )
            } ?: Props.LoggedOutProps(
                onSignInClicked = { dispatch(Message.OnSignInClicked) },
            )
        }
    }
}
