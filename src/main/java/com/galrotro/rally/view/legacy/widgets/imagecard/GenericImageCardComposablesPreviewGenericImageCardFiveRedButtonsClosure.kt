/*
 * Like the centered five-button variant, but alignment stays at the previewProps default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardFiveRedButtonsClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonColor = "#FF0000",
        buttonCount = 5
    )
}
