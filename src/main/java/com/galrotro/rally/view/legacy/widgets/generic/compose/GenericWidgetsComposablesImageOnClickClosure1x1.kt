package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent

/**
 * Image tap handler: hands the image's own action to the click callback.
 */
internal class GenericWidgetsComposablesImageOnClickClosure1x1(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    private val action: GenericContent.Item.ItemAction.Action,
) : () -> Unit {
    override fun invoke() {
        onClick(action)
    }
}
