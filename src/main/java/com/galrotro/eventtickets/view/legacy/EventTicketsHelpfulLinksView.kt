/*
 * Hosts a Compose-drawn helpful-links section inside a classic Android view. Callers set
 * passesAction, actions, viewTheme and colors, then call onChanged, which packs them into props.
 * Because props is Compose snapshot state read inside setContent, each assignment recomposes the
 * content, and nothing is drawn while props is null.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDesignSystemTextColors
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksComposables
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps
import com.galrotro.java.util.toColorIntOrNull

class EventTicketsHelpfulLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    interface Listener {

        fun onClickHelpfulLink(action: EventTicketsResponse.Action)

    }

    var passesAction: EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction? = null
    lateinit var actions : List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction>

    lateinit var viewTheme: ViewTheme
    lateinit var colors: Colors

    var props: EventTicketsHelpfulLinksViewProps? by mutableStateOf<EventTicketsHelpfulLinksViewProps?>(null)

    init {
        setContent {
            props?.let {
                EventTicketsHelpfulLinksComposables.EventTicketsHelpfulLinksView(it)
            }
        }
    }

    /**
     * actions, viewTheme and colors must be assigned before this call, or the lateinit access
     * throws UninitializedPropertyAccessException. tintColor ends up null when toColorIntOrNull
     * cannot turn iconForeground into a color int.
     */
    fun onChanged() {
        props = EventTicketsHelpfulLinksViewProps(
            passesAction = passesAction,
            actions = actions,
            headerColor = viewTheme.toDesignSystemTextColors(),
            tintColor = colors.iconForeground.toColorIntOrNull()?.let {
                Color(
                    color = it
                )
            }
        )
    }
}
