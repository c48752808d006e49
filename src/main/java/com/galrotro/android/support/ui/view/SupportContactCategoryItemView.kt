/*
 * A support-category row that uses the contact-method layout and shows the category title on its
 * single action button. onChanged passes that title to setTextOrGoneIfEmpty. A tap hands the
 * current category to the listener. supportCategory must be assigned before onChanged or any tap.
 */
package com.galrotro.android.support.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.ui.databinding.SgSupportContactMethodItemViewBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty

class SupportContactCategoryItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: SgSupportContactMethodItemViewBinding =
    SgSupportContactMethodItemViewBinding.inflate(layoutInflater(), this)

  /**
   * Lateinit, and both onChanged and the click handler read it, so either one throws if it runs
   * before assignment.
   */
  lateinit var supportCategory: SupportCategory
  var listener: Listener? = null

  init {
    // Registered once in init, but supportCategory is read at tap time, so reassigning it changes
    // what the next tap reports.
    binding.buttonAction.setOnClickListener {
      listener?.onClick(supportCategory)
    }
  }

  fun onChanged() {
    binding.buttonAction.setTextOrGoneIfEmpty(supportCategory.title)
  }

  interface Listener {
    fun onClick(supportCategory: SupportCategory)
  }

  interface UiModel {
    val title: String
  }
}
