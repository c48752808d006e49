/*
 * Remembers the last props and forwards them to a render function attached by an observer.
 * Lifecycle calls switch dropping on and off, and a replay re-sends the remembered props.
 */
package com.galrotro.oolong.android

class ReplayableRenderProxy<Props : Any> : (Props) -> Unit {
  private var render: ((Props) -> Unit)? = null
  private var lastProps: Props? = null
  private var shouldDropProps = false

  /**
   * Props are stored even while they are dropped, so onReplayRequested can deliver them later.
   */
  override fun invoke(props: Props) {
    lastProps = props
    internalRender(props)
  }

  internal fun onObserverCreated(render: (Props) -> Unit) {
    this.render = render
  }

  internal fun onObserverReady() {
    shouldDropProps = false
  }

  internal fun onObserverNotReady() {
    shouldDropProps = true
  }

  internal fun onObserverReleased() {
    shouldDropProps = true
    render = null
  }

  internal fun onReplayRequested() {
    lastProps?.let { internalRender(it) }
  }

  private fun internalRender(props: Props) {
    if (shouldDropProps) return
    // Dropping starts off, so invoking before onObserverCreated throws IllegalStateException.
    checkNotNull(render) { "render property must be set" }.invoke(props)
  }
}
