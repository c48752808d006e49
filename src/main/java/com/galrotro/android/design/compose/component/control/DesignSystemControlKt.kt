/*
 * Wraps the given indication, a ripple by default, in ControlStateTrackingIndicationWrapper and
 * provides the wrapper and the configuration to content through composition locals. A component
 * that takes its indication from LocalIndication then drives press, hover and focus into the
 * configuration's state, and DesignSystemControl.configuration reads that same object back.
 */
@file:Suppress("DEPRECATION_ERROR")

@file:JvmName("DesignSystemControlKt")

package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.LocalControlConfiguration

/**
 * Provides the control configuration and a state-tracking indication to [content]
 */
@Composable
public fun DesignSystemControl(
    configuration: DesignSystemControlConfiguration,
    indication: Indication = rememberRipple(),
    content: @Composable () -> Unit,
) {
    // A new wrapper is built on each recomposition; it holds no state itself, since the flags it
    // tracks are collected inside rememberUpdatedInstance.
    val wrapper = ControlStateTrackingIndicationWrapper(configuration, indication)
    // Both locals come from one provider, so content sees the configuration the wrapper writes to.
    CompositionLocalProvider(
        LocalIndication provides wrapper,
        LocalControlConfiguration provides configuration,
        content = content,
    )
}
