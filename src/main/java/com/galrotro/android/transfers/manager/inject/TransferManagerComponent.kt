/*
 * Declares a Dagger subcomponent scoped to the view model that acts as the injector for
 * TransferManagerViewModel. Its builder can take a TransferManagerModule instance before build()
 * creates the component.
 */
package com.galrotro.android.transfers.manager.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.manager.TransferManagerViewModel

import dagger.Subcomponent

@ViewModelScope
@Subcomponent(
    modules = [
        TransferManagerModule::class,
    ]
)
public interface TransferManagerComponent : SgMvRxViewModelFactory.Injector<TransferManagerViewModel.State, Unit, TransferManagerViewModel, TransferManagerViewModel.Factory> {

    @Subcomponent.Builder
    public interface Builder {
        public fun build(): TransferManagerComponent

        public fun transferManagerModule(transferManagerModule: TransferManagerModule): Builder
    }
}
