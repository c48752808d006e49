/*
 * An empty Epoxy view drawn as a band at least 8 dp tall in the theme's secondary background
 * color; once Epoxy has set its props, its one prop is copied into the view tag.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class GenericListGutterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : View(context, attrs, defStyle) {

  @ModelProp
  var idName: String? = null

  init {
    minimumHeight = 8.dpToPx(context)
    setBackgroundColor(getThemeColorCompat(R.attr.sgColorBackgroundSecondary))
  }

  @AfterPropsSet
  fun onChanged() {
    // The tag becomes null when no idName was bound, which clears any earlier tag.
    tag = idName
  }
}
