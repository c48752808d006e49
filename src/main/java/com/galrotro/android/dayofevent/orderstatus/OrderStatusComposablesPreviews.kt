/*
 * Compose previews of the order status header and the multiple-entry card, each wrapped in
 * SgPreview and annotated with SgDayOfEventComposePreview. Every preview builds its data through
 * createOrderStatus and passes the same itemsListener. The previews differ only in status
 * category, whether details are enabled, whether the keyline shows and, in one case, an added
 * call-to-action.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusHeaderViewGreen() {
    SgPreview {
        OrderStatusHeaderView(
            data = createOrderStatus(category = OrderStatusCategory.GREEN),
            itemsListener = itemsListener,
        )
    }
}

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusHeaderViewGreenNoDetails() {
    SgPreview {
        // Uses the same GREEN data as the preview above but with enableDetails = false, so the
        // header can be compared with and without details.
        OrderStatusHeaderView(
            data = createOrderStatus(category = OrderStatusCategory.GREEN, enableDetails = false),
            itemsListener = itemsListener,
        )
    }
}

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusMultipleParentViewOrangeNoKeyline() {
    SgPreview {
        // canShowKeyline is false here and true in the RED card preview below, so both keyline
        // states are covered.
        OrderStatusMultipleEntryCardView(
            data = createOrderStatus(category = OrderStatusCategory.ORANGE),
            itemsListener = itemsListener,
            canShowKeyline = false
        )
    }
}

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusHeaderCardViewRedWithGenericButton() {
    SgPreview {
        // The Cta is set through copy on the built status, replacing any cta that
        // createOrderStatus supplies, so the card renders with a generic button.
        OrderStatusMultipleEntryCardView(
            data = createOrderStatus(
                category = OrderStatusCategory.RED,
                enableDetails = false
            ).copy(
                cta = Cta(
                    label = "Take action",
                    deeplink = "",
                    useInAppBrowser = false,
                    context = "context-1",
                )
            ),
            itemsListener = itemsListener,
            canShowKeyline = true
        )
    }
}

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusHeaderViewDefaultColor() {
    SgPreview {
        OrderStatusHeaderView(
            data = createOrderStatus(category = OrderStatusCategory.DEFAULT),
            itemsListener = itemsListener,
        )
    }
}

@SgDayOfEventComposePreview
@Composable
internal fun PreviewOrderStatusHeaderViewNoIndicator() {
    SgPreview {
        OrderStatusHeaderView(
            data = createOrderStatus(category = OrderStatusCategory.NONE),
            itemsListener = itemsListener,
        )
    }
}
