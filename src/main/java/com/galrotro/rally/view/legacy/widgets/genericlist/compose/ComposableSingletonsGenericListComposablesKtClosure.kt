/*
 * Builds a composable lambda that draws a single GenericListBanner from hard-coded BannerProps.
 * Its title and subtitle are each made of several segments, some plain text and some money
 * amounts, with and without a background color.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.persistentListOf

/**
 * Money amounts come from Double.toBigDecimal, which parses the Double's string form, so 100.0
 * becomes a BigDecimal of 100.0 with scale 1. The middle title segment sets backgroundColor to
 * null, which covers a segment with no color of its own.
 */
internal val ComposableSingletonsGenericListComposablesKtClosure: @Composable () -> Unit = {
    GenericListComposables.GenericListBanner(
        banner = BannerProps(
            imageUrl = "https://via.placeholder.com/300x150",
            title = persistentListOf(
                WidgetsResponse.Widget.GenericList.Title(backgroundColor = ColorHex("#ffcc66"), title = "Title"),
                WidgetsResponse.Widget.GenericList.Title(backgroundColor = null, title = " for "),
                WidgetsResponse.Widget.GenericList.Title(
                    backgroundColor = ColorHex("#00ff00"),
                    money = WidgetsResponse.Widget.GenericList.Title.Money(
                        amount = 100.0.toBigDecimal(),
                        currencyCode = "USD",
                    ),
                )
            ),
            subtitle = persistentListOf(
                WidgetsResponse.Widget.GenericList.Title(backgroundColor = ColorHex("#ff00ff"), title = "Subtitle "),
                WidgetsResponse.Widget.GenericList.Title(
                    money = WidgetsResponse.Widget.GenericList.Title.Money(
                        amount = 200.0.toBigDecimal(),
                        currencyCode = "USD",
                    ),
                    backgroundColor = ColorHex("#0000ff"),
                )
            ),
        ),
    )
}
