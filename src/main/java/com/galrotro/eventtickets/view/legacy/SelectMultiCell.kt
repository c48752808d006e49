/*
 * Row view with one button that hands multiUrl to onMultiClick when pressed; onChanged sets the
 * button's label.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding

public class SelectMultiCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding =
        SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding.inflate(layoutInflater, this)

    /**
     * Must be assigned before the button is clicked, because the click handler reads it and an
     * unset lateinit throws.
     */
    public lateinit var multiUrl: String
    public var onMultiClick: ((String) -> Unit)? = null

    init {
        binding.button.setOnClickListener {
            onMultiClick?.invoke(multiUrl)
        }
    }

    /**
     * Sets the same string resource every time and does not depend on multiUrl.
     */
    public fun onChanged() {
        binding.button.text = context.getString(R.string.sg_google_pay_add_all)
    }
}
