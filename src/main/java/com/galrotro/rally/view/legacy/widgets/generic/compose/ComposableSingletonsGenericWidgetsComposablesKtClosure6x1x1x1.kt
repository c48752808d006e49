/*
 * Supplies a stateless singleton that matches the item-action callback type, so it can be passed
 * wherever such a handler is required.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent

// Preview action handler; ignores every action.
internal object ComposableSingletonsGenericWidgetsComposablesKtClosure6x1x1x1 : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) {
    }
}
