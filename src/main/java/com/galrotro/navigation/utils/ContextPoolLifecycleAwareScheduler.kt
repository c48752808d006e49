/*
 * Runs suspended work against whichever pooled lifecycle-owning context most recently became
 * ready. bind wraps each context in a PooledContextObserver that watches its lifecycle: resume
 * marks it ready and gives it focus through handleInterrupt, pause marks it not ready, and destroy
 * clears its focus and drops it from the pool. post follows the focused observer, waits until that
 * context is ready, and returns the block's first result.
 */
package com.galrotro.navigation.utils

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive

internal class ContextPoolLifecycleAwareScheduler<C, F : Throwable?>() :
  ContextLifecycleAwareScheduler<C, F> where C : Context, C : LifecycleOwner {

  private val contextLifecycleAwareSchedulerStack = mutableListOf<PooledContextObserver<C>>()
  /**
   * Null means no context holds focus, and post stays suspended until a non-null observer is
   * ready.
   */
  private val focusedObserverFlow = MutableStateFlow<PooledContextObserver<C>?>(null)

  override fun bind(context: C) {
    // Readiness starts true, so the observer's init claims focus as soon as its Main-dispatched
    // collector runs.
    val observer = PooledContextObserver(
      context = context,
      onDestroy = ::handleOnDestroy,
      onInterrupt = ::handleInterrupt,
      coroutineScope = CoroutineScope(Dispatchers.Main)
    )

    contextLifecycleAwareSchedulerStack.add(observer)
  }

  // Runs the block on the main thread once the focused context is ready
  override suspend fun post(block: suspend (C) -> F): F {
    // mapLatest cancels a pending readiness wait when focus moves, so the block runs against the
    // context that is focused when it becomes ready; first then cancels the chain after one
    // result.
    return focusedObserverFlow
      .mapLatest { it?.awaitContextReady() }
      .filterNotNull()
      .map { block(it) }
      .flowOn(Dispatchers.Main)
      .first()
  }

  @VisibleForTesting
  fun handleOnDestroy(observer: PooledContextObserver<C>) {
    if (focusedObserverFlow.value == observer) {
      // observer is currently handling the topmost context, tell the tasks to remove their
      // current callback/interrupt from the execution queue
      focusedObserverFlow.tryEmit(null)
    }
    contextLifecycleAwareSchedulerStack.remove(observer)
  }

  @VisibleForTesting
  fun handleInterrupt(observer: PooledContextObserver<C>) {
    focusedObserverFlow.tryEmit(observer)
  }

  @VisibleForTesting
  internal class PooledContextObserver<C>(
    private val context: C,
    private val onDestroy: (PooledContextObserver<C>) -> Unit,
    private val onInterrupt: (PooledContextObserver<C>) -> Unit,
    private val coroutineScope: CoroutineScope
  ) : LifecycleObserver where C : Context, C : LifecycleOwner {

    /**
     * As a StateFlow this drops repeated equal values, so focus is claimed again only after a
     * pause followed by a resume.
     */
    private val contextReadyRelay: MutableStateFlow<Boolean> = MutableStateFlow(true)

    init {
      context.lifecycle.addObserver(this)

      // whenever the context becomes ready, this observer takes focus
      contextReadyRelay
        .filter { it }
        .onEach { onInterrupt(this) }
        .launchIn(coroutineScope)
    }

    suspend fun awaitContextReady(): C {
      return contextReadyRelay
        .filter { it }
        .take(1)
        .map { context }
        .first()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun doOnResume() {
      contextReadyRelay.tryEmit(true)
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun doOnPause() {
      contextReadyRelay.tryEmit(false)
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun doOnDestroy() {
      // Cancelling stops the focus collector launched in init before the scheduler is told to
      // forget this observer.
      if (coroutineScope.isActive) {
        coroutineScope.cancel()
      }

      context.lifecycle.removeObserver(this)
      onDestroy(this)
    }
  }
}
