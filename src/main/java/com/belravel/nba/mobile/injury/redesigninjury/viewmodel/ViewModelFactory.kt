/*
 * Gives RedesignInjuriesViewModel a repository built on the same Application. Any other requested
 * class throws.
 */
package com.belravel.nba.mobile.injury.redesigninjury.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belravel.nba.mobile.injury.redesigninjury.repository.RedesignInjuriesRepository

/** Builds the injury report page's view model on the injuries feed. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, so asking for ViewModel itself
        // still gets this view model.
        if (modelClass.isAssignableFrom(RedesignInjuriesViewModel::class.java)) {
            return RedesignInjuriesViewModel(RedesignInjuriesRepository(application), application) as T
        }
        // Any unrelated class fails here at once rather than getting a view model of the wrong
        // type.
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
