/*
 * A Dagger subcomponent scoped to one view model, serving as the SgMvRxViewModelFactory.Injector
 * for TransferRecipientViewModel with its State, UiModel and Factory types.
 */
package com.galrotro.android.transfers.recipient.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel
import dagger.Subcomponent

@ViewModelScope
@Subcomponent(modules = [TransferRecipientModule::class])
interface TransferRecipientComponent : SgMvRxViewModelFactory.Injector<TransferRecipientViewModel.State, TransferRecipientViewModel.UiModel, TransferRecipientViewModel, TransferRecipientViewModel.Factory> {

  /**
   * A parent component exposes this builder to create the subcomponent with a given
   * TransferRecipientModule.
   */
  @Subcomponent.Builder
  interface Builder {

    fun transferRecipientModule(transferRecipientModule: TransferRecipientModule): Builder

    fun build(): TransferRecipientComponent
  }
}
