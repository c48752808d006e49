/*
 * Loads one party's share data and hands it to the injected share provider, then leaves the
 * screen. init fetches the party using the model's event and party ids. update stores the result
 * in the model as an Async success or failure: success starts sharing, and failure logs a warning.
 * Closing the share sheet or dismissing the error toast both request Back navigation. view turns
 * the model into error-toast props and a dismiss callback.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import javax.inject.Inject
import oolong.Effect
import oolong.effect

class PartiesSharePresentation @Inject constructor(
    private val effects: PartiesShareEffects,
    private val sharePartyEffectsProvider: SharePartyEffectsProvider,
    private val logger: Logger,
) : OolongPresentation<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps> {
    /**
     * Runs with the starting model, so eventId and partyId must already be set on it before the
     * presentation starts.
     */
    override val init: (PartiesShareModel) -> Effect<PartiesShareMessage> = { model ->
        effects.getPartyEffect(eventId = model.eventId, partyId = model.partyId)
    }

    override val update: (PartiesShareMessage, PartiesShareModel) -> Pair<PartiesShareModel, Effect<PartiesShareMessage>> = { msg, model ->
        when (msg) {
            is PartiesShareMessage.OnGetPartiesShareData.Failure -> {
                val failure = msg.failure

                // Stores the failure in the model, then logs from an effect. The when must cover
                // every failure subtype, so adding a subtype needs a branch here. A null cause
                // gives a null log message.
                model.copy(
                    asyncGetPartyShareData = Async.Failure(failure)
                ) to effect { scope, _ ->
                    val cause = when(failure) {
                        is PartiesShareModel.PartyShareDataFailure.PartyNotFound -> failure.failure.cause
                        is PartiesShareModel.PartyShareDataFailure.RestrictedNetworkFailure -> failure.failure.cause
                    }

                    logger.w(tag = scope::class.java.simpleName, message = cause?.message)
                }
            }

            is PartiesShareMessage.OnGetPartiesShareData.Success -> {
                // Destructures by position into response, metadata and venue, so reordering the
                // share data's properties changes what is shared.
                val (response, metadata, venue) = msg.partyShareData

                // The params carry the ticket count, so 3 tickets gives 3. The mapper ignores the
                // share outcome and always yields OnShareSheetDismissed, so every end of sharing
                // leads back.
                model.copy(
                    asyncGetPartyShareData = Async.Success(msg.partyShareData)
                ) to sharePartyEffectsProvider.shareParty(
                    params = SharePartyEffectsProvider.Params(
                        response.shareUrl,
                        response.host.calculatedName,
                        metadata,
                        venue,
                        response.tickets.size,
                    ),
                    mapper = { PartiesShareMessage.OnShareSheetDismissed }
                )
            }

            is PartiesShareMessage.OnShareSheetDismissed -> {
                model to effects.navigate(PartiesShareMessage.Navigation.Request.Back)
            }

            is PartiesShareMessage.OnDismissed -> {
                model to effects.navigate(PartiesShareMessage.Navigation.Request.Back)
            }

            is PartiesShareMessage.Navigation -> when (msg) {
                // Back needs no state change, so the unchanged model goes to commit.
                PartiesShareMessage.Navigation.Request.Back -> commit(model)
            }
        }
    }

    /**
     * dispatch is called only from the toast's dismiss callback.
     */
    override val view: (PartiesShareModel, (PartiesShareMessage) -> Unit) -> PartiesShareErrorToastProps =
        { model, dispatch ->
            PartiesShareErrorToastProps(
                error = model.error,
                onDismissed = {
                    dispatch(PartiesShareMessage.OnDismissed)
                }
            )
        }
}
