/*
 * Dagger module that binds TransactionsControllerImpl as the implementation injected wherever a
 * TransactionsController is requested.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.TransactionsController
import com.galrotro.android.dayofevent.history.TransactionsControllerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TransactionsBindingModule {

    @Binds
    abstract fun provideTransactionsController(transactionsController: TransactionsControllerImpl): TransactionsController
}
