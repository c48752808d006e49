/*
 * Extracts the coordinates of an optional city location and ignores the location source; the
 * result is empty when no city is present or when the city's location is null.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option
import com.galrotro.android.location.controller.LocationSource
import com.galrotro.domain.common.model.CityLocation
import com.galrotro.domain.common.model.LatLonLocation

internal object EventTicketsPresenterImplStartClosure4 : (Pair<Option<CityLocation>, LocationSource>) -> Option<LatLonLocation> {
    override fun invoke(cityAndSource: Pair<Option<CityLocation>, LocationSource>): Option<LatLonLocation> =
        cityAndSource.first.mapNotNull { cl: CityLocation -> cl.location }
}
