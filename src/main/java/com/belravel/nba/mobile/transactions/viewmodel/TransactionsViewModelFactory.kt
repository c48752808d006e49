/*
 * Creates the transactions view model for ViewModelProvider, giving it a new repository built on
 * the same application, which the repository reads its URL strings from.
 */
package com.belravel.nba.mobile.transactions.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belravel.nba.mobile.transactions.repository.RedesignTransactionsRepository

/** Builds the transactions page's view model on the transactions feed. */
class TransactionsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of the view model, such as ViewModel itself;
        // any other class throws.
        if (modelClass.isAssignableFrom(RedesignTransactionsViewModel::class.java)) {
            return RedesignTransactionsViewModel(RedesignTransactionsRepository(application), application) as T
        }
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
