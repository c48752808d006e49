/*
 * Renders one widget list entry in Compose by matching on the props subtype. The GenericContent
 * case passes its content props and a click callback to
 * GenericWidgetsComposables.GenericWidgetListView.
 */
package com.galrotro.rally.view.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.compose.legacyinterop.ComposeWidgetItemProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables

@Composable
fun RallyWidgetListItem(
    props: ComposeWidgetItemProps,
    modifier: Modifier = Modifier,
) {
    when (props) {
        is ComposeWidgetItemProps.GenericContent -> {
            val widgetContentProps = props.widgetContentProps
            // Keyed on props, so the same lambda instance is reused across recompositions until
            // props changes; each click is forwarded to props.onClickAction.
            val onClickAction: (GenericContent.Item.ItemAction.Action) -> Unit = remember(props) {
                { props.onClickAction(it) }
            }
            GenericWidgetsComposables.GenericWidgetListView(
                modifier = modifier,
                genericWidgets = widgetContentProps,
                onClickAction = onClickAction,
                onTrackClick = {}
            )
        }
    }
}
