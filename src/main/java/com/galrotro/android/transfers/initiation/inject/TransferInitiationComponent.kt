/*
 * Declares a view-model-scoped Dagger subcomponent that installs TransferInitiationModule. It also
 * acts as the injector that SgMvRxViewModelFactory uses for TransferInitiationViewModel, its State
 * and its Factory.
 */
package com.galrotro.android.transfers.initiation.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel
import dagger.Subcomponent

@ViewModelScope
@Subcomponent(
    modules = arrayOf(
        TransferInitiationModule::class
    )
)
interface TransferInitiationComponent :
    SgMvRxViewModelFactory.Injector<TransferInitiationViewModel.State, Unit, TransferInitiationViewModel, TransferInitiationViewModel.Factory> {

    @Subcomponent.Builder
    interface Builder {
        fun build(): TransferInitiationComponent

        /**
         * Returns the builder so that setting the module and calling build can be chained.
         */
        fun transferInitiationModule(transferInitiationModule: TransferInitiationModule): Builder
    }
}
