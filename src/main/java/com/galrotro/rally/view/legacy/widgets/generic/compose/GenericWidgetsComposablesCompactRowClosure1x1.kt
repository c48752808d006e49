package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent

/**
 * Compact row tap handler: hands the row's action to the click callback.
 */
internal class GenericWidgetsComposablesCompactRowClosure1x1(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val action: GenericContent.Item.ItemAction.Action,
) : () -> Unit {
    override fun invoke() {
        onClick(action)
    }
}
