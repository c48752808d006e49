/*
 * Shows a list of order-status header props through the shared multi-parent composable. Callers
 * push a whole list through props(), and because the backing field is Compose state, each push
 * recomposes the content. It starts from an empty list.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.orderstatus.OrderStatusComposables
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class OrderStatusMultipleParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts empty so the first composition has a valid list before props() is ever called.
     */
    private var props: ImmutableList<OrderStatusHeaderViewProps> by mutableStateOf(persistentListOf())

    init {
        setContent {
            OrderStatusComposables.OrderStatusMultipleParentView(
                props = props.toImmutableList(),
            )
        }
    }

    /**
     * This is the only write path to the state, so replacing the whole list is the only way to
     * change what is shown.
     */
    fun props(props: ImmutableList<OrderStatusHeaderViewProps>) {
        this.props = props
    }
}
