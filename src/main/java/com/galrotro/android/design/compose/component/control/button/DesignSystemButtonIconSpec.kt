/*
 * Pairs an icon painter with a tint choice; DefaultTint and NoTint both expose the painter through
 * the sealed parent.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.ui.graphics.painter.Painter

sealed class DesignSystemButtonIconSpec(open val painter: Painter) {

  data class DefaultTint(override val painter: Painter) : DesignSystemButtonIconSpec(painter)

  data class NoTint(override val painter: Painter) : DesignSystemButtonIconSpec(painter)
}
