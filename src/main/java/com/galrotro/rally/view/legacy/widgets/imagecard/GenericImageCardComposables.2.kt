package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds card props for the previews; each default can be overridden alone, so every preview
 * states only what differs from a card with logo, header, description and two bottom-left buttons.
 */
private fun previewProps(
    showLogo: Boolean = true,
    headerText: String = "Header",
    descriptionText: String = "Description",
    buttonColor: String? = null,
    buttonCount: Int = 2,
    buttonAlignment: WidgetsResponse.Widget.GenericImageCard.Data.Alignment =
        WidgetsResponse.Widget.GenericImageCard.Data.Alignment.BOTTOM_LEFT
): GenericImageCardProps {
    val background = WidgetsResponse.Widget.GenericImageCard.Data.Background(
        color = "#3366bb",
        image = "https://www.example.com/image.jpg"
    )
    val logo = GenericContent.Item.ItemImage(
        GenericContent.Type.IMAGE,
        "https://www.example.com/logo.jpg",
        false,
        GenericContent.Item.ItemImage.Image(
            "Logo",
            "https://www.example.com/logo.jpg",
            GenericContent.Item.ItemAction.Action.Link(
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

@Composable
private fun Preview(propsProducer: () -> GenericImageCardProps) {
    SgPreview {
        GenericImageCardComposables.GenericImageCard(
            props = propsProducer(),
            lambda = { }
        )
    }
}

@Composable
fun PreviewGenericImageCardDefaultButtonColors() = Preview { previewProps() }

@Composable
fun PreviewGenericImageCardCenteredAlignment() =
    Preview { previewProps(buttonAlignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.CENTERED) }

@Composable
fun PreviewGenericImageCardTwoRedButtons() = Preview { previewProps(buttonColor = "#FF0000") }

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

@Composable
fun PreviewGenericImageCardWithoutButtons() = Preview { previewProps(buttonCount = 0) }

@Composable
fun PreviewGenericImageCardOnlyHeader() = Preview {
    // Empty strings, not nulls, stand for absent header or description text, since previewProps
    // takes non-null Strings.
    previewProps(
        showLogo = false,
        descriptionText = "",
        buttonCount = 0
    )
}

@Composable
fun PreviewGenericImageCardOnlyBackground() = Preview {
    previewProps(
        showLogo = false,
        headerText = "",
        descriptionText = "",
        buttonCount = 0
    )
}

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

@Composable
fun PreviewGenericImageCardWithoutHeader() = Preview { previewProps(showLogo = false, headerText = "") }

@Composable
fun PreviewGenericImageCardWithoutHeaderAndDescription() =
    Preview { previewProps(showLogo = false, headerText = "", descriptionText = "") }

@Composable
fun PreviewGenericImageCardWithoutDescription() =
    Preview { previewProps(showLogo = false, descriptionText = "") }
