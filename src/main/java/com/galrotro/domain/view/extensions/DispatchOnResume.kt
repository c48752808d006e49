/*
 * Lifecycle observer that forwards the owner's resume and pause events to two callbacks, and
 * unregisters itself when the owner is destroyed.
 */
package com.galrotro.domain.view.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This class helps in running operations when [LifecycleOwner] is RESUMED or PAUSED.
 */
internal class DispatchOnResume(
  private val onResumed: () -> Unit,
  private val onPaused: () -> Unit
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      // Runs on every resume, so both callbacks may fire many times over one owner's life.
      ON_RESUME -> onResumed.invoke()
      ON_PAUSE -> onPaused.invoke()
      // Self-removal on destroy drops the lifecycle's hold on this observer and its lambdas
      // without the caller unregistering it.
      ON_DESTROY -> source.lifecycle.removeObserver(this)
      else -> Unit
    }
  }
}
