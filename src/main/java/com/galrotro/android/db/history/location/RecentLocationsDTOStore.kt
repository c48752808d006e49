package com.galrotro.android.db.history.location

import com.galrotro.domain.common.model.CityLocation
import io.reactivex.Observable

interface RecentLocationsDTOStore {
    /**
     * This emits the full list of recent locations each time it changes.
     */
    fun observerRecentLocations(): Observable<List<CityLocation>>

    /**
     * Store the given location in DB.
     *
     * Operation will complete with the new list of recent location list.
     */
    fun addLocation(cityLocation: CityLocation): Observable<List<CityLocation>>
}
