package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape

/**
 * The sizing attributes a resolved UI model to advice the underlying composable about the
 * specific sizing requirements that should be applied.
 *
 * @param contentPadding The padding applied around the button's content
 * @param shape The shape of the button
 */
internal data class ResolvedSizingAttributes(
    val contentPadding: PaddingValues,
    val borderShape: CornerBasedShape,
)
