/*
 * Binds SdkTransactionsFragmentRouter as the TransactionsFragmentRouter implementation, so
 * injecting that interface yields the SDK router.
 */
package com.galrotro.android.sdk.transaction

import com.galrotro.android.dayofevent.history.TransactionsFragmentRouter
import dagger.Binds
import dagger.Module

@Module
internal abstract class SdkTransactionsRoutingModule {
    @Binds
    abstract fun bindRouter(router: SdkTransactionsFragmentRouter): TransactionsFragmentRouter
}
