/*
 * Hides the logo, nulls the header and asks for zero buttons, while descriptionText keeps its
 * previewProps default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardOnlyDescriptionClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        showLogo = false,
        headerText = null,
        buttonCount = 0
    )
}
