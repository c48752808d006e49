package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

/**
 * Row tap handler: hands the row button's action to the click callback.
 */
internal class GenericWidgetsComposablesRowButtonClosure(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val button: GenericContentProps.RowButton,
) : () -> Unit {
    override fun invoke() {
        onClick(button.action)
    }
}
