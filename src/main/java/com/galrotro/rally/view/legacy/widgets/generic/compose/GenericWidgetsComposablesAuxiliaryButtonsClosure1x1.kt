package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

/**
 * Tap handler of the first auxiliary button: hands its action to the click callback.
 */
internal class GenericWidgetsComposablesAuxiliaryButtonsClosure1x1(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val button: GenericContentProps.Button,
) : () -> Unit {
    override fun invoke() {
        onClick(button.action)
    }
}
