/*
 * Shows up to two secondary text buttons side by side: "sell" first, then "add". Callers set
 * shouldShowSellButton, shouldShowAddButton and listener, then call onChanged. onChanged copies
 * the two flags into the Compose-observed props, and the content set in init reads props and
 * recomposes. Setting the flags alone does not redraw anything. Button clicks go to whatever
 * listener is assigned at the moment of the click.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

internal class MyTicketsBuzzfeedListHeaderButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    private data class Props(
        val shouldShowSellButton: Boolean,
        val shouldShowAddButton: Boolean,
    )

    /**
     * Compose state, so assigning it in onChanged triggers recomposition. Both flags start false,
     * so nothing is drawn until onChanged runs with a flag set.
     */
    private var props by mutableStateOf(Props(false, false))

    init {
        setContent {
            MyTicketsBuzzfeedListHeaderButtons()
        }
    }

    @Composable
    private fun MyTicketsBuzzfeedListHeaderButtons() {
        // When both flags are false, no Row is emitted and the view composes to nothing.
        if (props.shouldShowAddButton || props.shouldShowSellButton) {
            Row(
                modifier = Modifier.padding(0.5.dp),
                horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // spacedBy puts the theme spacing only between the children actually emitted, so a
                // single visible button gets no extra gap.
                if (props.shouldShowSellButton) {
                    // The lambda reads listener when clicked, not when composed, so a listener set
                    // later still receives clicks. A null listener makes the click do nothing.
                    DesignSystemTextButton(
                        text = stringResource(id = com.galrotro.android.dayofevent.ui.R.string.sg_ticket_sell),
                        leadingIcon = DesignSystemButtonIconSpec.DefaultTint(
                            painterResource(id = com.galrotro.mytickets.view.R.drawable.sg_my_tickets_sell)
                        ),
                        onClick = { listener?.onSellTicketsClicked() },
                        style = DesignSystemButtonStyle.Secondary,
                    )
                }
                if (props.shouldShowAddButton) {
                    DesignSystemTextButton(
                        text = stringResource(id = com.galrotro.android.ui.R.string.sg_add),
                        leadingIcon = DesignSystemButtonIconSpec.DefaultTint(
                            painterResource(id = com.galrotro.mytickets.view.R.drawable.sg_my_tickets_add)
                        ),
                        onClick = { listener?.onAddTicketsClicked() },
                        style = DesignSystemButtonStyle.Secondary,
                    )
                }
            }
        }
    }

    /**
     * This is the only place props changes. Call it after every change to the flags, or the shown
     * buttons keep the old values.
     */
    fun onChanged() {
        props = Props(
            shouldShowSellButton = shouldShowSellButton,
            shouldShowAddButton = shouldShowAddButton,
        )
    }

    var listener: MyTicketsEpoxyTransformer.Listener? = null
    /**
     * This is a plain field and is not observed, so changing it has no visible effect until
     * onChanged.
     */
    var shouldShowAddButton: Boolean = false
    var shouldShowSellButton: Boolean = false
}
