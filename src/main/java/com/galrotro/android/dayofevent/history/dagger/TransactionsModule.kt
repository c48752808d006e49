/*
 * Dagger module that supplies GalroTroTransactionsApi by having the default factory of the
 * essential API factory create it.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory

import dagger.Module
import dagger.Provides

@Module
class TransactionsModule {

    @Provides
    fun provideTransactionsApi(factory: SgApiFactory.Essential): GalroTroTransactionsApi {
        // The injected factory is downcast to ConfiguredApiFactory so its defaultFactory can
        // create the Retrofit-style API interface from its class.
        return (factory as ConfiguredApiFactory).defaultFactory.create(GalroTroTransactionsApi::class.java)
    }
}
