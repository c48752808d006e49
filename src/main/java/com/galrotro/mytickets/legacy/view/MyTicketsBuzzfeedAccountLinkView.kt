/*
 * Shows an account-linking banner inside a Compose-backed Android view. The view holds data and a
 * listener that outside code sets; its init registers a composition that passes fields of
 * data.data to the stateless MyTicketsBuzzfeedAccountLink composable. Clicks and show events go
 * back to the listener, tagged MLB_MY_TICKETS_FLOW. Because data is a plain property that Compose
 * cannot observe, callers must assign it before the composition first runs and call onChanged
 * after each reassignment.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.domain.view.extensions.ObserveShownEventsForAnalytics
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

class MyTicketsBuzzfeedAccountLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    SgComposeView(context, attrs, defStyleAttr),
    MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentAccountLink> {

    /**
     * lateinit: if the composition runs before this is assigned, the read inside setContent throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var data: MyTicketsBuzzfeedContentAccountLink

    /**
     * When null, clicks and show events are silently dropped through the safe calls below.
     */
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    // Bumped by onChanged so the composition reads data again.
    private var dataVersion by mutableStateOf(0)

    init {
        // Registered once in init; later content updates come only from dataVersion changes, not
        // from calling setContent again.
        setContent {
            // Reading dataVersion makes the composition run again when onChanged is called.
            dataVersion
            MyTicketsBuzzfeedAccountLink(
                data.data.bannerHeader,
                data.data.bannerText,
                data.data.buttonText,
                {
                    // The fields are read when the click happens, so the listener gets the current
                    // data, not the data from the last composition.
                    listener?.onBuzzfeedAccountLinkButtonClick(
                        TsmEnumUserAccountLinkingPromptType.MLB_MY_TICKETS_FLOW,
                        data.data.buttonText,
                        data.data.linkUrl,
                    )
                },
                {
                    // Also reads data at call time; the composable decides when this fires via
                    // ObserveShownEventsForAnalytics.
                    listener?.onBuzzfeedAccountLinkBannerShown(
                        TsmEnumUserAccountLinkingPromptType.MLB_MY_TICKETS_FLOW,
                        data.data.bannerText,
                    )
                },
            )
        }
    }

    /**
     * The composition reads data itself; this only signals it to read data again.
     */
    override fun onChanged() {
        dataVersion++
    }
}

@Composable
private fun MyTicketsBuzzfeedAccountLink(
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onShow: () -> Unit,
) {
    // Keep the same callback instance across recompositions unless onShow changes
    val rememberedOnShow = remember(onShow) { { onShow() } }
    // Passing a stable wrapper keeps the analytics observer from seeing a new callback on every
    // recomposition that supplies an equal onShow.
    ObserveShownEventsForAnalytics(rememberedOnShow)

    // Border first, then padding, so the margins sit inside the card outline.
    Column(
        modifier = Modifier
            .border(
                width = DesignSystemTheme.dimensions.buttonBorderWidthActive,
                color = DesignSystemTheme.colors.borderPrimary,
                shape = DesignSystemTheme.shapes.card
            )
            .paddingLayoutMargins(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DesignSystemText(
            text = bannerHeader,
            style = DesignSystemTypography.Style.Text2Strong
        )

        Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped))

        DesignSystemText(
            text = bannerText,
            style = DesignSystemTypography.Style.Text4
        )

        // Vertical margin on both sides separates the text block from the button row.
        DesignSystemDivider(
            paddingTop = DesignSystemTheme.dimensions.contentVerticalMargin,
            paddingBottom = DesignSystemTheme.dimensions.contentVerticalMargin
        )

        // Aligned to the end edge while the texts above stay at the start.
        DesignSystemTextButton(
            modifier = Modifier.align(Alignment.End),
            text = buttonText,
            onClick = onButtonClick
        )
    }
}

/**
 * Preview only; empty callbacks mean nothing is tracked or clicked in the IDE.
 */
@Preview
@Composable
fun PreviewMyTicketsBuzzfeedAccountLink() {
    SgPreview {
        MyTicketsBuzzfeedAccountLink(
            bannerHeader = "GalroTro. Ready for Game Day.",
            bannerText = "There's a reason we're number one.\n\nConnect your GalroTro and BuzzFeed Rewards account to redeem your points for tickets. You're this close!",
            buttonText = "Connect Now",
            onButtonClick = {},
            onShow = {}
        )
    }
}
