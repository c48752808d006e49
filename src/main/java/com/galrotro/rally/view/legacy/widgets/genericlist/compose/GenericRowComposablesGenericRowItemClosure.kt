/*
 * Holds the row's item-click callback in a callable class. Its invoke adds an always-enabled
 * clickable with a ripple indication to a given modifier, for one action at a time.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.domain.common.model.content.GenericContent

// Makes the row clickable with a ripple, passing the row's action to onItemClick.
internal class GenericRowComposablesGenericRowItemClosure(
    private val onItemClick: (GenericContent.Item.ItemAction.Action) -> Unit,
) {
    /**
     * No click label or role is set. The click handler is an object built from the stored callback
     * and the action passed in here.
     */
    @Composable
    operator fun invoke(modifier: Modifier, action: GenericContent.Item.ItemAction.Action): Modifier {
        return modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = rememberRipple(),
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = GenericRowComposablesGenericRowItemClosure1x1(onItemClick, action),
        )
    }
}
