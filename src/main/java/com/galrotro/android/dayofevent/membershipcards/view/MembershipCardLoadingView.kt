/*
 * Shows a fixed loading placeholder for a membership card. init inflates its layout into this
 * view, and onChanged applies the layoutParams property, which defaults to full width and
 * wrap-content height.
 */
package com.galrotro.android.dayofevent.membershipcards.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.membershipcards.databinding.SgViewMembershipCardLoadingBinding
import com.galrotro.android.ui.utilities.layoutInflater

class MembershipCardLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        SgViewMembershipCardLoadingBinding.inflate(layoutInflater, this)
    }

    /**
     * This value is applied only when onChanged runs, so it can be reassigned beforehand.
     */
    var layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    fun onChanged() {
        setLayoutParams(layoutParams)
    }
}
