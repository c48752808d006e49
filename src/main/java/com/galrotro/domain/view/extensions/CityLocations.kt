/*
 * Turns a nullable city location into display text from string resources: "city and state" when
 * both are non-empty, otherwise city alone.
 */
package com.galrotro.domain.view.extensions

import android.content.Context
import com.galrotro.domain.common.model.CityLocation

fun CityLocation?.getDisplayLocation(context: Context): String? {
  // `this` check is needed for Java code
  return if (this?.state.isNullOrEmpty().not() && this?.city.isNullOrEmpty().not()) {
    String.format(context.getString(R.string.named_location_city_and_state), this?.city, this?.state)
  } else if (this?.city.isNullOrEmpty().not()) {
    String.format(context.getString(R.string.named_location_only_city), this?.city)
  } else {
    // A null receiver, an empty city, or a state without a city all end here.
    null
  }
}
