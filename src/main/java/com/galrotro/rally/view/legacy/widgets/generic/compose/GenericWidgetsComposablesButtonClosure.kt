package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

/**
 * Button tap handler: hands the button's action to the click callback.
 */
internal class GenericWidgetsComposablesButtonClosure(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val button: GenericContentProps.Button,
) : () -> Unit {
    override fun invoke() {
        onClick(button.action)
    }
}
