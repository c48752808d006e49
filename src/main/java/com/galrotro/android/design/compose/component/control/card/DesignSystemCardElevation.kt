/*
 * Five named card elevation levels, whose ordinals follow declaration order starting from None at
 * zero.
 */
package com.galrotro.android.design.compose.component.control.card

enum class DesignSystemCardElevation {
    None,
    Small,
    Standard,
    Medium,
    Large
}
