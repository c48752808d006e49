/*
 * Shows a network error layout at full width with a tap-to-retry control, padded 24 dp above and
 * below. Epoxy supplies the retry callback as a prop. After props are set, onChanged wires the tap
 * to that listener and applies the layoutParams field.
 */
package com.galrotro.android.dayofevent.membershipcards.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.ui.databinding.SgMsvErrorNetworkBinding
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class MembershipCardErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SgMsvErrorNetworkBinding.inflate(layoutInflater(), this, true)

    @set:CallbackProp
    var retryListener: RetryListener? = null

    @AfterPropsSet
    fun onChanged() {
        // The lambda reads retryListener when tapped, so a null listener makes the tap do nothing.
        binding.tapToRetry.setOnClickListener {
            retryListener?.retry()
        }
        setLayoutParams(layoutParams)
    }

    var layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    init {
        val paddingPx = 24.dpToPx(context)
        setPadding(0, paddingPx, 0, paddingPx)
    }

    fun interface RetryListener {
        fun retry()
    }
}
