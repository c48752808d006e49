/*
 * A clickable support-topic row that inflates its layout into itself and renders nothing until
 * onChanged is called. Callers set title, subtitle, background and index, then call onChanged to
 * push them into the text views, background and transition name. Taps are debounced and passed to
 * the listener along with this view.
 */
package com.galrotro.android.support.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.galrotro.android.support.ui.databinding.SgContactSupportOptionItemViewBinding
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.view.ForegroundConstraintLayout

class ContactSupportTopicItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ForegroundConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: SgContactSupportOptionItemViewBinding = SgContactSupportOptionItemViewBinding
    .inflate(LayoutInflater.from(context), this)

  /**
   * Lateinit, so calling onChanged before title is assigned throws.
   */
  lateinit var title: String
  var subtitle: String? = null

  // Background resource id; the getter is renamed so it does not clash with View.getBackground()
  @get:JvmName("getBackground_2")
  var background: Int? = null
  var listener: Listener? = null
  /**
   * At the default of -1, onChanged sets the transition name to "option-1".
   */
  var index: Int = -1

  init {
    setDebounceOnClickListener {
      listener?.onClick(this)
    }
  }

  fun onChanged() {
    // Builds the transition name from index; for example, index 2 gives "option2".
    ViewCompat.setTransitionName(this, "option$index")

    binding.textPrimary.setTextOrGoneIfEmpty(title)
    binding.textSecondary.setTextOrGoneIfEmpty(subtitle)
    // When background is null this clears any background set earlier. The cast selects View's
    // Drawable overload rather than this class's Int? property setter.
    background?.let(::setBackgroundResource) ?: setBackground(null as Drawable?)
  }

  interface Listener {
    fun onClick(view: ContactSupportTopicItemView)
  }
}
