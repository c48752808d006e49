/*
 * Shows an order's progress as up to four status icons with labels, a progress bar and a marker
 * behind the current status. bind reads the states and the current index from the Progress and
 * hides the whole card if either is missing. Otherwise it rewrites the container's constraints
 * through a ConstraintSet cloned from the current layout, so each bind builds on the constraints
 * left by the one before. Colours arrive as strings and are applied as single-colour tints.
 */
package com.galrotro.android.dayofevent.rally

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.galrotro.android.dayofevent.rally.orderstatus.R
import com.galrotro.android.ui.utilities.findViewLazy
import com.galrotro.android.ui.view.OvalViewOutlineProvider
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import kotlin.math.max
import kotlin.math.min

class RallyOrderStatusTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val containerLayout: ConstraintLayout by findViewLazy(R.id.container_layout)
    private val statusProgressBar: ProgressBar by findViewLazy(R.id.status_progress_bar)
    private val statusCurrentView: View by findViewLazy(R.id.status_current_view)
    /**
     * Slots pair up with textViews by position, and index i of states fills slot i.
     */
    private val imageViews: List<ImageView> by lazy {
        listOf(
            findViewById(R.id.status_0_image_view),
            findViewById(R.id.status_1_image_view),
            findViewById(R.id.status_2_image_view),
            findViewById(R.id.status_3_image_view)
        )
    }
    private val textViews: List<TextView> by lazy {
        listOf(
            findViewById(R.id.status_0_text_view),
            findViewById(R.id.status_1_text_view),
            findViewById(R.id.status_2_text_view),
            findViewById(R.id.status_3_text_view)
        )
    }

    init {
        // Inflates the children into this card, so the lazy lookups above find them on first use.
        MaterialCardView.inflate(context, R.layout.sg_rally_order_status_tracker_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // An oval outline with clipping draws the current-state marker as a circle.
        statusCurrentView.outlineProvider = OvalViewOutlineProvider()
        statusCurrentView.clipToOutline = true
    }

    fun bind(progress: EventTicketsResponse.VenueNextOrder.Order.Progress) {
        val states = progress.states
        val currentState: Int? = progress.currentState

        if (states == null || currentState == null) {
            isVisible = false
            return
        }

        // Index of the last state that gets a slot: 3 for five states, 2 for three states, and -1
        // for no states.
        val lastStateIndex = min(states.lastIndex, min(imageViews.lastIndex, textViews.lastIndex))
        // Loops over the larger of the shown states and the slots so unused slots are set GONE.
        // States beyond the four slots are not shown.
        val lastIndex = max(lastStateIndex, max(imageViews.lastIndex, textViews.lastIndex))
        // Each colour string is parsed into a one-colour ColorStateList, and a null string leaves
        // that tint null. An unparseable string makes toColorInt throw.
        val selectedColor = progress.color?.toColorInt()?.let(ColorStateList::valueOf)
        val inactiveColor = progress.inactiveColor?.toColorInt()?.let(ColorStateList::valueOf)
        val textColor = progress.textColor?.toColorInt()?.let(ColorStateList::valueOf)

        val constraintSet = ConstraintSet().apply {
            // Cloning keeps every constraint not touched below, including the marker's anchoring
            // when currentState falls outside the shown slots.
            clone(containerLayout)
            repeat(lastIndex + 1) { index ->
                val state = states.getOrNull(index)
                val imageView = imageViews[index]
                val textView = textViews[index]

                when (state) {
                    null -> {
                        setVisibility(imageView.id, GONE)
                        setVisibility(textView.id, GONE)
                    }

                    else -> {
                        setVisibility(imageView.id, VISIBLE)
                        setVisibility(textView.id, VISIBLE)

                        // Both marker edges are pinned to the current icon's edges to centre the
                        // marker on it, and that icon takes the marker's elevation.
                        if (currentState == index) {
                            connect(statusCurrentView.id, START, imageView.id, START)
                            connect(statusCurrentView.id, END, imageView.id, END)
                            setElevation(imageView.id, statusCurrentView.elevation)
                        } else {
                            setElevation(imageView.id, 0f) // Don't take the shadow away from the selected state
                        }

                        // Icons up to and including the current one get the selected colour. With
                        // currentState 1, slots 0 and 1 are selected and slot 2 is inactive.
                        imageView.imageTintList = if (index <= currentState) {
                            selectedColor
                        } else {
                            inactiveColor
                        }
                        textView.setText(stateNameResId(state))
                        // With no text colour given, the label keeps the colours it already has.
                        textView.setTextColor(textColor ?: textView.textColors)

                        // The first label drops its end constraint and the last label drops its
                        // start constraint, while middle labels start at their icon. With a single
                        // state, the 0 branch wins because when checks its branches in order.
                        when (index) {
                            0 -> clear(textView.id, END)
                            lastStateIndex -> clear(textView.id, START)
                            else -> connect(textView.id, START, imageView.id, START)
                        }
                    }
                }
            }
        }
        // Visibility, constraints and elevations take effect only here, while the tints and text
        // above were set directly on the views.
        constraintSet.applyTo(containerLayout)

        // The bar has one step per gap between shown states, so three states give max 2, and
        // currentState 1 fills half the bar.
        statusProgressBar.max = lastStateIndex
        statusProgressBar.progress = currentState
        statusProgressBar.progressTintList = selectedColor
        statusProgressBar.progressBackgroundTintList = inactiveColor

        isVisible = true
    }

    @StringRes
    private fun stateNameResId(state: EventTicketsResponse.VenueNextOrder.Order.Progress.State): Int {
        return when (state) {
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.ERROR -> R.string.sg_progress_state_error
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.CANCEL -> R.string.sg_progress_state_cancel
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.REFUNDED -> R.string.sg_progress_state_refunded
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.CONFIRMED -> R.string.sg_progress_state_confirmed
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.PREPARING -> R.string.sg_progress_state_preparing
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.COMPLETE -> R.string.sg_progress_state_complete
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.COMPLETE_DELIVERY -> R.string.sg_progress_state_complete_delivery
            EventTicketsResponse.VenueNextOrder.Order.Progress.State.COMPLETE_PICKUP -> R.string.sg_progress_state_complete_pickup
        }
    }
}
