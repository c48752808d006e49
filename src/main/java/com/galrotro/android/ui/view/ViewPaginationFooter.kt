/*
 * Renders a list footer that switches between hidden, loading, error and load-more layouts based
 * on a ListMetadata. onBindData keeps a copy of the metadata and sets view visibility for the
 * given state. When the state is ERROR, it then fills in the error icon, tint, message and up to
 * two buttons. Button clicks read the stored copy, so error actions come from the latest bind,
 * while load-more clicks go to the Listener with the metadata passed to that bind. Call onBindData
 * again whenever the state changes, since the footer does not update on its own.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgViewPaginationFooterBinding
import com.galrotro.android.ui.model.ListMetadata
import com.galrotro.android.ui.utilities.layoutInflater

@Deprecated(
    message = "Prefer [ListSectionFooterView]",
    replaceWith = ReplaceWith(
        expression = "ListSectionFooterView",
        imports = ["com.galrotro.android.ui.list.ListSectionFooterView"],
    ),
)
open class ViewPaginationFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    /**
     * Inflated into this frame at construction, with default click handlers that send each button
     * to its error action from the stored metadata.
     */
    val binding =
        SgViewPaginationFooterBinding.inflate(layoutInflater(), this).apply {
            buttonOne.setOnClickListener { onClickButtonOne() }
            buttonTwo.setOnClickListener { onClickButtonTwo() }
        }

    private var listMetadata: ListMetadata? = null

    fun onBindData(listMetadata: ListMetadata) {
        // Kept so the click handlers, which run later, act on the metadata from this bind.
        this.listMetadata = listMetadata.copy()

        when (listMetadata.state) {
            ListMetadata.State.NONE -> {
                binding.layoutIcon.visibility = View.GONE
                binding.layoutTextAndButtons.visibility = View.GONE
            }

            ListMetadata.State.LOADING -> {
                binding.layoutIcon.visibility = View.VISIBLE
                binding.imageError.visibility = View.GONE
                binding.layoutTextAndButtons.visibility = View.GONE

                binding.progressLoading.show()
            }

            ListMetadata.State.ERROR -> {
                binding.layoutIcon.visibility = View.VISIBLE
                binding.imageError.visibility = View.VISIBLE
                binding.layoutTextAndButtons.visibility = View.VISIBLE
                // Puts back the error handler for button one, because a LOAD_MORE bind replaces it
                // with the load-more callback.
                binding.buttonOne.setOnClickListener { onClickButtonOne() }

                binding.progressLoading.hide()
            }

            ListMetadata.State.LOAD_MORE -> {
                binding.layoutIcon.visibility = View.GONE
                binding.layoutTextAndButtons.visibility = View.VISIBLE
                binding.textError.visibility = View.GONE
                binding.buttonOne.visibility = View.VISIBLE
                binding.buttonTwo.visibility = View.GONE

                // Button one doubles as the load-more button, and its lambda captures the metadata
                // passed to this call, not the stored copy.
                binding.buttonOne.setText(R.string.sg_load_more)
                binding.buttonOne.setOnClickListener {
                    listener?.onClickLoadMore(listMetadata)
                }
            }

            else -> {}
        }

        // Runs after the state switch, so for ERROR it overrides the icon visibility set above;
        // for example, a null icon resource hides the image even though the ERROR branch just
        // showed it.
        listMetadata
            .listErrorMetadata?.let { listErrorMetadata ->
                if (listMetadata.state == ListMetadata.State.ERROR) {
                    when (val iconRes = listErrorMetadata.errorIconResource) {
                        null -> {
                            binding.imageError.setImageDrawable(null)
                            binding.imageError.visibility = View.GONE
                        }

                        else -> {
                            binding.imageError.setImageResource(iconRes)
                            binding.imageError.visibility = View.VISIBLE
                        }
                    }

                    // Apply color filter if provided, otherwise clear it
                    listErrorMetadata.colorFilterColor?.let { colorFilter ->
                        binding.imageError.colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
                    } ?: run {
                        // Without clearing, a tint from an earlier bind would stay on the image.
                        binding.imageError.clearColorFilter()
                    }

                    binding.textError.text = listErrorMetadata.errorMessage
                    // A null or empty message hides the text view.
                    binding.textError.visibility = when {
                        TextUtils.isEmpty(listErrorMetadata.errorMessage) -> View.GONE
                        else -> View.VISIBLE
                    }

                    binding.buttonOne.text = listErrorMetadata.errorButtonTextOne
                    binding.buttonTwo.text = listErrorMetadata.errorButtonTextTwo
                    // Each button is shown only when its text is non-empty, so text for just the
                    // first gives a single button.
                    binding.buttonOne.visibility = when {
                        TextUtils.isEmpty(listErrorMetadata.errorButtonTextOne) -> View.GONE
                        else -> View.VISIBLE
                    }
                    binding.buttonTwo.visibility = when {
                        TextUtils.isEmpty(listErrorMetadata.errorButtonTextTwo) -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
    }

    private fun onClickButtonOne() {
        // Does nothing if no metadata has been bound yet or it carries no action one.
        listMetadata?.listErrorMetadata?.errorActionOne?.invoke()
    }

    private fun onClickButtonTwo() {
        listMetadata?.listErrorMetadata?.errorActionTwo?.invoke()
    }

    /**
     * Receives load-more clicks along with the metadata bound at that time.
     */
    interface Listener {
        fun onClickLoadMore(listMetadata: ListMetadata)
    }
}
