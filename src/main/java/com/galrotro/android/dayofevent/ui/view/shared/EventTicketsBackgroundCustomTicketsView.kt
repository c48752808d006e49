/*
 * Container layout that inflates its binding and shows a custom ticket's layered background
 * through its child image view. setData checks the display-info layout. A layered image is passed
 * on with the load-finished listener and a callback that paints this layout with the header
 * background color chosen by the image view. Missing display info is ignored, and any other layout
 * is reported through the injected crash reporter rather than thrown.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.databinding.SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import javax.inject.Inject

public class EventTicketsBackgroundCustomTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    public lateinit var crashReporter: CrashReporter

    private val binding = SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding
        .inflate(layoutInflater(), this)

    init {
        // In the layout editor injection is skipped, so crashReporter stays uninitialised and any
        // access to it there throws.
        if (!isInEditMode) context.getViewInjector().inject(this)
    }

    public fun setData(
        data: EventTicketContent,
        imageLoadFinishedListener: () -> Unit = EventTicketsBackgroundCustomTicketsViewSetDataClosure,
    ) {
        when (data.displayInfo?.layout) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                binding.customTicketsImageView.setData(
                    data,
                    imageLoadFinishedListener,
                    backgroundColorOnSuccessListener = {
                        setBackgroundColor(it)
                    }
                )
            }

            null -> Unit

            else -> {
                crashReporter.failsafe(IllegalStateException("this view must only be used for custom tickets"))
            }
        }
    }
}
