/*
 * A list footer that shows a loading spinner, a load-more button, or an error with an icon, a
 * message and up to two buttons. Callers assign state and then call onChanged, because assigning
 * state alone does not redraw. onChanged turns each state into one call to apply, which sets the
 * visibility and content of every child view. Button taps pass the current state to the listener
 * and do nothing while the state or the listener is null.
 */
package com.galrotro.android.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgViewListSectionFooterBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty

public open class ListSectionFooterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  public val binding: SgViewListSectionFooterBinding = SgViewListSectionFooterBinding.inflate(
    layoutInflater(),
    this,
  )

  public var state: State? = null

  public var listener: Listener? = null

  init {
    binding.buttonOne.setOnClickListener {
      onClickButtonOne()
    }

    binding.buttonTwo.setOnClickListener {
      onClickButtonTwo()
    }
  }

  public fun onChanged() {
    val state = this.state

    // A null state draws the same way as Loading.
    if (state == null || state is State.Loading) {
      apply(showLoading = true)
    } else if (state is State.LoadMore) {
      apply(buttonTextOne = state.buttonText)
    } else if (state is State.Error) {
      val buttonTextOne = when {
        // A positive resource id takes priority over the raw text; the default of 0 falls back to
        // buttonTextOne, which may itself be null.
        state.buttonTextOneRes > 0 -> context.getString(state.buttonTextOneRes)
        else -> state.buttonTextOne
      }

      val buttonTextTwo = when {
        state.buttonTextTwoRes > 0 -> context.getString(state.buttonTextTwoRes)
        else -> state.buttonTextTwo
      }

      apply(
        imageResource = state.iconResource,
        message = state.message,
        buttonTextOne = buttonTextOne,
        buttonTextTwo = buttonTextTwo,
      )
    }
  }

  /**
   * Every parameter defaults to empty, so each call resets all child views; for example, LoadMore
   * passes only buttonTextOne, so the spinner, icon, message and second button are all cleared.
   */
  private fun apply(
    showLoading: Boolean = false,
    @DrawableRes imageResource: Int? = null,
    message: String? = null,
    buttonTextOne: String? = null,
    buttonTextTwo: String? = null,
  ) = binding.let {
    it.progressLoading.isVisible = showLoading
    it.imageError.isVisible = imageResource != null

    it.supportTitle.setTextOrGoneIfEmpty(message)
    it.buttonOne.setTextOrGoneIfEmpty(buttonTextOne)
    it.buttonTwo.setTextOrGoneIfEmpty(buttonTextTwo)

    // A null resource only hides the image view and leaves its previous drawable in place.
    if (imageResource != null) {
      it.imageError.setImageResource(imageResource)
    }
  }

  private fun onClickButtonOne() {
    // The state is read when the tap happens, so the listener gets the current state even if
    // onChanged has not run since it changed.
    this.state?.let { this.listener?.onClickActionOne(state = it) }
  }

  private fun onClickButtonTwo() {
    this.state?.let { this.listener?.onClickActionTwo(state = it) }
  }

  public sealed class State {
    abstract val id: String?

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    data class Loading(override val id: String?) : State()

    data class LoadMore(override val id: String?, val buttonText: String) : State()

    data class Error(
      override val id: String?,
      @DrawableRes val iconResource: Int? = R.drawable.sg_ic_error_outline_white_48dp,
      @ColorInt val colorFilterColor: Int? = null,
      val message: String? = null,
      val buttonTextOne: String? = null,
      val buttonTextTwo: String? = null,
      @StringRes val buttonTextOneRes: Int = 0,
      @StringRes val buttonTextTwoRes: Int = 0,
    ) : State()
  }

  public interface Listener {
    public fun onClickActionOne(state: State)

    public fun onClickActionTwo(state: State)
  }
}
