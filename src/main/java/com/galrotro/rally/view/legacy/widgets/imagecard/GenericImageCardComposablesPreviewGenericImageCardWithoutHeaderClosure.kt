/*
 * Nulls only the header text and leaves every other previewProps argument at its default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardWithoutHeaderClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        headerText = null
    )
}
