/*
 * Hides the logo, nulls the description and asks for zero buttons, while headerText keeps its
 * previewProps default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardOnlyHeaderClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        showLogo = false,
        descriptionText = null,
        buttonCount = 0
    )
}
