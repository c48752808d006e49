package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Five buttons with a "#FF0000" background, combined with BOTTOM_CENTER alignment.
 */
internal object GenericImageCardComposablesPreviewGenericImageCardFiveRedButtonsCenteredClosure : () -> GenericImageCardProps {
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonBackgroundColor = "#FF0000",
        numberOfButtons = 5,
        alignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.BOTTOM_CENTER
    )
}
