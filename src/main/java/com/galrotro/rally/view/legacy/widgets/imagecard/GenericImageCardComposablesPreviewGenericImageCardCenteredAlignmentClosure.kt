package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Same preview props as the default, except the content alignment is BOTTOM_CENTER.
 */
internal object GenericImageCardComposablesPreviewGenericImageCardCenteredAlignmentClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        alignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.BOTTOM_CENTER
    )
}
