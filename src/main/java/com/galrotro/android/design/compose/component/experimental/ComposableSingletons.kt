/*
 * Caches one composable lambda that renders DebugGridOverlay, built once by
 * composableLambdaInstance and shared by every use.
 */
package com.galrotro.android.design.compose.component.experimental

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons for DebugGridOverlay.kt
internal object `ComposableSingletons$DebugGridOverlayKt` {
  internal val lambda_1: @Composable () -> Unit =
      composableLambdaInstance(-1080919956, false, @Composable {
    DebugGridOverlay()}) as @Composable () -> Unit
}
