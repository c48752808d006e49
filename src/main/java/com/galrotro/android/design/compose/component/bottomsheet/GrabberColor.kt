/*
 * Defines a two-value choice, light or dark, with no behaviour attached.
 */
package com.galrotro.android.design.compose.component.bottomsheet

enum class GrabberColor {
    LIGHT,
    DARK
}
