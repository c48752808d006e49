/*
 * Renders an order status header card in an Epoxy list by turning properties that Epoxy sets into
 * OrderStatusHeaderViewProps, which a Compose content block draws. Epoxy calls the ModelProp
 * setters for data, itemsToShow and the two listeners, then calls onChanged, which builds a new
 * props object from them. Writing props to Compose state makes the content recompose. Until the
 * first onChanged, props is null and nothing is drawn. Click handlers read listener and data when
 * they are invoked, so they use whatever values are set at that time.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.orderstatus.OrderStatusComposables
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderStatusHeaderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Must be set before onChanged runs, because reading an unset lateinit property throws.
     */
    @set:ModelProp
    lateinit var data: OrderStatus

    @set:ModelProp
    lateinit var itemsToShow: List<GenericContent.Item>

    @set:ModelProp
    var itemsListener: GenericContentEpoxyTransformer.Listener? = null

    @set:ModelProp
    var listener: OrderStatusHeaderView.Listener? = null

    /**
     * Compose state, so each assignment in onChanged triggers recomposition of the content set in
     * init.
     */
    private var props: OrderStatusHeaderViewProps? by mutableStateOf(null)

    init {
        setContent {
            props?.also { OrderStatusComposables.OrderStatusHeaderCardView(it) }
        }
    }

    @AfterPropsSet
    @Suppress("unused")
    fun onChanged() {
        // A header click handler exists only when showDescription is true. Otherwise onClick is
        // null.
        val onClick: (() -> Unit)? = data.takeIf { it.showDescription }?.let {
            { listener?.onClickHeader(data) }
        }

        // The itemsListener passed here is never null. It forwards each action with an
        // OrderStatusHeader context and does nothing when no listener is set.
        props = OrderStatusHeaderViewProps(
            onClick = onClick,
            indicatorColor = data.status?.color,
            indicatorText = data.status?.text,
            primaryText = data.message?.primary,
            secondaryText = data.message?.secondaryDisplayText(resources),
            itemsToShow = GenericContentApiToPropsMapper
                .map(itemsToShow),
            itemsListener = { action ->
                itemsListener?.onClick(
                    contentContext = GenericContentContext.OrderStatusHeader(),
                    action = action,
                )
            },
            hideBottomKeyline = data.showDescription.not(),
            details = if (data.showDescription) {
                // The details row appears only when showDescription is true, the same case in
                // which the bottom keyline is shown. The title supplies both of its texts.
                OrderStatusHeaderViewProps.Details(
                    primaryText = data.title?.primary,
                    secondaryText = data.title?.secondaryDisplayText(resources),
                    onClick = { listener?.onClickDetails(data) },
                )
            } else {
                null
            },
        )
    }
}
