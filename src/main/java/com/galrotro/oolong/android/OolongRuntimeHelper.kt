package com.galrotro.oolong.android

import android.os.Parcelable
import androidx.savedstate.SavedStateRegistryOwner
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.oolong.core.OolongPresentation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import oolong.runtime

/**
 * Encapsulates common Oolong runtime creation and lifecycle management logic.
 *
 * @param presentation The presentation to be run via this runtime instance.
 * @param runtimeContext The coroutine context to run the core Oolong runtime logic within.
 * @param renderContext The coroutine context used for calling the Oolong `render` function.
 * @param effectContext The coroutine context used for executing Oolong `Effect`s.
 */
open class OolongRuntimeHelper<Message : Any, Model : Any, Props : Any, SavedState : Parcelable>(
  private val presentation: OolongPresentation<Message, Model, Props>,
  private val runtimeContext: CoroutineContext = NoParallelismComputationDispatcher(),
  private val renderContext: CoroutineContext = MainDispatcher(),
  private val effectContext: CoroutineContext = IODispatcher()
) {
  private var renderProxy: ReplayableRenderProxy<Props>? = null
  private var runtime: Job? = null
  private var viewProxy: ModelCapturingViewProxy<Message, Model, Props>? = null

  /**
   * Registers an Oolong `render` function with this runtime, starting the runtime on first use.
   * The function does not receive any new props until [observeProps] is called, at which point
   * the most recent props are replayed to it.
   */
  fun configureViewAsObserver(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    onSaveInstanceState: (Model) -> SavedState?,
    initModel: (SavedState?) -> Model,
    render: (Props) -> Unit
  ) {
    // Reused across calls, so a new render function replaces the observer on the same proxy and
    // keeps queued props.
    val renderProxy = renderProxy ?: ReplayableRenderProxy<Props>().also { this.renderProxy = it }
    val viewProxy =
      viewProxy ?: ModelCapturingViewProxy(presentation.view).also { this.viewProxy = it }

    val provider =
      OolongSavedStateProvider(
        savedStateRegistryOwner = savedStateRegistryOwner,
        modelProvider = { viewProxy.lastModel ?: initModel(null) },
        onSaveInstanceState = onSaveInstanceState
      )

    renderProxy.onObserverCreated(render)

    // The runtime starts only once; later calls only rebind render, so init and restored state run
    // a single time.
    runtime = runtime
      ?: runtime(
        init = createInit(initModel, provider),
        update = presentation.update,
        view = viewProxy,
        render = renderProxy,
        runtimeContext = runtimeContext,
        renderContext = renderContext,
        effectContext = effectContext
      )
  }

  /**
   * Deliver any queued props and start immediately delivering future props to the view bound via
   * [configureViewAsObserver].
   */
  fun observeProps() {
    // Requires configureViewAsObserver to have run first, since only it creates the proxy.
    val renderProxy = checkNotNull(renderProxy) { "onResume should not be called before onCreate" }

    // Marked ready before replay so the replayed props reach the observer instead of being queued
    // again.
    renderProxy.onObserverReady()

    // Deliver any props received before the observer is available.
    renderProxy.onReplayRequested()
  }

  /**
   * Pause dispatch of props to the view bound via [configureViewAsObserver].
   *
   * Props received during the interim may be replayed on the next call to [observeProps].
   */
  fun ignoreProps() {
    renderProxy?.onObserverNotReady()
  }

  fun releaseObserver() {
    renderProxy?.onObserverReleased()
  }

  fun finalize() {
    // Cancel before clearing the view so no further view call hits the null check in the proxy.
    runtime?.cancel()
    viewProxy?.onCleared()
  }

  private fun createInit(
    initModel: (SavedState?) -> Model,
    provider: OolongSavedStateProvider<Model, SavedState>
  ): () -> Pair<Model, suspend CoroutineScope.((Message) -> Unit) -> Any?> {
    return {
      // Clean means nothing was restored, so initModel gets null and builds a default model.
      val initState = when (val state = provider.state) {
        RestoredState.Clean -> null
        is RestoredState.Available -> state.state
      }

      val model = initModel(initState)
      model to presentation.init(model)
    }
  }
}
