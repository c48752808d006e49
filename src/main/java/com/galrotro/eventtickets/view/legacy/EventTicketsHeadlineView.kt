/*
 * Compose-backed view that draws an event-tickets headline in the theme's text colors. Callers set
 * headline and viewTheme, then call onChanged. The props it writes are Compose state, so the
 * content registered in the constructor redraws.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDesignSystemTextColors
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupComposables
import com.galrotro.eventtickets.view.compose.EventTicketsHeadlineViewProps

class EventTicketsHeadlineView : SgComposeView {

    /**
     * Both headline and viewTheme must be set before onChanged, or the lateinit read throws.
     */
    lateinit var headline: String

    lateinit var viewTheme: ViewTheme

    /**
     * Public and state-backed, so assigning it directly also recomposes without going through
     * onChanged; while it is null, nothing is shown.
     */
    var props: EventTicketsHeadlineViewProps? by mutableStateOf(null)

    // Rebuilds the props from the current headline and theme
    fun onChanged() {
        // viewTheme is converted to design-system text colors only here, so a later change of
        // viewTheme shows only after onChanged runs again.
        props = EventTicketsHeadlineViewProps(
            headline = headline,
            textColor = viewTheme.toDesignSystemTextColors(),
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContent {
            props?.let {
                EventTicketsCollapsedTicketGroupComposables.EventTicketsHeadlineView(
                    props = it,
                )
            }
        }
    }
}
