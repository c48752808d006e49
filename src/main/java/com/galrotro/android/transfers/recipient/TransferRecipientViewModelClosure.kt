/*
 * Adapts a String query into a call to the view model's fetchSuggestions.
 */
package com.galrotro.android.transfers.recipient

internal class TransferRecipientViewModelClosure(private val receiver: TransferRecipientViewModel) : Function1<String, Unit> {
  override fun invoke(query: String) {
    return receiver.fetchSuggestions(query)
  }
}
