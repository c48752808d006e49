/*
 * Lists the two visual styles an icon button can take.
 */
package com.galrotro.android.design.compose.component.unstable

public enum class DesignSystemIconButtonStyle {

    Primary,

    PrimaryAlt,
}
