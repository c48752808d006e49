/*
 * An empty Epoxy view, full width, whose minimum height comes from a dimension resource; once
 * props are set, idName is copied into the view tag.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.rally.view.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericListSpacerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : View(context, attrs, defStyle) {

  @ModelProp
  var idName: String? = null

  init {
    // The height is fixed at construction, and no prop changes it.
    minimumHeight = context.resources.getDimensionPixelSize(R.dimen.sg_doe_keyline_top_bottom_margin)
  }

  @AfterPropsSet
  fun onChanged() {
    tag = idName
  }
}
