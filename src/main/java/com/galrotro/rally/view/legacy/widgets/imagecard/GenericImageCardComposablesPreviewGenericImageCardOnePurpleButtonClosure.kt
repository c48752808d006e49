package com.galrotro.rally.view.legacy.widgets.imagecard

/**
 * Only buttonCount is overridden here, so the button colour stays the default.
 */
internal object GenericImageCardComposablesPreviewGenericImageCardOnePurpleButtonClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonCount = 1
    )
}
