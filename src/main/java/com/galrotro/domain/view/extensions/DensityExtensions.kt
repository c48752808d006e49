/*
 * Converts between sp, px and dp using the context's display metrics, and sorts the screen's dpi
 * into one of the app's density buckets.
 */
package com.galrotro.domain.view.extensions

import android.content.Context
import android.util.DisplayMetrics.DENSITY_HIGH as DENSITY_HDPI
import android.util.DisplayMetrics.DENSITY_MEDIUM as DENSITY_MDPI
import android.util.DisplayMetrics.DENSITY_XHIGH as DENSITY_XHDPI
import android.util.DisplayMetrics.DENSITY_XXHIGH as DENSITY_XXHDPI
import android.util.DisplayMetrics.DENSITY_XXXHIGH as DENSITY_XXXHDPI
import android.util.TypedValue
import com.galrotro.domain.common.ui.DisplayDensity
import com.galrotro.domain.common.ui.DisplayDensity.HDPI
import com.galrotro.domain.common.ui.DisplayDensity.MDPI
import com.galrotro.domain.common.ui.DisplayDensity.OTHER
import com.galrotro.domain.common.ui.DisplayDensity.XHDPI
import com.galrotro.domain.common.ui.DisplayDensity.XXHDPI
import com.galrotro.domain.common.ui.DisplayDensity.XXXHDPI

/**
 * The float result is truncated, so a conversion giving 36.75 px returns 36.
 */
fun Int.spToPx(context: Context): Int {
  return toFloat().spToPx(context).toInt()
}

fun Float.spToPx(context: Context): Float {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    context.resources.displayMetrics
  )
}


fun Int.pxToDp(context: Context): Float {
  return toFloat().pxToDp(context)
}

/**
 * Divides by the density scale, so 300 px at density 3.0 gives 100 dp.
 */
fun Float.pxToDp(context: Context): Float {
  return this / context.resources.displayMetrics.density
}

fun Context.displayDensity(): DisplayDensity {
  val dpi = resources.displayMetrics.densityDpi

  // Ceilings are checked from lowest upward, so each dpi lands in the first bucket it does not
  // exceed: 420 dpi passes 160, 240 and 320 and stops at XXHDPI (480). Anything at or below 160
  // counts as MDPI, and anything above 640 is OTHER.
  return when {
    dpi <= DENSITY_MDPI -> MDPI
    dpi <= DENSITY_HDPI -> HDPI
    dpi <= DENSITY_XHDPI -> XHDPI
    dpi <= DENSITY_XXHDPI -> XXHDPI
    dpi <= DENSITY_XXXHDPI -> XXXHDPI
    else -> OTHER
  }
}
