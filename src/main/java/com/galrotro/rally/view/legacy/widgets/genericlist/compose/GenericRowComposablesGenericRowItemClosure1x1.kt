package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import com.galrotro.domain.common.model.content.GenericContent

/**
 * Row tap handler: hands the row's own action to the item click callback.
 */
internal class GenericRowComposablesGenericRowItemClosure1x1(
    private val onItemClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val action: GenericContent.Item.ItemAction.Action,
) : () -> Unit {
    override fun invoke() {
        onItemClick(action)
    }
}
