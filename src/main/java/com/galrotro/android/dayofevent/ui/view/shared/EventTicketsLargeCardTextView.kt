/*
 * Fills the text block of a large ticket card from one EventTicketContent. The binding is inflated
 * into this layout when the view is built, and injection runs afterwards outside edit mode.
 * setData picks the title source according to whether isCustomTicket holds, sets the date-time and
 * venue fade levels, and passes every label through setTextOrGoneIfEmpty.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.databinding.SgeTicketsEventTicketsLargeCardViewTextBinding
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.tickets.EventTicketContent

class EventTicketsLargeCardTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent while the property initialises, so the binding exists
     * before the init block runs.
     */
    val binding = SgeTicketsEventTicketsLargeCardViewTextBinding.inflate(layoutInflater(), this)

    init {
        if (!isInEditMode) {
            // Skipped while isInEditMode is true, when the view is being drawn in the layout
            // editor.
            context.getViewInjector().inject(this)
        }
    }

    fun setData(data: EventTicketContent) {
        val displayInfo = data.displayInfo
        // Both fade levels are set again on every call, so a recycled view does not keep the full
        // opacity set for an earlier custom ticket.
        binding.textDatetime.setTextAlpha(.7f)
        binding.textInfo.setTextAlpha(.5f)

        // Falls back to the full title when shortTitle is null, and is null when displayInfo is
        // null.
        val shortTitle = displayInfo?.shortTitle ?: displayInfo?.title
        when {
            displayInfo.isCustomTicket() -> {
                val eventTitleOverride = displayInfo?.layoutStyles?.layeredImage?.eventTitleOverride
                // Any non-null override, even an empty one, hides the secondary title.
                if (eventTitleOverride != null) {
                    binding.textTitlePrimary.setTextOrGoneIfEmpty(eventTitleOverride)
                    binding.textTitleSecondary.visibility = View.GONE
                } else {
                    binding.textTitlePrimary.setTextOrGoneIfEmpty(shortTitle?.primary)
                    binding.textTitleSecondary.setTextOrGoneIfEmpty(shortTitle?.secondaryDisplayText(resources))
                }

                // Only an explicit true counts; a null style path keeps the faded labels.
                if (displayInfo?.layoutStyles?.layeredImage?.allLabelsOpaque == true) {
                    binding.textDatetime.setTextAlpha(1f)
                    binding.textInfo.setTextAlpha(1f)
                }
            }
            else -> {
                binding.textTitlePrimary.setTextOrGoneIfEmpty(shortTitle?.primary)
                binding.textTitleSecondary.setTextOrGoneIfEmpty(shortTitle?.secondaryDisplayText(resources))
            }
        }

        binding.textDatetime.setTextOrGoneIfEmpty(data.schedule?.getFormattedLocalDatetime(context))
        binding.textInfo.setTextOrGoneIfEmpty(data.venue?.name)
    }
}
