/*
 * Nulls both header and description text while logo, buttons and colour keep their previewProps
 * defaults.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardWithoutHeaderAndDescriptionClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        headerText = null,
        descriptionText = null
    )
}
