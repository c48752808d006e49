package com.galrotro.rally.view.legacy.widgets.generic.utils

import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.view.extensions.backgroundTintAttr

fun GalroTroButton.colorGenericContentButton(item: GenericContent.Item.ItemAction?) {
  // A null item, action, meta or buttonType falls back to LIGHT.
  val buttonType = item?.action?.meta?.buttonType ?: GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT

  when (buttonType) {
    // Only PRIMARY and AUXILIARY are restyled. Every other type keeps the button's current
    // styling, so a recycled button keeps earlier colors.
    GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
    GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY -> {
      backgroundTintAttr(R.attr.sgColorBackgroundButtonPrimary)
      with(Typestyles) { setTextColorAttr(R.attr.sgColorTextPrimaryAlt) }
      // A zero stroke drops the outline, leaving a filled button.
      setStrokeWidth(0)
    }
    else -> {}
  }
}

fun GenericContent.Item.ItemAction?.buttonText(): CharSequence? {
  return this?.action?.text
}

fun GalroTroButton.setGenericContent(item: GenericContent.Item.ItemAction?) {
  // Styling runs before the text is set, so a button hidden for empty text is still styled.
  colorGenericContentButton(item)
  setTextOrGoneIfEmpty(item.buttonText())
}
