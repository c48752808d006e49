/*
 * A callable object that clips a modifier to a given shape, the same clip GenericRowItem applies
 * to its image.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

internal object GenericRowComposablesGenericRowItemClosure2x1 {
    @Composable
    operator fun invoke(modifier: Modifier, shape: Shape): Modifier {
        return modifier.clip(shape = shape)
    }
}
