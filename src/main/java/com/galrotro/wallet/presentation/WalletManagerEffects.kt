/*
 * Builds the Oolong side effects for the wallet manager screen, turning ticket observation, wallet
 * link unwrapping and navigation into dispatched messages or navigator calls. Ticket and unwrap
 * results arrive as Either values and are mapped to Success or Failure messages. Any Left payload
 * is wrapped in GalroTroRestrictedApiFailureDomain.Impl before dispatch. Converting tickets into
 * wallet item groups relies on the WalletManagerMapper this class delegates to. The two navigation
 * effects dispatch no message and call the navigator on the main dispatcher.
 */
package com.galrotro.wallet.presentation

import arrow.core.Either
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.DeepLinkNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import oolong.Effect
import oolong.effect

class WalletManagerEffects @Inject constructor(
    private val unwrapUriToWalletLink: UnwrapUriToWalletLinkLogic,
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    walletManagerMapper: WalletManagerMapper,
) : WalletManagerMapper by walletManagerMapper {
    /**
     * The ticket flow is collected in the effect's own coroutine scope via launchIn(this), so each
     * emission dispatches exactly one Success or Failure message until that scope is cancelled.
     */
    fun observeManageableGroups(eventId: Long): Effect<WalletManagerPresentation.Message> =
        effect { dispatch ->
            observeEventTickets(eventId)
                .onEach { either ->
                    when (either) {
                        is Either.Right -> dispatch(
                            WalletManagerPresentation.Message.OnEventTicketsUpdate.Success(
                                either.b.toWalletItemGroups(),
                            ),
                        )

                        is Either.Left -> dispatch(
                            WalletManagerPresentation.Message.OnEventTicketsUpdate.Failure(
                                GalroTroRestrictedApiFailureDomain.Impl(either.a),
                            ),
                        )
                    }
                }
                .launchIn(this)
        }

    fun unwrapUriToExternalWalletLink(uri: String): Effect<WalletManagerPresentation.Message> =
        effect { dispatch ->
            val result = unwrapUriToWalletLink(uri)
            // Three outcomes are possible: Right with a link gives Success, Right with null gives
            // the NotYetPrinted failure, and Left gives RestrictedNetworkFailure carrying the
            // wrapped error.
            when (result) {
                is Either.Right -> {
                    val walletUri = result.b
                    if (walletUri != null) {
                        dispatch(
                            WalletManagerPresentation.Message.OnUnwrapWalletUriResult.Success(
                                walletUri,
                            ),
                        )
                    } else {
                        // A successful response without a link means the ticket has not been printed yet
                        dispatch(
                            WalletManagerPresentation.Message.OnUnwrapWalletUriResult.Failure(
                                WalletManagerPresentation.Model.WalletUriUnwrapFailure.NotYetPrinted,
                            ),
                        )
                    }
                }

                is Either.Left -> dispatch(
                    WalletManagerPresentation.Message.OnUnwrapWalletUriResult.Failure(
                        WalletManagerPresentation.Model.WalletUriUnwrapFailure.RestrictedNetworkFailure(
                            GalroTroRestrictedApiFailureDomain.Impl(result.a),
                        ),
                    ),
                )
            }
        }

    fun handoverToThirdPartyWallet(uri: String): Effect<WalletManagerPresentation.Message> =
        effect {
            // The deep link is opened on the main dispatcher; no message is dispatched, so the
            // update loop gets no confirmation that the handover happened.
            launch(context = mainDispatcher) {
                navigator.navigate(DeepLinkNavDestination(uri))
            }
        }

    fun navigateBack(): Effect<WalletManagerPresentation.Message> =
        effect {
            // Like the handover, this navigation runs on the main dispatcher and sends no message
            // back to the update loop.
            launch(context = mainDispatcher) {
                navigator.navigate(GoBackNavDestination)
            }
        }
}
