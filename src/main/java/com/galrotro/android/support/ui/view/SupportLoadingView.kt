package com.galrotro.android.support.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.support.ui.databinding.ViewSupportLoadingBinding
import com.galrotro.android.ui.utilities.layoutInflater

/**
 * The loading row of the support lists: a spinner shown while the support info is fetched. It
 * takes no data.
 */
class SupportLoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  val binding: ViewSupportLoadingBinding =
    ViewSupportLoadingBinding.inflate(layoutInflater(), this, true)
}
