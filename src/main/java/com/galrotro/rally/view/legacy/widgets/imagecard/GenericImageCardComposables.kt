/*
 * Renders a card widget as a background colour and image, with a bottom-anchored column of
 * optional logo, headline, description and a wrapping row of action buttons, all driven by one
 * GenericImageCardProps value. GenericImageCard lays out the layers and hands the buttons to
 * ButtonRow, which emits one ActionButton per item. A click passes only the item's Action to the
 * caller's onActionClick. One alignment value sets the logo alignment, the text alignment and the
 * button arrangement together, so BOTTOM and CENTERED stay consistent across all three.
 * ImageWidgetContentScale sizes the background image, and the preview functions pass previewProps
 * variants through a shared Preview wrapper.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.PreviewSize
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.image.compose.Size
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.domain.view.extensions.toColorIntOrNull
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.max
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.toImmutableList

/**
 * Groups the card composables; only GenericImageCard is public, while the row and button helpers
 * are private to it.
 */
object GenericImageCardComposables {
    /**
     * Stacks two layers in a Box: the background image is pinned to the top start and a content
     * column to the bottom start, so text and buttons sit over the lower part of the image. The
     * Box sets no size of its own, so its size comes from the caller's modifier and the larger of
     * the two children.
     */
    @Composable
    fun GenericImageCard(
        props: GenericImageCardProps,
        modifier: Modifier = Modifier,
        onActionClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        // The caller's modifier comes first and the optional colour is appended, so the colour
        // fills whatever size the caller set.
        Box(
            modifier = modifier
                .then(
                    Modifier.ifNotNull(props.background.color.toColorIntOrNull()) {
                        // Runs only when the colour string converts to an int; a missing or
                        // unparseable colour adds no background modifier at all rather than a
                        // default colour.
                        background(color = Color(it))
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // background image
            SgImage(
                imageUrl = props.background.image.orEmpty(),
                contentDescription = null,
                size = Size.Original,
                modifier = Modifier.align(Alignment.TopStart),
                previewSize = PreviewSize(
                    width = 450.dp,
                    height = 300.dp,
                ),
            ) { attributes ->
                Image(
                    painter = attributes.painter,
                    contentDescription = null,
                    contentScale = ImageWidgetContentScale,
                )
            }

            // Bottom content alignment
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // logo
                val logoImageUrl = props.logo?.value?.url
                // A null, empty or whitespace-only URL skips both the logo and the spacer after
                // it, so no gap is left above the headline.
                if (logoImageUrl != null && logoImageUrl.isNotBlank()) {
                    SgImage(
                        imageUrl = logoImageUrl,
                        contentDescription = "",
                        modifier = Modifier.align(
                            when (props.alignment) {
                                // This when is exhaustive over both alignment values, as are the
                                // text alignment and button arrangement below, so a new enum value
                                // must be handled in all three places before this compiles.
                                Widget.GenericImageCard.Data.Alignment.BOTTOM -> Alignment.Start
                                Widget.GenericImageCard.Data.Alignment.CENTERED -> Alignment.CenterHorizontally
                            },
                        ),
                        previewSize = PreviewSize(width = 48.dp, height = 48.dp),
                    )

                    DesignSystemSpacer(
                        spacing = Spacing.Vertical.Standard,
                    )
                }

                // Computed once because both the headline spacer and the button block depend on
                // it.
                val hasButtons = props.buttons.isNotEmpty()

                val textAlignment = when (props.alignment) {
                    Widget.GenericImageCard.Data.Alignment.BOTTOM -> TextAlign.Start
                    Widget.GenericImageCard.Data.Alignment.CENTERED -> TextAlign.Center
                }

                // headline
                if (props.headerText != null) {
                    // The check above is for null only, so an empty headerText still lays out an
                    // empty text line and its spacer.
                    DesignSystemText(
                        modifier = Modifier.fillMaxWidth(),
                        text = props.headerText,
                        style = DesignSystemTypography.Style.Text2Strong,
                        textAlign = textAlignment,
                    )

                    // A Small gap keeps the headline close to a description or buttons that
                    // follow; when the headline is the last item, the Standard gap leaves room
                    // under it. For example, headline plus buttons gives Small, and headline alone
                    // gives Standard.
                    DesignSystemSpacer(
                        spacing = if (props.descriptionText != null || hasButtons) {
                            Spacing.Vertical.Small
                        } else {
                            Spacing.Vertical.Standard
                        },
                    )
                }

                // subtext
                if (props.descriptionText != null) {
                    // Same null-only rule as the headline: an empty description still takes a text
                    // line and a Standard spacer.
                    DesignSystemText(
                        modifier = Modifier.fillMaxWidth(),
                        text = props.descriptionText,
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Tertiary,
                        textAlign = textAlignment,
                    )

                    DesignSystemSpacer(
                        spacing = Spacing.Vertical.Standard,
                    )
                }

                // Buttons are last in the column and carry their own bottom padding, so no spacer
                // follows them.
                if (hasButtons) {
                    ButtonRow(
                        alignment = props.alignment,
                        buttons = props.buttons,
                        onActionClick = onActionClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }

    /**
     * FlowRow needs the experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ButtonRow(
        alignment: Widget.GenericImageCard.Data.Alignment,
        buttons: ImmutableList<GenericContent.Item.ItemAction>,
        onActionClick: (GenericContent.Item.ItemAction.Action) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Start packs the buttons to the left, and Center groups each row in the middle; when the
        // buttons do not fit on one line, FlowRow wraps the rest to a new row with the same
        // arrangement.
        val arrangeBy = when (alignment) {
            Widget.GenericImageCard.Data.Alignment.BOTTOM -> Arrangement.Start
            Widget.GenericImageCard.Data.Alignment.CENTERED -> Arrangement.Center
        }

        FlowRow(
            modifier = modifier,
            horizontalArrangement = arrangeBy,
            verticalArrangement = Arrangement.Top,
        ) {
            buttons.forEach { button ->
                ActionButton(
                    action = button,
                    onActionClick = onActionClick,
                )
            }
        }
    }

    /**
     * Draws nothing for an item that lacks either its action or its text, so such items take no
     * space in the row.
     */
    @Composable
    private fun ActionButton(
        action: GenericContent.Item.ItemAction,
        onActionClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        // Read into locals so the null checks below smart-cast them to non-null inside the click
        // lambda and the Text.
        val actionAction = action.action
        val actionText = action.value?.text

        if (actionAction != null && actionText != null) {
            // A missing meta, a missing colour or an unparseable colour each give null here, which
            // falls back to the theme's primary button colour.
            val buttonColor = actionAction.meta?.color.toColorIntOrNull()?.let { Color(it) }

            // The start padding spaces buttons apart within a row, and the bottom padding
            // separates wrapped rows and leaves a gap under the last one; the minimum width stops
            // short labels from producing narrow buttons.
            Button(
                onClick = { onActionClick(actionAction) },
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 24.dp)
                    .defaultMinSize(minWidth = 100.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonColor ?: DesignSystemTheme.colors.backgroundButtonPrimary,
                ),
            ) {
                Text(text = actionText)
            }
        }
    }

    /**
     * An ImageWidgetContentScale for the background image.
     *
     * Scales the image up so that it covers the dstSize; an image already at least as large as the
     * dstSize in both dimensions keeps its original size.
     */
    internal object ImageWidgetContentScale : ContentScale {
        /**
         * When the destination is bigger in either dimension, scales uniformly by the larger of
         * the width and height ratios. Example: a 400x200 source in a 450x300 destination gives
         * ratios 1.125 and 1.5, so the scale is 1.5 and the image becomes 600x300, covering both
         * sides. A 1000x800 source in the same destination takes the else branch and keeps factor
         * 1.
         */
        override fun computeScaleFactor(
            srcSize: androidx.compose.ui.geometry.Size,
            dstSize: androidx.compose.ui.geometry.Size,
        ): ScaleFactor {
            val (scaleX, scaleY) = if (dstSize.width > srcSize.width || dstSize.height > srcSize.height) {
                // If the expression throws, runCatching yields 1, which draws the source unscaled;
                // the same factor is used on both axes, so the aspect ratio is kept.
                runCatching { max(dstSize.width / srcSize.width, dstSize.height / srcSize.height) }.getOrDefault(1f)
                    .let { it to it }
            } else {
                1f to 1f
            }
            return ScaleFactor(scaleX, scaleY)
        }
    }
}

/**
 * Builds preview props with a fixed background and logo and buttonCount buttons labelled "Button
 * 1", "Button 2" and so on, all sharing buttonColor; a null buttonColor leaves every button on the
 * theme default. The props arguments are positional, so their order must follow the
 * GenericImageCardProps constructor.
 */
internal fun previewProps(
    showLogo: Boolean = true,
    headerText: String? = "Header",
    descriptionText: String? = "Description",
    buttonColor: String? = null,
    buttonCount: Int = 2,
    buttonAlignment: WidgetsResponse.Widget.GenericImageCard.Data.Alignment =
        WidgetsResponse.Widget.GenericImageCard.Data.Alignment.BOTTOM
): GenericImageCardProps {
    val background = WidgetsResponse.Widget.GenericImageCard.Data.Background(
        color = "#3366bb",
        image = "https://www.example.com/image.jpg"
    )
    // GenericImageCard reads only logo?.value?.url from this value; the nested link action is
    // never wired to a click in the card.
    val logo = GenericContent.Item.ItemImage(
        GenericContent.Type.IMAGE,
        "https://www.example.com/logo.jpg",
        false,
        GenericContent.Item.ItemImage.Image(
            "Logo",
            "https://www.example.com/logo.jpg",
            action = GenericContent.Item.ItemAction.Action.Link(
                "Let's Go",
                GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                    GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                    "#FF0000",
                    "https://www.example.com",
                    false
                )
            )
        )
    )
    return GenericImageCardProps(
        background,
        headerText,
        descriptionText,
        if (showLogo) logo else null,
        List(buttonCount) {
            // The index is zero-based, so labels count from 1; buttonCount 0 yields an empty list,
            // and the card then skips the button row entirely.
            GenericContent.Item.ItemAction(
                GenericContent.Type.BUTTON,
                "Button ${it + 1}",
                false,
                "Button ${it + 1}",
                GenericContent.Item.ItemAction.Action.Link(
                    "Button ${it + 1}",
                    GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
                        GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                        buttonColor,
                        "https://www.example.com",
                        false
                    )
                )
            )
        }.toImmutableList(),
        buttonAlignment
    )
}

/**
 * Wraps one card in SgPreview with a no-op click handler; the props are built by calling the
 * producer inside the preview content.
 */
@Composable
private fun Preview(propsProducer: () -> GenericImageCardProps) {
    SgPreview {
        GenericImageCardComposables.GenericImageCard(
            props = propsProducer(),
            onActionClick = { }
        )
    }
}

@Composable
fun PreviewGenericImageCardDefaultButtonColors() = Preview { previewProps() }

@Composable
fun PreviewGenericImageCardCenteredAlignment() =
    Preview { previewProps(buttonAlignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.CENTERED) }

/**
 * Two buttons from the default count, each converting the same colour string in ActionButton.
 */
@Composable
fun PreviewGenericImageCardTwoRedButtons() = Preview { previewProps(buttonColor = "#FF0000") }

/**
 * Exercises FlowRow wrapping when the five buttons at their 100dp minimum width do not fit on one
 * line.
 */
@Composable
fun PreviewGenericImageCardFiveRedButtons() =
    Preview { previewProps(buttonColor = "#FF0000", buttonCount = 5) }

@Composable
fun PreviewGenericImageCardFiveRedButtonsCentered() = Preview {
    previewProps(
        buttonColor = "#FF0000",
        buttonCount = 5,
        buttonAlignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.CENTERED
    )
}

@Composable
fun PreviewGenericImageCardOnePurpleButton() =
    Preview { previewProps(buttonColor = "#A033FF", buttonCount = 1) }

/**
 * With buttonCount 0, hasButtons is false, so the headline spacer size depends on the description
 * alone.
 */
@Composable
fun PreviewGenericImageCardWithoutButtons() = Preview { previewProps(buttonCount = 0) }

/**
 * Hides the logo and buttons; the empty description is still non-null, so an empty description
 * line and its spacer render under the header.
 */
@Composable
fun PreviewGenericImageCardOnlyHeader() = Preview {
    previewProps(
        showLogo = false,
        descriptionText = "",
        buttonCount = 0
    )
}

/**
 * Header and description are empty but non-null, so both still render as empty lines with their
 * spacers over the background.
 */
@Composable
fun PreviewGenericImageCardOnlyBackground() = Preview {
    previewProps(
        showLogo = false,
        headerText = "",
        descriptionText = "",
        buttonCount = 0
    )
}

/**
 * Keeps the logo; the empty header and description still add their text lines and spacers below
 * it.
 */
@Composable
fun PreviewGenericImageCardOnlyLogo() = Preview {
    previewProps(
        headerText = "",
        descriptionText = "",
        buttonCount = 0
    )
}

@Composable
fun PreviewGenericImageCardOnlyDescription() =
    Preview { previewProps(showLogo = false, headerText = "", buttonCount = 0) }

/**
 * The empty header still renders with a Small spacer, since the description and buttons follow it.
 */
@Composable
fun PreviewGenericImageCardWithoutHeader() = Preview { previewProps(showLogo = false, headerText = "") }

@Composable
fun PreviewGenericImageCardWithoutHeaderAndDescription() =
    Preview { previewProps(showLogo = false, headerText = "", descriptionText = "") }

@Composable
fun PreviewGenericImageCardWithoutDescription() =
    Preview { previewProps(showLogo = false, descriptionText = "") }
