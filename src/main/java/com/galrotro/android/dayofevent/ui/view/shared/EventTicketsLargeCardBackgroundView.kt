/*
 * Wraps the image background view in a ConstraintLayout card and forwards ticket content to it.
 * setData always passes the data on first, asking for the event tickets image when the event
 * images differ. It then decides by layout whether to call onImageLoadFinished itself or to report
 * a misuse through the crash reporter.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.databinding.SgeTicketsEventTicketsLargeCardBackgroundViewBinding
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import javax.inject.Inject

class EventTicketsLargeCardBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Holds the inflated child views; viewBackground is the image background view that receives
     * the data.
     */
    private val binding: SgeTicketsEventTicketsLargeCardBackgroundViewBinding

    init {
        // Inflation attaches the layout to this view before injection and also runs in edit mode,
        // so previews still show the layout.
        binding = SgeTicketsEventTicketsLargeCardBackgroundViewBinding.inflate(layoutInflater(), this)

        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
    }

    fun setData(
        data: EventTicketContent,
        onImageLoadFinished: () -> Unit = {},
    ) {
        val displayInfo = data.displayInfo

        binding.viewBackground.setData(
            data = data,
            onImageLoadFinished = onImageLoadFinished,
            displayEventTicketsImage = displayInfo?.images?.hasDifferentEventImages == true,
        )

        when (displayInfo?.layout) {
            EventTicketDisplayInfoLayout.UNKNOWN,
            EventTicketDisplayInfoLayout.NO_IMAGE -> {
                // The inner view already calls onImageLoadFinished for UNKNOWN, NO_IMAGE and a
                // null layout, so in those cases the callback runs twice. For PERFORMER_IMAGE it
                // runs only when the inner image load completes.
                onImageLoadFinished()
            }

            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                // The exception is created and handed to the crash reporter, not thrown here. The
                // inner view has already started its layered load, and its callback still fires
                // when that load ends.
                crashReporter.failsafe(IllegalStateException("this view must not be used for custom tickets"))
            }

            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                // The inner view calls onImageLoadFinished once its image load completes.
                Unit
            }

            null -> {
                onImageLoadFinished()
            }
        }
    }
}
