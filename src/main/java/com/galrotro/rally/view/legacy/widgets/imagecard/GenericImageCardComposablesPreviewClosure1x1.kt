/*
 * Supplies an action handler that ignores every action it is given and returns Unit.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import com.galrotro.domain.common.model.content.GenericContent

internal object GenericImageCardComposablesPreviewClosure1x1 : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) = Unit
}
