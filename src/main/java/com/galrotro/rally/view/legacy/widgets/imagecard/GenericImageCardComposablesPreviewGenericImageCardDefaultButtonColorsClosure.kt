/*
 * Returns preview props with every previewProps argument left at its default.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

internal object GenericImageCardComposablesPreviewGenericImageCardDefaultButtonColorsClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps()
}
