/*
 * Gives ViewModelProvider a RedesignDepthChartViewModel built on a new repository over the
 * application, since that view model takes constructor arguments.
 */
package com.belravel.nba.mobile.depth.redesigndepthchart.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belravel.nba.mobile.depth.redesigndepthchart.repository.RedesignDepthChartRepository

/** Builds the depth chart page's view model on the depth chart feed. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model; any other
        // class throws.
        if (modelClass.isAssignableFrom(RedesignDepthChartViewModel::class.java)) {
            return RedesignDepthChartViewModel(RedesignDepthChartRepository(application), application) as T
        }
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
