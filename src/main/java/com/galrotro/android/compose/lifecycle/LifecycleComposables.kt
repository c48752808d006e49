/*
 * Lets a composable react to the lifecycle events of the current LocalLifecycleOwner: an observer
 * is added when the effect starts and removed when it is disposed.
 */
package com.galrotro.android.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
public fun OnLifecycleEvent(
  onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {

  // Wrapping onEvent lets the observer call the latest lambda after recomposition without
  // subscribing again.
  val eventHandler = rememberUpdatedState(onEvent)
  val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

  // Keyed on the owner, so a new owner disposes the old observer before one is added to the new
  // lifecycle.
  DisposableEffect(lifecycleOwner.value) {
    val lifecycle = lifecycleOwner.value.lifecycle
    val observer = LifecycleEventObserver { owner, event ->
      eventHandler.value(owner, event)
    }

    lifecycle.addObserver(observer)
    onDispose {
      lifecycle.removeObserver(observer)
    }
  }
}
