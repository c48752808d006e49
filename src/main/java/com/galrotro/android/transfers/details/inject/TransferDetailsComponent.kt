/*
 * Dagger subcomponent in the view-model scope, built from TransferDetailsModule, that serves as
 * the injector for TransferDetailsViewModel. It is typed to that view model's State, UiModel and
 * Factory so the MvRx factory can obtain the view model's Factory through it.
 */
package com.galrotro.android.transfers.details.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.details.TransferDetailsViewModel
import dagger.Subcomponent

@ViewModelScope
@Subcomponent(modules = [TransferDetailsModule::class])
interface TransferDetailsComponent :
    SgMvRxViewModelFactory.Injector<
        TransferDetailsViewModel.State,
        TransferDetailsViewModel.UiModel,
        TransferDetailsViewModel,
        TransferDetailsViewModel.Factory
        > {

    @Subcomponent.Builder
    interface Builder {

        fun build(): TransferDetailsComponent

        /**
         * Lets the caller pass in the module instance before calling build().
         */
        fun transferDetailsModule(transferDetailsModule: TransferDetailsModule): Builder
    }
}
