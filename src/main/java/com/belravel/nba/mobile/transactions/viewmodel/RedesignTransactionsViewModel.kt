/*
 * Each fetch launches a coroutine in viewModelScope, which runs on the main thread, so results can
 * be written straight into the private MutableLiveData fields behind the read-only LiveData the
 * page observes. The repository's calls return null when loading fails. A null result is dropped,
 * so observers keep the last data or ads they received.
 */
package com.belravel.nba.mobile.transactions.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belravel.common.android.ads.AdsData
import com.belravel.nba.mobile.transactions.data.TransactionData
import com.belravel.nba.mobile.transactions.repository.RedesignTransactionsRepository
import kotlinx.coroutines.launch

/** Loads the league transactions of the current season or of a chosen one, and the page's inline ads. */
class RedesignTransactionsViewModel(
    private val transactionsRepository: RedesignTransactionsRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _transactionsData = MutableLiveData<TransactionData>()
    /**
     * True while a transactions load runs and false once it ends, whether or not it produced data;
     * ad loads never change it.
     */
    private val _spinnerAction = MutableLiveData<Boolean>()
    private val _inlineAdsData = MutableLiveData<AdsData.InlineAds>()

    val transactionsData: LiveData<TransactionData> get() = _transactionsData
    val spinnerAction: LiveData<Boolean> get() = _spinnerAction
    val inlineAdsData: LiveData<AdsData.InlineAds> get() = _inlineAdsData

    fun fetchLatestTransactionsData() {
        load { transactionsRepository.getLatestTransactionsData() }
    }

    fun fetchSeasonTransactionsData(seasonId: String) {
        load { transactionsRepository.getSeasonTransactionsData(seasonId) }
    }

    fun fetchInlineAdsData(analyticsMajor: String, analyticsMinor: String) {
        viewModelScope.launch {
            transactionsRepository.getInlineAdsData(analyticsMajor, analyticsMinor)?.let { _inlineAdsData.value = it }
        }
    }

    /**
     * Shared by both transaction fetches: the spinner is raised before the call and lowered after
     * it, and only a non-null result replaces the shown data.
     */
    private fun load(fetch: suspend () -> TransactionData?) {
        viewModelScope.launch {
            _spinnerAction.value = true
            fetch()?.let { _transactionsData.value = it }
            _spinnerAction.value = false
        }
    }
}
