/*
 * Keeps the injury page's state in three LiveData: the report shown, a spinner flag and inline
 * ads. Both fetch methods go through load, which keeps the full report in fullInjuryData and
 * publishes a copy trimmed per team. seeMoreInjuriesDataAction then publishes the full copy. A
 * failed load, which gives null, leaves the previous report and its full copy in place and only
 * toggles the spinner.
 */
package com.belravel.nba.mobile.injury.redesigninjury.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belravel.common.android.ads.AdsData
import com.belravel.nba.mobile.injury.InjuryData
import com.belravel.nba.mobile.injury.redesigninjury.repository.RedesignInjuriesRepository
import com.belravel.nba.mobile.injury.redesigninjury.view.RedesignInjuriesActivity
import kotlinx.coroutines.launch

/**
 * Loads the injury report page: the current week's report or a chosen week's. A report first shows the first
 * [RedesignInjuriesActivity.DEFAULT_INJURY_ITEMS_TO_SHOW] players of each team; "see more" shows them all.
 */
class RedesignInjuriesViewModel(
    private val injuriesRepository: RedesignInjuriesRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _injuryData = MutableLiveData<InjuryData>()
    private val _spinnerAction = MutableLiveData<Boolean>()
    private val _inlineAdsData = MutableLiveData<AdsData.InlineAds>()
    /**
     * The untrimmed copy of the last report that loaded. It stays null until a load succeeds.
     */
    private var fullInjuryData: InjuryData? = null

    val injuryData: LiveData<InjuryData> get() = _injuryData
    val spinnerAction: LiveData<Boolean> get() = _spinnerAction
    val inlineAdsData: LiveData<AdsData.InlineAds> get() = _inlineAdsData

    fun fetchLatestInjuriesData() {
        load { injuriesRepository.getLatestInjuriesData() }
    }

    fun fetchWeeklyInjuriesData(weekId: String) {
        load { injuriesRepository.getWeeklyInjuriesData(weekId) }
    }

    /** Shows every player of the report last loaded. */
    fun seeMoreInjuriesDataAction() {
        // Does nothing before the first successful load, because there is no full report yet.
        fullInjuryData?.let { _injuryData.value = it }
    }

    fun fetchInlineAdsData(analyticsMajor: String, analyticsMinor: String) {
        viewModelScope.launch {
            // When the repository gives null, the previous ads stay published.
            injuriesRepository.getInlineAdsData(analyticsMajor, analyticsMinor)?.let { _inlineAdsData.value = it }
        }
    }

    private fun load(fetch: suspend () -> InjuryData?) {
        viewModelScope.launch {
            // The spinner is set before the fetch and cleared after it, whether or not a report
            // came back.
            _spinnerAction.value = true
            val report = fetch()
            if (report != null) {
                fullInjuryData = report
                // Each team keeps its first min(limit, size) players. For example, with a limit of
                // 3, a team of 7 shows 3 and a team of 2 shows both.
                _injuryData.value = report.firstPlayers(RedesignInjuriesActivity.DEFAULT_INJURY_ITEMS_TO_SHOW)
            }
            _spinnerAction.value = false
        }
    }
}
