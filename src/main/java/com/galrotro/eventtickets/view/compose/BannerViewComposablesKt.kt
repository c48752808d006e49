/*
 * Renders BannerView inside the SgPreview wrapper twice, once with BannerProps.Regular and once
 * with BannerProps.Dark, so each banner style can be previewed with sample text and an icon
 * resource path.
 */
@file:JvmName("BannerViewComposablesKt")

package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun PreviewBannerViewRegular() {
    SgPreview {
        BannerView(
            BannerProps.Regular(
                text = "Regular banner",
                iconResource = BannerProps.IconResource("eds/ic_tickets_g_24.xml")
            )
        )
    }
}

/**
 * Same setup as the regular preview; only the props variant, text and icon path differ.
 */
@Composable
fun PreviewBannerViewDark() {
    SgPreview {
        BannerView(
            BannerProps.Dark(
                text = "Dark banner",
                iconResource = BannerProps.IconResource("eds/ic_warning_y_24xml")
            )
        )
    }
}
