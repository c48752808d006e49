package com.galrotro.rally.view.legacy.widgets.generic.compose

import com.galrotro.domain.common.model.content.GenericContent

/**
 * Action callback of the widget previews: taps do nothing.
 */
internal object GenericWidgetsComposablesWidgetPreviewClosure1x2 : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) = Unit
}
