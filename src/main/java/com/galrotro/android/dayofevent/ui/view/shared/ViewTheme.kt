/*
 * A two-value view theme, built from a light flag by fromIsLight.
 */
package com.galrotro.android.dayofevent.ui.view.shared

enum class ViewTheme {
  LIGHT,
  DARK,
  ;

  companion object {
    fun fromIsLight(isLight: Boolean): ViewTheme {
      return when (isLight) {
        true -> LIGHT
        false -> DARK
      }
    }
  }
}
