package com.galrotro.android.dayofevent.repository

/**
 * Stored state of the day-of-event repository.
 */
interface DayOfEventRepositoryPreferences {
    /**
     * Last time at which a list of tickets was successfully fetched, as measured by [System.currentTimeMillis].
     */
    var successfulLastFetchTimeInSystemMillis: Long
}
