/*
 * Field-injection contract for a TransactionsFragment instance.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.TransactionsFragment

interface TransactionsFragmentInjector {
    fun inject(transactionsFragment: TransactionsFragment)
}
