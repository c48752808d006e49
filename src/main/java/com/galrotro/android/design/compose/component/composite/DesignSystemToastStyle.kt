/*
 * Lists the three tones a toast can take; toast state defaults to Critical.
 */
package com.galrotro.android.design.compose.component.composite

public enum class DesignSystemToastStyle {
    Critical,
    Neutral,
    Positive
}
