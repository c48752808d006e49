/*
 * Renders an order's status as Compose UI: a header column that stacks an optional coloured
 * indicator, a primary and a secondary text, a generic widget list, a divider and an optional
 * details row. Each block appears only when its props hold data. The two card entry points wrap
 * this content in a design-system card, either clickable or not. In both, the card content comes
 * from a closure object built from the props and invoked at once inside the content lambda.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables
import kotlinx.collections.immutable.ImmutableList
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Stateless holder for the composables. Every function reads only its arguments and the theme.
 */
public object OrderStatusComposables {

    @Composable
    public fun OrderStatusMultipleParentView(props: ImmutableList<OrderStatusHeaderViewProps>) {
        // The ripple is remembered at this level, outside the card content lambda, and handed to
        // the closure. The same instance therefore survives recompositions of the content.
        val ripple = rememberRipple(bounded = true)

        // Empty PaddingValues removes the card's inner padding, so the closure's rows set their
        // own spacing. This card gets no onClick, unlike OrderStatusHeaderCardView.
        DesignSystemCard(
            modifier = Modifier.paddingLayoutMargins(),
            contentPadding = PaddingValues(),
            elevation = DesignSystemCardElevation.Small,
            content = { OrderStatusComposablesOrderStatusMultipleParentViewClosure(props, ripple)() },
        )
    }

    @Composable
    public fun OrderStatusHeaderCardView(props: OrderStatusHeaderViewProps) {
        // Passing props.onClick here makes the whole card the click target. The default content
        // padding is kept.
        DesignSystemCard(
            modifier = Modifier.paddingLayoutMargins(),
            onClick = props.onClick,
            elevation = DesignSystemCardElevation.Small,
            content = { OrderStatusComposablesOrderStatusHeaderCardViewClosure(props)() },
        )
    }

    @Composable
    public fun OrderStatusHeaderView(modifier: Modifier = Modifier, props: OrderStatusHeaderViewProps) {
        // fillMaxWidth is applied before the caller's modifier, so whatever the caller adds is
        // applied on top of full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The indicator row needs non-empty text. A null indicatorColor still draws the row,
            // using the special colour.
            if (props.indicatorText.isNotNullOrEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A when used as an expression must cover every case, so a new Color enum
                    // value will not compile until it is mapped here and in the text colour below.
                    val indicatorColor = when (props.indicatorColor) {
                        null -> DesignSystemTheme.colors.iconSpecial
                        OrderStatus.Status.Color.GREEN -> DesignSystemTheme.colors.iconSuccess
                        OrderStatus.Status.Color.ORANGE -> DesignSystemTheme.colors.iconWarning
                        OrderStatus.Status.Color.RED -> DesignSystemTheme.colors.iconCritical
                    }
                    // An 8 dp box clipped to a circle, which makes a filled status dot.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(indicatorColor),
                    )
                    DesignSystemText(
                        modifier = Modifier.padding(start = DesignSystemTheme.dimensions.contentHorizontalSpacing),
                        text = props.indicatorText,
                        style = DesignSystemTypography.Style.Uppercase,
                        color = when (props.indicatorColor) {
                            null -> DesignSystemTypography.Color.Special
                            OrderStatus.Status.Color.GREEN -> DesignSystemTypography.Color.Success
                            OrderStatus.Status.Color.ORANGE -> DesignSystemTypography.Color.Warning
                            OrderStatus.Status.Color.RED -> DesignSystemTypography.Color.Critical
                        }
                    )
                }
                // The small gap is emitted only after an indicator, so a header without one starts
                // directly with the primary text.
                DesignSystemSpacer(Spacing.Vertical.Small)
            }
            if (props.primaryText.isNotNullOrEmpty()) {
                DesignSystemText(
                    text = props.primaryText,
                    style = DesignSystemTypography.Style.Text1Strong,
                )
            }
            if (props.secondaryText.isNotNullOrEmpty()) {
                // The spacer sits inside the condition, so a missing secondary text leaves no
                // empty gap.
                DesignSystemSpacer(Spacing.Vertical.Standard)
                DesignSystemText(
                    text = props.secondaryText,
                    color = DesignSystemTypography.Color.Tertiary,
                    style = DesignSystemTypography.Style.Text3,
                )
            }
            // itemsToShow is checked only for emptiness, so an empty list drops both the spacer
            // and the list.
            if (props.itemsToShow.isNotEmpty()) {
                DesignSystemSpacer(Spacing.Vertical.Standard)
                // Horizontal padding is zero so the widgets line up with the texts above. Only the
                // vertical list margin is added.
                GenericWidgetsComposables.GenericWidgetListView(
                    paddingValues = PaddingValues(
                        horizontal = 0.dp,
                        vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin,
                    ),
                    genericWidgets = props.itemsToShow,
                    onClickAction = OrderStatusComposablesOrderStatusHeaderViewClosure1x2(props),
                    onTrackClick = OrderStatusComposablesOrderStatusHeaderViewClosure1x3,
                )
            }
            // The keyline is drawn unless hideBottomKeyline is set. It comes before details, so a
            // details row always sits below the divider when both are shown.
            if (!props.hideBottomKeyline) {
                DesignSystemSpacer(Spacing.Vertical.Standard)
                DesignSystemDivider()
            }
            // When details is null the whole section, including its spacer, is skipped.
            props.details?.let { details ->
                DesignSystemSpacer(Spacing.Vertical.Standard)
                // Remembered inside the let block, so this ripple exists in composition only while
                // details is non-null.
                val ripple = rememberRipple(bounded = true)
                // ifNotNull adds the closure's modifier only when details.onClick is non-null,
                // with the handler passed as it. A row without a handler gets no extra modifier.
                Row(
                    modifier = Modifier.ifNotNull(
                        details.onClick,
                        { OrderStatusComposablesOrderStatusHeaderViewClosure1x4x1(ripple)(this, it) },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the texts all remaining width and pushes the info icon to
                    // the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                    ) {
                        // Each details text is shown only when non-empty, and spacedBy puts the
                        // grouped gap only between texts that are actually present.
                        if (details.primaryText.isNotNullOrEmpty()) {
                            DesignSystemText(
                                text = details.primaryText,
                                style = DesignSystemTypography.Style.Text2Strong,
                            )
                        }
                        if (details.secondaryText.isNotNullOrEmpty()) {
                            DesignSystemText(
                                text = details.secondaryText,
                                color = DesignSystemTypography.Color.Tertiary,
                                style = DesignSystemTypography.Style.Text3,
                            )
                        }
                    }
                    // The info icon marks the row as tappable. It appears under the same non-null
                    // check as the modifier, and its null contentDescription makes it decorative
                    // for accessibility.
                    if (details.onClick != null) {
                        Icon(
                            painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_info_outline_24dp),
                            tint = DesignSystemTheme.colors.iconSecondary,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
