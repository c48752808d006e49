/*
 * Renders a vertical list of order status headers, one per OrderStatusHeaderViewProps, with padded
 * dividers between them. Each row's modifier goes through ifNotNull with that row's onClick and a
 * block that applies OrderStatusMultipleParentClickableModifier using the shared ripple. Padding
 * from DesignSystemTheme is then added to every row.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import kotlinx.collections.immutable.ImmutableList

internal class OrderStatusComposablesOrderStatusMultipleParentViewClosure(
    private val items: ImmutableList<OrderStatusHeaderViewProps>,
    private val ripple: Indication,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // An empty list gives an empty Column with no dividers.
            items.forEachIndexed { index, itemViewProps ->
                // Divider between consecutive items only
                if (index > 0) {
                    // With three items, dividers are drawn before indexes 1 and 2, so there are
                    // two dividers in all.
                    DesignSystemDivider(
                        Modifier.padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                        ),
                    )
                }
                with(OrderStatusComposables) {
                    // The clickable part comes before padding in the chain, so the touch area
                    // takes in the padded space around the header.
                    OrderStatusHeaderView(
                        modifier = Modifier
                            .ifNotNull(itemViewProps.onClick, { OrderStatusMultipleParentClickableModifier(ripple)(this, it) })
                            .padding(
                                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard,
                                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            ),
                        props = itemViewProps,
                    )
                }
            }
        }
    }
}
