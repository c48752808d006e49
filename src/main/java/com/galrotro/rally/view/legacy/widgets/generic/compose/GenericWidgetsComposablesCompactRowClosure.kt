/*
 * Modifier closure used by CompactRow: given the current modifier and a row action, it returns
 * that modifier with clickable added.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.domain.common.model.content.GenericContent

internal class GenericWidgetsComposablesCompactRowClosure internal constructor(
    private val onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
) : @Composable (Modifier, GenericContent.Item.ItemAction.Action) -> Modifier {
    @Composable
    override fun invoke(
        modifier: Modifier,
        action: GenericContent.Item.ItemAction.Action,
    ): Modifier {
        // The click handler is built from the stored onClick and this action.
        return modifier.clickable(onClick = GenericWidgetsComposablesCompactRowClosure1x1(onClick, action))
    }
}
