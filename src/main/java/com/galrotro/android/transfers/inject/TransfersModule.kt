/*
 * Groups the Dagger modules for the transfer feature into one module. It also adds a
 * PayoutMethodController binding, built from an RxPayoutMethodStore that the graph must provide.
 */
package com.galrotro.android.transfers.inject

import com.galrotro.android.dayofevent.transfer.PayoutMethodController
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.android.transfers.details.inject.TransferDetailsModule
import com.galrotro.android.transfers.initiation.inject.TransferInitiationModule
import com.galrotro.android.transfers.manager.inject.TransferManagerModule
import com.galrotro.android.transfers.recipient.inject.TransferRecipientModule
import com.galrotro.android.transfers.summary.inject.TransferSummaryModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        TransferDetailsModule::class,
        TransferInitiationModule::class,
        TransferManagerModule::class,
        TransferRecipientModule::class,
        TransferSummaryModule::class
    ]
)
public class TransfersModule {
    /**
     * No scope annotation, so each injection of PayoutMethodController runs this method again and
     * gets a new controller.
     */
    @Provides
    internal fun providePayoutMethodController(payoutMethodStore: RxPayoutMethodStore): PayoutMethodController {
        return PayoutMethodController(payoutMethodStore)
    }
}
