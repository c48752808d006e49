/*
 * Drives a wallet-management screen as a message/model/props loop: init starts an effect keyed by
 * the model's seed, update turns each Message into a new Model plus an optional effect, and view
 * projects the Model into Props. Selecting a manageable item runs two effects in turn, first
 * unwrapping its URI into an external wallet link and then handing that link to a third-party
 * wallet, and unwrapWalletUriOperation records that progress. The class also implements
 * WalletManagerMapper by delegating every member to the injected mapper.
 */
package com.galrotro.wallet.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Because of the mapper delegation, mapper members can be called here as if declared on this
 * class.
 */
class WalletManagerPresentation @Inject constructor(
    private val effects: WalletManagerEffects,
    private val mapper: WalletManagerMapper
) : OolongPresentation<WalletManagerPresentation.Message, WalletManagerPresentation.Model, WalletManagerPresentation.Props>,
    WalletManagerMapper by mapper {

    sealed interface Message {
        object OnDismissed : Message

        sealed interface OnEventTicketsUpdate : Message {
            /**
             * Success is itself a List of groups by delegation, so update stores the message
             * directly as the loaded data without copying it.
             */
            @JvmInline
            value class Success(
                private val walletItemGroups: List<Model.WalletItemGroup>
            ) : OnEventTicketsUpdate, List<Model.WalletItemGroup> by walletItemGroups

            @JvmInline
            value class Failure(
                private val value: GalroTroRestrictedApiFailureDomain
            ) : OnEventTicketsUpdate,
                GalroTroRestrictedApiFailureDomain by value
        }

        data class OnManageableItemClicked(val uri: String) : Message

        /**
         * Messages reporting the result of the URI-unwrap effect started when an item is clicked.
         */
        sealed interface OnUnwrapWalletUriResult : Message {
            @JvmInline
            value class Success(val walletLink: String) : OnUnwrapWalletUriResult

            @JvmInline
            value class Failure(
                val failure: Model.WalletUriUnwrapFailure
            ) : OnUnwrapWalletUriResult
        }
    }

    /**
     * init passes seed as the event id, so it must identify the event whose groups are observed.
     */
    data class Model(
        val seed: Long,
        val manageableData: Async<List<WalletItemGroup>, GalroTroRestrictedApiFailureDomain>,
        val unwrapWalletUriOperation: Async<Unit, WalletUriUnwrapFailure>
    ) {

        sealed interface WalletUriUnwrapFailure {
            /**
             * A singleton failure that also satisfies UnknownDomain by carrying a fixed
             * RuntimeException.
             */
            object NotYetPrinted : WalletUriUnwrapFailure, UnknownDomain {
                override val failure: UnknownDomain.Failure = UnknownDomain.Failure(
                    RuntimeException("Ticket has not yet been printed")
                )
            }

            /**
             * Wraps a network failure so the unwrap operation can report it through the same
             * sealed type as NotYetPrinted.
             */
            @JvmInline
            value class RestrictedNetworkFailure(
                private val value: GalroTroRestrictedApiFailureDomain
            ) : WalletUriUnwrapFailure, GalroTroRestrictedApiFailureDomain by value
        }

        /**
         * A group either lists each item with its own wallet URI, or offers one URI for the whole
         * group with only a ticket count.
         */
        sealed interface WalletItemGroup {
            val type: Type

            data class IndividuallyManagedItemGroup(
                override val type: Type,
                val sortedTicketMetaFields: SortedEventTicketGroupMetaFields,
                val manageableItems: List<ManageableItem>
            ) : WalletItemGroup

            data class ManageableGroup(
                override val type: Type,
                val manageWalletUri: String,
                val sortedTicketMetaFields: SortedEventTicketGroupMetaFields,
                val ticketCount: Int
            ) : WalletItemGroup

            enum class Type {
                Tickets,
                Passes
            }
        }

        data class ManageableItem(
            val qualifierMetaField: TicketMeta,
            val manageWalletUri: String
        )
    }

    data class Props(
        val screenMode: ScreenMode,
        val contentProps: AsyncProps<ContentProps, GalroTroRestrictedApiFailureDomain>,
        val unwrapWalletUriOperation: Async<Unit, Model.WalletUriUnwrapFailure>,
        val onDismissed: () -> Unit
    ) {
        /**
         * Delegation lets the sections be read directly as an ImmutableList.
         */
        @JvmInline
        value class ContentProps(val sections: ImmutableList<SectionProps>) :
            ImmutableList<SectionProps> by sections

        sealed class GroupProps {
            data class ManageableGroupProps(
                val groupQualifier: String,
                val content: ManageableProps
            ) : GroupProps()

            data class ExpandedGroupProps(
                val groupQualifier: String,
                val manageableItems: ImmutableList<ManageableProps>
            ) : GroupProps()
        }

        data class ManageableProps(
            val onManageClicked: () -> Unit,
            val label: String,
            val value: String
        )

        enum class ScreenMode {
            Add,
            View
        }

        data class SectionProps(
            val type: Model.WalletItemGroup.Type,
            val groups: ImmutableList<GroupProps>
        )
    }

    /**
     * The model's seed is the only input; init does not read manageableData.
     */
    override val init: (Model) -> suspend CoroutineScope.((Message) -> Unit) -> Any? = { model ->
        effects.observeManageableGroups(
            eventId = model.seed
        )
    }

    override val update: (Message, Model) -> Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> = { message, model ->
        when (message) {
            // Dismissal leaves the model unchanged and only schedules the navigate-back effect.
            Message.OnDismissed -> model to effects.navigateBack()

            is Message.OnEventTicketsUpdate.Success -> commit(model) {
                copy(manageableData = Async.Success(message))
            }

            is Message.OnEventTicketsUpdate.Failure -> commit(model) {
                // The Failure message delegates to GalroTroRestrictedApiFailureDomain, so the
                // message itself is the stored failure.
                copy(manageableData = Async.Failure(message))
            }

            is Message.OnManageableItemClicked -> commit(
                model,
                effects.unwrapUriToExternalWalletLink(message.uri)
            ) {
                // Marks the operation as Loading while the unwrap effect for the clicked URI runs.
                copy(unwrapWalletUriOperation = Async.Loading)
            }

            is Message.OnUnwrapWalletUriResult.Success -> commit(
                model,
                effects.handoverToThirdPartyWallet(message.walletLink)
            ) {
                // Success is recorded as soon as the handover effect is scheduled, not after it
                // finishes.
                copy(unwrapWalletUriOperation = Async.Success(Unit))
            }

            is Message.OnUnwrapWalletUriResult.Failure -> commit(model) {
                // A failed unwrap stores the failure and starts no further effect.
                copy(unwrapWalletUriOperation = Async.Failure(message.failure))
            }
        }
    }

    /**
     * screenMode is always Add; nothing in the model changes it.
     */
    override val view: (Model, (Message) -> Unit) -> Props = { model, dispatch ->
        Props(
            screenMode = Props.ScreenMode.Add,
            contentProps = with(AsyncProps) {
                // The success lambda builds content props with dispatch, so callbacks such as
                // onManageClicked can send messages back; the failure is passed through unchanged.
                model.manageableData.mapToProps(
                    { it.toContentProps(dispatch) },
                    { it }
                )
            },
            unwrapWalletUriOperation = model.unwrapWalletUriOperation,
            onDismissed = { dispatch(Message.OnDismissed) }
        )
    }

}
