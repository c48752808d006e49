/*
 * Holds one corner-based shape per component role, including three sizes each of buttons and icon
 * buttons, as a value that LocalShapes carries down a composition.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Immutable

@Immutable
public data class DesignSystemShapes(
    public val alert: CornerBasedShape,
    public val badge: CornerBasedShape,
    public val buttonSmall: CornerBasedShape,
    public val buttonMedium: CornerBasedShape,
    public val buttonLarge: CornerBasedShape,
    public val card: CornerBasedShape,
    public val checkbox: CornerBasedShape,
    public val iconButtonSmall: CornerBasedShape,
    public val iconButtonMedium: CornerBasedShape,
    public val iconButtonLarge: CornerBasedShape,
    public val listItem: CornerBasedShape,
    public val ticket: CornerBasedShape,
    public val toast: CornerBasedShape,
)
