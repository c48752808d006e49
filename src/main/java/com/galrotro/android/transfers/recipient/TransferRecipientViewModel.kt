package com.galrotro.android.transfers.recipient

import android.util.Patterns
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.social.contacts.Contact
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditItemType
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditTicketType
import com.galrotro.java.tracker.TsmTransfersSummaryEditSuccess
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * ViewModel that turns typed recipient queries into grouped suggestions held in State, combining a
 * remote user lookup with matches from the device contacts database.
 */
class TransferRecipientViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val galroTroApi: CoreGalroTroApi,
    private val contactsDatabase: ContactsDatabase,
    private val schedulerFactory: RxSchedulerFactory2,
    private val analytics: ActionTracker,
) : SgMvRxViewModel<TransferRecipientViewModel.State, TransferRecipientViewModel.UiModel>(initialState) {

    var isEdit = false

    /**
     * Holds the event and ticket ids taken from the fragment arguments; suggestions start empty
     * and are replaced whole on each fetch.
     */
    data class State(
        val eventId: Long,
        val ticketIds: Set<String>,
        val suggestions: Suggestions,
        val pageViewId: String?,
    ) : MvRxState

    data class UiModel(
        val suggestions: Suggestions,
    )

    companion object : SgMvRxViewModelFactory<State, UiModel, TransferRecipientViewModel, TransferRecipientComponent, Factory>(
        true,
        TransferRecipientViewModelCompanionClosure,
    ) {
        /**
         * Casts the view model arguments to TransferRecipientFragment.Args, so any other argument
         * type throws a ClassCastException here.
         */
        override fun initialState(
            viewModelContext: ViewModelContext,
            injector: TransferRecipientComponent,
        ): State {
            val args = (viewModelContext.args() as TransferRecipientFragment.Args)
            return State(
                eventId = args.eventId,
                ticketIds = args.ticketIds,
                suggestions = Suggestions(),
                pageViewId = args.pageViewId,
            )
        }
    }

    data class Suggestions(
        val parsed: Recipient = Recipient.None,
        val recents: List<Recipient.User> = emptyList(),
        val contacts: List<Recipient.Local> = emptyList(),
        val friends: List<Recipient.User> = emptyList(),
        val strangers: List<Recipient.User> = emptyList(),
    ) {
        /**
         * Recents are left out on purpose: a blank query fills only recents, so it yields false,
         * while a query that parses as an email gives true even with every list empty.
         */
        val hasQueryResults = parsed !is Recipient.None || contacts.isNotEmpty() || friends.isNotEmpty() || strangers.isNotEmpty()
    }

    /**
     * Behaves like BehaviorRelay, keeping the latest query so the debounced stream below always
     * acts on the newest text.
     */
    private val queryRelay = BehaviorRelay.create<String>()
    /**
     * Trimmed copy of the last query passed to fetchSuggestions; the zip combiner reads this
     * field, not a captured local.
     */
    private var searchQuery = ""

    init {
        // startWith("") sends an empty query first, so a blank search runs once at creation;
        // debounce drops queries replaced within 100 ms, so typing "abc" quickly passes only "abc"
        // on.
        queryRelay.startWith("")
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe(TransferRecipientViewModelClosure(this))
    }

    /**
     * Always Success, since suggestion loading is tracked inside State rather than through this
     * Async.
     */
    override fun buildUiModel(state: State): Async<UiModel> {
        return Success(
            UiModel(
                suggestions = state.suggestions
            )
        )
    }

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, UiModel, TransferRecipientViewModel> {
        override fun create(initialState: State): TransferRecipientViewModel
    }

    /**
     * Queries pass through the debounced relay instead of calling fetchSuggestions directly.
     */
    fun postQuery(query: String) {
        queryRelay.accept(query)
    }

    internal fun fetchSuggestions(query: String) {
        searchQuery = query.trim()

        // Email and phone queries skip the user suggestions lookup
        val friendSuggestions = if (parseRecipient(searchQuery) is Recipient.Email || parseRecipient(searchQuery) is Recipient.Phone) {
            // An empty response keeps the zip below fed with two sources while no server call is
            // made.
            Single.just(UserSuggestionsResponse())
        } else {
            galroTroApi.userSuggestions(searchQuery)
        }

        // A blank query never touches the contacts database.
        val contacts = if (searchQuery.isNotBlank()) {
            // onErrorReturn turns a failed contacts query into an empty list, so only a failure in
            // the user lookup fails the combined result.
            contactsDatabase.queryForMatching(searchQuery, ContactsDatabase.SearchType.ALL)
                .map(TransferRecipientViewModelFetchSuggestionsContactsRequestClosure(this))
                .onErrorReturn { emptyList() }
        } else {
            Single.just(emptyList())
        }

        // zip emits once both Singles succeed; an error from either one fails the whole result.
        Single.zip(
            friendSuggestions,
            contacts,
            { response, localContacts ->
                if (searchQuery.isBlank()) {
                    // In the blank case the server's friends are shown as recents and every query
                    // list stays empty.
                    val friends = response.suggestions?.friends ?: emptyList()
                    Suggestions(
                        parsed = Recipient.None,
                        recents = friends.map(Recipient::User),
                        contacts = emptyList(),
                        friends = emptyList(),
                        strangers = emptyList(),
                    )
                } else {
                    // A non-blank query shows the parsed email or phone beside local contacts and
                    // the friend and stranger lists; recents are cleared.
                    val parsed = parseRecipient(searchQuery)
                    Suggestions(
                        parsed = parsed,
                        recents = emptyList(),
                        contacts = localContacts,
                        friends = response.suggestions?.friends?.map(Recipient::User) ?: emptyList(),
                        strangers = response.suggestions?.strangers?.map(Recipient::User) ?: emptyList(),
                    )
                }
            }
        )
            .subscribeOn(schedulerFactory.api())
            .execute(TransferRecipientViewModelFetchSuggestionsClosure2)
    }

    private fun parseRecipient(query: String): Recipient {
        return when {
            // Email is tested first, so a query matching both patterns becomes an Email.
            Patterns.EMAIL_ADDRESS.matcher(query).matches() -> Recipient.Email(query)
            Patterns.PHONE.matcher(query).matches() -> Recipient.Phone(query)
            else -> Recipient.None
        }
    }

    /**
     * Flattens each contact into one entry per non-blank phone, then one per email: a contact with
     * two phones and one email gives three entries, phones first, and a contact with neither gives
     * none.
     */
    internal fun mapContacts(contacts: List<Contact>): List<Recipient.Local> {
        return contacts.flatMap { contact ->
            val phones = contact.phones.filter { it.isNotNullOrBlank() }.map { Recipient.Local.Phone(contact.id, contact.imageUri, contact.name, it) }
            val emails = contact.emails.filter { it.isNotNullOrBlank() }.map { Recipient.Local.Email(contact.id, contact.imageUri, contact.name, it) }
            phones + emails
        }
    }

    fun onRecipientEdit() = withState { state ->
        val event = TsmTransfersSummaryEditSuccess(
            state.eventId,
            TsmEnumTransfersSummaryEditItemType.RECIPIENT,
            TsmEnumTransfersSummaryEditTicketType.TICKET,
        )
        // With a page view id the event carries page identifiers for EVENT_TICKETS; otherwise it
        // is tracked without them.
        state.pageViewId?.let { pageViewId ->
            analytics.withPageIdentifiers(pageViewId, PageName.EVENT_TICKETS)
                .track(event)
        } ?: analytics.track(event)
    }
}
