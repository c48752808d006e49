/*
 * A contact-method row whose single action button is labelled with the method's title through
 * setTextOrGoneIfEmpty in onChanged. A tap passes the current contactMethod to the listener, or
 * does nothing when no listener is set. contactMethod must be assigned before onChanged or a tap.
 */
package com.galrotro.android.support.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.ui.databinding.SgSupportContactMethodItemViewBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty

class SupportContactMethodItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: SgSupportContactMethodItemViewBinding =
    SgSupportContactMethodItemViewBinding.inflate(layoutInflater(), this)

  /**
   * Lateinit, and both the click handler and onChanged read it, so either one throws if it runs
   * before assignment.
   */
  lateinit var contactMethod: ContactMethod
  var listener: Listener? = null

  init {
    // Registered once in init, but contactMethod is read when the tap happens, so the latest
    // assignment is the one reported.
    binding.buttonAction.setOnClickListener {
      listener?.onClick(contactMethod)
    }
  }

  fun onChanged() {
    binding.buttonAction.setTextOrGoneIfEmpty(contactMethod.title)
  }

  interface Listener {
    fun onClick(contactMethod: ContactMethod)
  }

  interface UiModel {
    val title: String
  }
}
