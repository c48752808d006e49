/*
 * Overrides only the button colour, so the button count stays at the previewProps default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardTwoRedButtonsClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonColor = "#FF0000"
    )
}
