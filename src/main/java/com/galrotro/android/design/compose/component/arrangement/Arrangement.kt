/*
 * Lets layouts space their children by a design-system Spacing token instead of a raw Dp, by
 * converting the token and passing it to the standard spacedBy.
 */
package com.galrotro.android.design.compose.component.arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.layout.toDp

/** @see [androidx.compose.foundation.layout] */
@Suppress("NOTHING_TO_INLINE")
@Composable
public inline fun Arrangement.spacedBy(
    spacing: Spacing
): Arrangement.HorizontalOrVertical {
    // The argument is a Dp, so this resolves to Arrangement's Dp overload rather than calling
    // itself again.
    return spacedBy(space = spacing.toDp())
}
