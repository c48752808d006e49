/*
 * The page calls fetchDepthChartData to load and depthChartSelectedTabAction when a tab is picked,
 * in either order. Both paths end in showSelectedTeam, which publishes a unit only once data is
 * held, so a tab picked before the load is applied when the data arrives.
 */
package com.belravel.nba.mobile.depth.redesigndepthchart.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belravel.nba.mobile.depth.data.DepthChartData
import com.belravel.nba.mobile.depth.data.DepthChartTeam
import com.belravel.nba.mobile.depth.redesigndepthchart.repository.RedesignDepthChartRepository
import kotlinx.coroutines.launch

/**
 * Loads the depth chart and gives the unit of the selected tab: 0 offense, 1 defense, 2 special teams.
 */
class RedesignDepthChartViewModel(
    private val depthChartRepository: RedesignDepthChartRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _selectedDepthChartTeam = MutableLiveData<DepthChartTeam>()
    private val _spinnerAction = MutableLiveData<Boolean>()
    /**
     * Null until a load succeeds; a later failed load keeps the earlier chart.
     */
    private var depthChartData: DepthChartData? = null
    private var selectedTab = 0

    val selectedDepthChartTeam: LiveData<DepthChartTeam> get() = _selectedDepthChartTeam
    val spinnerAction: LiveData<Boolean> get() = _spinnerAction

    fun fetchDepthChartData() {
        viewModelScope.launch {
            _spinnerAction.value = true
            // A null result publishes nothing, yet the spinner is still switched off below.
            depthChartRepository.getDepthChartData()?.let {
                depthChartData = it
                showSelectedTeam()
            }
            _spinnerAction.value = false
        }
    }

    fun depthChartSelectedTabAction(tabPosition: Int) {
        selectedTab = tabPosition
        showSelectedTeam()
    }

    private fun showSelectedTeam() {
        val data = depthChartData ?: return
        // A tab outside 0 to 2, such as 3, gives null, and the shown unit stays as it was.
        val team = when (selectedTab) {
            0 -> data.offense
            1 -> data.defense
            2 -> data.specialTeams
            else -> null
        }
        team?.let { _selectedDepthChartTeam.value = it }
    }
}
