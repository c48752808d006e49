/*
 * Declares Compose preview entry points for the generic widget composables. Most previews pass a
 * prebuilt sample value to WidgetPreview, one of them with an extra sizing modifier. The rest
 * build their content inline inside SgPreview, with a white background modifier. No state is
 * shared between previews and none depends on call order. Every callback passed in is an empty
 * lambda, so taps in a preview do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The preview tooling calls each annotated function on its own, which is why none of them takes
 * parameters or reads anything from this class.
 */
class Previews {

    @Preview
    @Composable
    internal fun PreviewDateHeadline() {
        WidgetPreview(dateHeadline)
    }

    @Preview
    @Composable
    internal fun PreviewNameIsDallasHeadline() {
        WidgetPreview(nameIsDallasHeadline)
    }

    @Preview
    @Composable
    internal fun PreviewDateLabelValue() {
        WidgetPreview(dateLabelValue)
    }

    @Preview
    @Composable
    internal fun PreviewEligibleToUpgradeLabelValue() {
        WidgetPreview(eligibleToUpgradeLabelValue)
    }

    @Preview
    @Composable
    internal fun PreviewPriceLabelAndValue() {
        WidgetPreview(priceLabelAndValue)
    }

    @Preview
    @Composable
    internal fun PreviewPriceLabelAndMultilineValue() {
        WidgetPreview(priceLabelAndMultilineValue)
    }

    @Preview
    @Composable
    internal fun PreviewBulletedItemSingleLine() {
        WidgetPreview(bulletedItemSingleLine)
    }

    @Preview
    @Composable
    internal fun PreviewBulletedItemMultiLine() {
        WidgetPreview(bulletedItemMultiLine)
    }

    @Preview
    @Composable
    internal fun PreviewParagraphItem() {
        WidgetPreview(paragraphItem)
    }

    @Preview
    @Composable
    internal fun PreviewItemActionButtonPrimary() {
        WidgetPreview(itemActionButtonPrimary)
    }

    @Preview
    @Composable
    internal fun PreviewItemActionButtonLight() {
        WidgetPreview(itemActionButtonLight)
    }

    @Preview
    @Composable
    internal fun PreviewImage() {
        // The fixed 200dp height gives the image sample a bounded size in the preview. The
        // modifier is handed on as WidgetPreview's second argument rather than applied here.
        val modifier = Modifier.height(200.dp)
        WidgetPreview(image, modifier)
    }

    @Preview
    @Composable
    internal fun PreviewRowButton() {
        WidgetPreview(rowButton)
    }

    @Preview
    @Composable
    internal fun PreviewButtonsAuxiliaryHorizontal() {
        SgPreview(Modifier.background(Color.White)) {
            ButtonsAuxiliaryHorizontal(
                items = listOf(
                    ButtonAuxiliaryItem("Button 1") {},
                    ButtonAuxiliaryItem("Button 2") {}
                )
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewButtonsAuxiliaryHorizontalLongText() {
        SgPreview(Modifier.background(Color.White)) {
            // A long first label next to a short second one shows how the horizontal row handles
            // text that must wrap while a neighbour stays on one line.
            ButtonsAuxiliaryHorizontal(
                items = listOf(
                    ButtonAuxiliaryItem("This is a long text for the button. It should be wrapped if so.") {},
                    ButtonAuxiliaryItem("Button 2") {}
                )
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewThreeAuxiliaryButtons() {
        SgPreview(Modifier.background(Color.White)) {
            // Three items check that the horizontal row lays out more than two buttons.
            ButtonsAuxiliaryHorizontal(
                items = listOf(
                    ButtonAuxiliaryItem("Button 1") {},
                    ButtonAuxiliaryItem("Button 2") {},
                    ButtonAuxiliaryItem("Button 3") {}
                )
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewCompactRowWithImage() {
        SgPreview(Modifier.background(Color.White)) {
            // Title, description and onClick match the next preview, and only imageUrl differs, so
            // the pair shows the row with and without an image.
            CompactRow(
                imageUrl = "some-image.org",
                title = "This is the title of the row",
                description = "This is the description of the row",
                onClick = {}
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewCompactRowWithoutImage() {
        SgPreview(Modifier.background(Color.White)) {
            // imageUrl is left out here, so CompactRow uses that parameter's default value.
            CompactRow(
                title = "This is the title of the row",
                description = "This is the description of the row",
                onClick = {}
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewGenericWidgetsWithLabels() {
        // Height comes before background in the chain, so the white fill covers the whole 2000dp
        // area that holds the full widget set.
        SgPreview(Modifier.height(2000.dp).background(Color.White)) {
            PreviewGenericWidgets(showItemLabels = true)
        }
    }

    @Preview
    @Composable
    internal fun PreviewGenericWidgetsWithoutLabels() {
        // The only difference from the labelled preview is showItemLabels = false, so the two can
        // be compared side by side.
        SgPreview(Modifier.height(2000.dp).background(Color.White)) {
            PreviewGenericWidgets(showItemLabels = false)
        }
    }
}
