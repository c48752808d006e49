/*
 * Forwards a fetched contact list to the view model's mapContacts, turning a contacts request
 * result into a Recipient.Local list.
 */
package com.galrotro.android.transfers.recipient

import com.galrotro.android.social.contacts.Contact

internal class TransferRecipientViewModelFetchSuggestionsContactsRequestClosure(private val receiver: TransferRecipientViewModel) : Function1<List<Contact>, List<Recipient.Local>> {
  override fun invoke(contacts: List<Contact>): List<Recipient.Local> {
    return receiver.mapContacts(contacts)
  }
}
