/*
 * A button cell that offers one add-all action for a single URL. Its label is a fixed string
 * resource that does not depend on multiUrl, and a tap passes the current multiUrl to onClick.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding

internal class SelectTicketMultiCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding.inflate(layoutInflater(), this)

    var onClick: ((multiUrl: String) -> Unit)? = null

    /**
     * Assign this before the button is tapped, because the click handler reads it and a lateinit
     * read before assignment throws.
     */
    lateinit var multiUrl: String

    init {
        binding.button.setOnClickListener {
            onClick?.invoke(multiUrl)
        }
    }

    /**
     * Only the label is set here, so the text stays the same whatever multiUrl holds.
     */
    fun onChanged() {
        binding.button.text = context.getString(R.string.sg_google_pay_add_all)
    }
}
