/*
 * Shows an event's title and formatted date inside a FrameLayout that inflates its binding at
 * construction. Outside edit mode it gets its EventDateFormatter injected through the context's
 * view component. Callers must assign event before calling setData.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.transfers.databinding.SgTransferInitiationEventViewBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.event.Event
import javax.inject.Inject

class TransferInitiationEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Injector {
        fun inject(transferInitiationEventView: TransferInitiationEventView)
    }

    @Inject
    lateinit var eventDateFormatter: EventDateFormatter

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * before the init block runs.
     */
    private val binding = SgTransferInitiationEventViewBinding.inflate(layoutInflater(), this, true)

    lateinit var event: Event

    init {
        // In edit mode injection is skipped, so eventDateFormatter stays uninitialized there.
        if (!isInEditMode) {
            context.getViewComponent<Injector>().inject(this)
        }
    }

    /**
     * Reading event or eventDateFormatter before it is set throws
     * UninitializedPropertyAccessException.
     */
    fun setData() {
        binding.titleTextView.text = event.title
        binding.dateTextView.text = eventDateFormatter.getEventDayDateTime(this.context, event)
    }
}
