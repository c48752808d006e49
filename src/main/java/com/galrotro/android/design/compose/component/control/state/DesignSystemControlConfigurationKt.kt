/*
 * Composition local carrying the current control configuration, which is null when nothing
 * provides one.
 */
@file:JvmName("DesignSystemControlConfigurationKt")

package com.galrotro.android.design.compose.component.control.state

import androidx.compose.runtime.compositionLocalOf

val LocalControlConfiguration = compositionLocalOf<DesignSystemControlConfiguration?> { null }
