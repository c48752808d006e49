/*
 * Picks an image for the device's screen density from an event's per-density images. The device's
 * dpi is mapped to a density entry, and the search starts at that entry's position in the enum's
 * declaration order. It walks back toward the first entry, then forward past the starting point.
 * The first non-null image wins, and null comes back only when every density's image is null.
 */
package com.galrotro.domain.view.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.util.DisplayMetrics.DENSITY_HIGH as DENSITY_HDPI
import android.util.DisplayMetrics.DENSITY_MEDIUM as DENSITY_MDPI
import android.util.DisplayMetrics.DENSITY_XHIGH as DENSITY_XHDPI
import android.util.DisplayMetrics.DENSITY_XXHIGH as DENSITY_XXHDPI
import android.util.DisplayMetrics.DENSITY_XXXHIGH as DENSITY_XXXHDPI
import com.galrotro.domain.common.model.image.EventImages
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.HDPI
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.MDPI
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.OTHER
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.XHDPI
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.XXHDPI
import com.galrotro.domain.common.model.image.EventImages.DisplayDensity.XXXHDPI

fun EventImages.imageForDevice(context: Context): String? {
  val metrics = context.resources.displayMetrics
  val displayDensity = metrics.toDisplayDensity()

  DisplayDensity.values().also { densities ->
    val fullLength = densities.size
    // Never -1, because toDisplayDensity always returns a member of this same enum.
    val density = densities.indexOf(displayDensity)

    // check backwards
    for (i in density downTo 0) {
      val image = getImage(densities[i])
      if (image != null) {
        return image
      }
    }

    // check forwards
    for (i in (density + 1) until fullLength) {
      val image = getImage(densities[i])
      if (image != null) {
        return image
      }
    }

    return null
  }
}

/**
 * Same dpi ceilings as Context.displayDensity, but yields EventImages' own density enum.
 */
private fun DisplayMetrics.toDisplayDensity() = when {
  densityDpi <= DENSITY_MDPI -> MDPI
  densityDpi <= DENSITY_HDPI -> HDPI
  densityDpi <= DENSITY_XHDPI -> XHDPI
  densityDpi <= DENSITY_XXHDPI -> XXHDPI
  densityDpi <= DENSITY_XXXHDPI -> XXXHDPI
  else -> OTHER
}

private fun EventImages.getImage(displayDensity: DisplayDensity) = when (displayDensity) {
  // Screens above the highest bucket reuse the xxxhdpi image, since there is no separate image for
  // OTHER.
  OTHER -> xxxhdpi
  XXXHDPI -> xxxhdpi
  XXHDPI -> xxhdpi
  XHDPI -> xhdpi
  HDPI -> hdpi
  MDPI -> mdpi
}
