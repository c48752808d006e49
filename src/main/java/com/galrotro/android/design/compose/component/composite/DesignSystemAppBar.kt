package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.R
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalContent
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * TopAppBar for Design System. Has a cleaner way of thinking about the shape of supported App Bars.
 * Please reach out for use-cases for supporting more than one size
 *
 * ## Previews
 *
 * - Back
 * - Close
 */
object DesignSystemAppBar {

    /**
     * This interface encapsulates the action and accessibility content of the "navigation" icon in
     * the app bar, which is sometimes used for different purposes. Some examples are a Close button
     * or a Back button.
     */
    sealed interface BackSemantic {
        /**
         * This is used when you're going to be returning to some previous context. And there is no data
         * loss.
         */
        data class GoBack(
            val onClick: () -> Unit,
        ) : BackSemantic

        /**
         * This is used when you will be exiting the task or closing a page totally. For example, if they
         * came from the event page, they will go back to the event page.
         *
         * Showing this icon will not result in avoiding data loss.
         *
         * Please use this if you're not going to go back to some previous "state" in the task.
         */
        data class Close(
            val onClick: () -> Unit,
        ) : BackSemantic
    }

    /**
     * Renders as a Row, so callers that wrap it in another layout get a horizontal container with
     * a minimum height of appBarMinimumHeight and content-side horizontal padding. The bar may
     * grow taller than that minimum but never shorter.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        navActionSemantic: BackSemantic,
    ) = Row(
        modifier = modifier
            .heightIn(min = DesignSystemTheme.dimensions.appBarMinimumHeight)
            .paddingHorizontalContent(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The sealed interface makes this when exhaustive, so adding a new BackSemantic subtype
        // fails to compile here until it gets its own icon and description.
        when (navActionSemantic) {
            is BackSemantic.GoBack -> {
                // The click lambda reads onClick from the current semantic object on each tap, so
                // a recomposed bar with a new GoBack instance calls the newest handler.
                LegacyDesignSystemIconButton(
                    icon = DesignSystemTheme.iconography.navIconBack,
                    contentDescription = stringResource(R.string.ds_app_bar_back_icon_content_description),
                    onClick = { navActionSemantic.onClick() }
                )
            }

            is BackSemantic.Close -> {
                // Close keeps its own icon and content description, so screen readers announce
                // closing rather than going back even though both variants just run onClick.
                LegacyDesignSystemIconButton(
                    icon = DesignSystemTheme.iconography.navIconClose,
                    contentDescription = stringResource(R.string.ds_app_bar_close_icon_content_description),
                    onClick = { navActionSemantic.onClick() }
                )
            }
        }
    }

    /**
     * Previews are private and use a no-op handler, so they only show layout and never navigate.
     */
    @Preview(showSystemUi = true)
    @Composable
    private fun BackPreview() = ScreenIsolatedPreviewTemplate {
        DesignSystemAppBar(
            navActionSemantic = BackSemantic.GoBack(onClick = {})
        )
    }

    @Preview(showSystemUi = true)
    @Composable
    private fun ClosePreview() = ScreenIsolatedPreviewTemplate {
        DesignSystemAppBar(
            navActionSemantic = BackSemantic.Close(onClick = {})
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun PreviewGoBackDesignSystemAppBar() {
    PreviewBox {
        // Same title as the Close preview so the two differ only in navigation type.
        DesignSystemAppBar(
            navigationType = DesignSystemAppBarNavigationType.GoBack(
                onClick = {}
            ),
            title = {
                Text(text = "Screen Title")
            }
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun PreviewCloseDesignSystemAppBar() {
    PreviewBox {
        DesignSystemAppBar(
            navigationType = DesignSystemAppBarNavigationType.Close(
                onClick = {}
            ),
            title = {
                Text(text = "Screen Title")
            }
        )
    }
}

/**
 * Shared preview wrapper: runs inside SgPreview so DesignSystemTheme values resolve, and paints
 * the theme's primary background behind the bar so its colors read as they would on screen.
 */
@Composable
private fun PreviewBox(
    content: @Composable () -> Unit
) = SgPreview {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignSystemTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
