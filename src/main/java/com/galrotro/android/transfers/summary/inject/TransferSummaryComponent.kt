/*
 * Declares a view-model-scoped Dagger subcomponent that acts as the SgMvRxViewModelFactory
 * injector for TransferSummaryViewModel and its State and Factory types.
 */
package com.galrotro.android.transfers.summary.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.summary.TransferSummaryViewModel
import dagger.Subcomponent

@Subcomponent(
    modules = [
        TransferSummaryModule::class,
    ]
)
@ViewModelScope
interface TransferSummaryComponent : SgMvRxViewModelFactory.Injector<
    TransferSummaryViewModel.State,
    TransferSummaryViewModel.State,
    TransferSummaryViewModel,
    TransferSummaryViewModel.Factory
    > {
    @Subcomponent.Builder
    interface Builder {
        /**
         * Supplies the module instance that the component built by build() uses.
         */
        fun transferSummaryModule(module: TransferSummaryModule): Builder
        fun build(): TransferSummaryComponent
    }
}
