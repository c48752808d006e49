/*
 * Renders an order-status header inside a compose-backed view. A caller assigns an OrderStatus to
 * data and then calls onChanged, which maps its status, message and title fields into one props
 * object. Because props is Compose state, that assignment makes the setContent block recompose,
 * drawing a dark bottom-sheet grabber above the shared header composable. Until onChanged first
 * runs, props is null and the view draws nothing.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.orderstatus.OrderStatusComposables
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetGrabber
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer

import kotlinx.collections.immutable.persistentListOf

class OrderStatusHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before onChanged is called, because onChanged reads it without a check and
     * an unset lateinit throws on read.
     */
    lateinit var data: OrderStatus
    var itemsListener: GenericContentEpoxyTransformer.Listener? = null

    /**
     * Compose-observed state, so each write recomposes the content set up in init.
     */
    private var props: OrderStatusHeaderViewProps? by mutableStateOf(null)

    init {
        setContent {
            // Null props skips the whole column, so the view stays blank rather than showing an
            // empty header.
            props?.let {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                ) {
                    // Placed outside the padded modifier, so only the header below gets
                    // layout-margin padding while the grabber is centered by the column.
                    BottomSheetGrabber(
                        grabberColor = GrabberColor.DARK
                    )

                    OrderStatusComposables.OrderStatusHeaderView(
                        modifier = Modifier.paddingLayoutMargins(),
                        props = it
                    )
                }
            }
        }
    }

    /**
     * Rebuilds props from data on every call. Nullable parts yield null texts rather than failing;
     * for example, a null message gives null primaryText and secondaryText.
     */
    fun onChanged() {
        props = OrderStatusHeaderViewProps(
            onClick = null,
            indicatorColor = data.status?.color,
            indicatorText = data.status?.text,
            primaryText = data.message?.primary,
            secondaryText = data.message?.let {
                it.secondaryDisplayText(
                    resources = resources
                )
            },
            itemsToShow = persistentListOf(),
            itemsListener = null,
            hideBottomKeyline = false,
            details = OrderStatusHeaderViewProps.Details(
                primaryText = data.title?.primary,
                secondaryText = data.title?.let {
                    // Uses the same resource-based secondary formatting as the message, this time
                    // applied to the title shown in the details block.
                    it.secondaryDisplayText(
                        resources = resources
                    )
                },
                null
            )
        )
    }

    /**
     * Callback contract that hands back the OrderStatus behind either the details area or the
     * header that was clicked.
     */
    interface Listener {
        fun onClickDetails(data: OrderStatus)

        fun onClickHeader(data: OrderStatus)
    }
}
