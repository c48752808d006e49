/*
 * Stateless closure used by Image that appends a clickable modifier running the given callback and
 * returns the extended modifier.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object GenericWidgetsComposablesImageClosure : @Composable (Modifier, () -> Unit) -> Modifier {
    @Composable
    override fun invoke(
        modifier: Modifier,
        onClick: () -> Unit,
    ): Modifier {
        return modifier.clickable(onClick = onClick)
    }
}
