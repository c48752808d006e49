/*
 * Nulls header and description and asks for zero buttons, while showLogo keeps its previewProps
 * default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardOnlyLogoClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        headerText = null,
        descriptionText = null,
        buttonCount = 0
    )
}
