/*
 * Styles a GalroTroButton from a generic content action. The button type in the action's meta
 * picks the background tint, text color and stroke, and the action's text fills the label.
 * setGenericContent runs the styling and then sets the text, so one call covers both.
 */
package com.galrotro.rally.view.legacy.widgets.generic.utils

import android.content.res.ColorStateList
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.view.extensions.backgroundTintAttr

fun GalroTroButton.colorGenericContentButton(item: GenericContent.Item.ItemAction?) {
  // A null item, action, meta or button type falls back to LIGHT, so even a missing action gets
  // the outlined light style.
  val buttonType = item?.action?.meta?.buttonType ?: GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT

  when (buttonType) {
    // Every type sets the tint, text color and stroke, so a recycled button keeps none of an
    // earlier type's style.
    GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
    GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY -> {
      backgroundTintAttr(R.attr.sgColorBackgroundButtonPrimary)
      with(Typestyles) { setTextColorAttr(R.attr.sgColorTextPrimaryAlt) }
      // A width of zero removes any stroke a LIGHT style left on a recycled button, though the
      // stroke color itself is left as it was.
      setStrokeWidth(0)
    }
    GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT -> {
      backgroundTintAttr(R.attr.sgColorBackgroundButtonSecondary)
      with(Typestyles) { setTextColorAttr(R.attr.sgColorTextPrimary) }
      // A one dp stroke in the primary border color outlines the light button.
      setStrokeColor(ColorStateList.valueOf(getThemeColorCompat(R.attr.sgColorBorderPrimary)))
      setStrokeWidth(1.dpToPx(context))
    }
  }
}

/**
 * Returns null when the receiver or its action is null.
 */
fun GenericContent.Item.ItemAction?.buttonText(): CharSequence? {
  return this?.action?.text
}

fun GalroTroButton.setGenericContent(item: GenericContent.Item.ItemAction?) {
  // Styling runs before the text is set, and it still runs for a null item, which gives the LIGHT
  // look.
  colorGenericContentButton(item)
  setTextOrGoneIfEmpty(item.buttonText())
}
