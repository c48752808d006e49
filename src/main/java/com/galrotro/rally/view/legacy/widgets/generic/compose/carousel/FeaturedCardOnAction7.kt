/*
 * Provides an internal action handler that ignores any Action passed to it.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import com.galrotro.domain.common.model.content.GenericContent

internal val featuredCardOnAction7: (GenericContent.Item.ItemAction.Action) -> Unit = { }
