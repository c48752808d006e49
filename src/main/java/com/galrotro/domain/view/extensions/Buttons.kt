/*
 * Tints the button's background drawable with the color that a theme attribute resolves to for
 * this view.
 */
package com.galrotro.domain.view.extensions

import android.widget.Button
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

fun Button.backgroundTintAttr(@AttrRes colorAttr: Int) {
  val tintColor = MaterialColors.getColor(this, colorAttr)
  background.withTint(tintColor)
}
