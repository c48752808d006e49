/*
 * Stores and returns an optional city location together with a nullable source saying how it was
 * set.
 */
package com.galrotro.android.location.controller

import arrow.core.Option
import com.galrotro.domain.common.model.CityLocation

interface LocationPreferences {

    fun setCityLocation(cityLocation: Option<CityLocation>, locationSource: LocationSource?)

    fun getCityLocation(): Pair<Option<CityLocation>, LocationSource?>
}
