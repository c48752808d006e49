package com.galrotro.android.compose.extensions

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

/**
 * Allows a [Source] to be transformed if and only if [dependency] (the value onto which
 * [transformWithDependency] will be mapped) is not null and otherwise returns [Source] unchanged.
 */
@Composable
fun <Source : Any, Dependency : Any> Source.transformIfNotNull(
  dependency: Dependency?,
  transformWithDependency: @Composable Source.(Dependency) -> Source,
) = dependency?.let { transformWithDependency(this, it) } ?: this

/**
 * Logs out each time the Composable triggers a recomposition, as well as the
 * user's desired message(s).
 */
@Composable
fun LogOnRecomposition(
  prefix: String? = null,
  message: String,
) {
  // The Ref is remembered, so the count persists across recompositions without itself causing a
  // recomposition.
  val count = remember { Ref(0) }
  SideEffect {
    // The count is bumped only after a composition commits, so the log shows the count from before
    // this pass; the first log reads zero.
    count.value = count.value.inc()
  }
  // A null prefix yields an empty string, giving a tag like "(count: 3)".
  val eventName = prefix?.let { "$it, " }.orEmpty()
  Log.d("($eventName" + "count: ${count.value})", message)
}
