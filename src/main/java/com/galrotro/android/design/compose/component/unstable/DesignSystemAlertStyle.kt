package com.galrotro.android.design.compose.component.unstable

/**
 * Visual variants for an alert; each lambda in DesignSystemAlertKt previews one of them.
 */
enum class DesignSystemAlertStyle {

    /**
     * A default alert
     */
    Default,

    /**
     * An error alert
     */
    Error,

    /**
     * A success alert
     */
    Success,

    /**
     * A warning alert
     */
    Warning,
}
