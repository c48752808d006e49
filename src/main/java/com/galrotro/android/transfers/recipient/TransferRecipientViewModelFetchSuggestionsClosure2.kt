/*
 * A reducer that folds an async suggestions result into view model state, changing the state only
 * on success.
 */
package com.galrotro.android.transfers.recipient

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

internal object TransferRecipientViewModelFetchSuggestionsClosure2 : Function2<TransferRecipientViewModel.State, Async<TransferRecipientViewModel.Suggestions>, TransferRecipientViewModel.State> {
  override fun invoke(
    state: TransferRecipientViewModel.State,
    suggestions: Async<TransferRecipientViewModel.Suggestions>
  ): TransferRecipientViewModel.State {
    return when (suggestions) {
      is Success -> state.copy(suggestions = suggestions() ?: TransferRecipientViewModel.Suggestions())
      else -> state
    }
  }
}
