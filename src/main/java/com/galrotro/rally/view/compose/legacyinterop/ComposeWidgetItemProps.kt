/*
 * Widget props that double as event ticket item props, so they fit in
 * ComposeRallyItemSpec.Compose.
 */
package com.galrotro.rally.view.compose.legacyinterop

import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

import kotlinx.collections.immutable.ImmutableList

sealed interface ComposeWidgetItemProps {
    /**
     * Takes its content type key from the caller, not from its class name.
     */
    data class GenericContent(
        val widgetContentProps: ImmutableList<GenericContentProps>,
        val onClickAction: (com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action) -> Unit,
        override val contentTypeKey: String,
    ) : ComposeWidgetItemProps, ComposeEventTicketsItemProps
}
