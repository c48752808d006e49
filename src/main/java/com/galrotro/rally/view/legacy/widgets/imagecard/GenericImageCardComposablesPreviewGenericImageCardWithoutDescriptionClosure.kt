/*
 * Nulls only the description text and leaves every other previewProps argument at its default
 * value.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardWithoutDescriptionClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        descriptionText = null
    )
}
