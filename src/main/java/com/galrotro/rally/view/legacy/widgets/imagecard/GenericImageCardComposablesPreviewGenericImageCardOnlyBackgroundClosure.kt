/*
 * Sets showLogo false, nulls header and description, and asks for zero buttons, so the background
 * is the only content left.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardOnlyBackgroundClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        showLogo = false,
        headerText = null,
        descriptionText = null,
        buttonCount = 0
    )
}
