/*
 * Exposes a TransactionsFragmentComponent to whoever implements this interface.
 */
package com.galrotro.android.dayofevent.history.dagger

interface TransactionsFragmentComponentProvider {
    val transactionsFragmentComponent: TransactionsFragmentComponent
}
