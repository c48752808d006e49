package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Same preview props as the default, except the content alignment is CENTERED.
 */
internal object GenericImageCardComposablesPreviewGenericImageCardCenteredAlignmentClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonAlignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.CENTERED
    )
}
