package com.galrotro.android.dayofevent.history.dagger

/**
 * The transactions screen's component: the api and the controller binding come from its modules,
 * everything else from the host component it is fetched from.
 */
@dagger.Subcomponent(
    modules = [
        TransactionsModule::class,
        TransactionsBindingModule::class,
    ],
)
interface TransactionsFragmentComponent : TransactionsFragmentInjector
