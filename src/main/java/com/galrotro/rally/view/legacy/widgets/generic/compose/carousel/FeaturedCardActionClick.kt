/*
 * Wraps an action callback as a function object that forwards each action unchanged to the
 * supplied handler.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import com.galrotro.domain.common.model.content.GenericContent

internal class FeaturedCardActionClick(
  private val onClickGenericAction: (GenericContent.Item.ItemAction.Action) -> Unit
) : (GenericContent.Item.ItemAction.Action) -> Unit {
  override fun invoke(action: GenericContent.Item.ItemAction.Action) {
    onClickGenericAction.invoke(action)
  }
}
