/*
 * Builds one preview variant of the image card props from previewProps with three named overrides.
 * Arguments not named keep their defaults.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Five buttons with a "#FF0000" background, combined with CENTERED alignment.
 */
internal object GenericImageCardComposablesPreviewGenericImageCardFiveRedButtonsCenteredClosure : () -> GenericImageCardProps {
    /**
     * The object keeps no state, so every result depends only on previewProps.
     */
    override fun invoke(): GenericImageCardProps = previewProps(
        buttonColor = "#FF0000",
        buttonCount = 5,
        buttonAlignment = WidgetsResponse.Widget.GenericImageCard.Data.Alignment.CENTERED
    )
}
