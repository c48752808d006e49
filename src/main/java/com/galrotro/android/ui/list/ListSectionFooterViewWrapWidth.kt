package com.galrotro.android.ui.list

import android.content.Context
import android.util.AttributeSet

/**
 * The list section footer as a model of its own, laid out as wide as its content rather than the
 * full width of the list (see ListSectionFooterViewWrapWidthModel_).
 */
public class ListSectionFooterViewWrapWidth @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ListSectionFooterView(context, attrs, defStyleAttr)
