/*
 * Inflates the vertical header layout into this ConstraintLayout and, on onChanged, shows the
 * header text from the bound content list's display info.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.view.databinding.SgeTicketsListVerticalHeaderViewBinding

class MyTicketsBuzzfeedListVerticalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentList> {

    val binding = SgeTicketsListVerticalHeaderViewBinding.inflate(layoutInflater(), this)

    override var listener: MyTicketsEpoxyTransformer.Listener? = null
    /**
     * Must be assigned before onChanged. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var data: MyTicketsBuzzfeedContentList

    override fun onChanged() {
        // When displayInfo is null, the text is set to null, so the TextView shows empty text
        // instead of a previous header.
        binding.textHeader.text = data.data.displayInfo?.header
    }
}
