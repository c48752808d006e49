package com.galrotro.navigation.utils

/**
 * Calls functions that need a [T] (an Activity, a NavController): while a [T] is bound each
 * function runs at once, otherwise it waits, in order, until [bind] supplies one. Main thread only.
 */
public abstract class DependencyFunctionCallingQueue<T : Any> {
  private val pending = ArrayDeque<T.() -> Unit>()
  private var dependency: T? = null

  public operator fun invoke(function: T.() -> Unit) {
    val bound = dependency
    if (bound != null) bound.function() else pending.addLast(function)
  }

  public fun bind(dependency: T) {
    this.dependency = dependency
    // A function may unbind (e.g. by starting another screen), so the rest keep waiting.
    while (this.dependency === dependency) {
      val function = pending.removeFirstOrNull() ?: break
      dependency.function()
    }
  }

  public fun unbind() {
    dependency = null
  }
}
