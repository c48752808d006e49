package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.R

/**
 * Previews the welcome banner using the default string resources instead of literal text.
 */
@Preview
@Composable
fun PreviewMLBAccountLinkingFallbackBottomSheetContent() {
    SgPreview {
        MLBAccountLinkingBottomSheetContent(
            bannerHeader = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_header_DEFAULT),
            bannerText = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_text_DEFAULT),
            buttonText = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_button_DEFAULT),
            onButtonClick = {}
        )
    }
}
