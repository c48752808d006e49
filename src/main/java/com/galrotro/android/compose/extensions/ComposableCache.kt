package com.galrotro.android.compose.extensions

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

/**
 * Provides a way of caching a composable, typically some sort of helper object
 */
class ComposableCache<V>(
  private val create: @Composable () -> V,
) {
  /**
   * Entries are never removed, so each key keeps its first created value for the life of this
   * cache.
   */
  private val createdMap = mutableMapOf<Int, V>()

  /**
   * Returns the value cached for [key], creating it with [create] on first use
   */
  @SuppressLint("ComposableNaming")
  @Composable
  fun value(key: Int = 0): V {
    // The create lambda runs only on the first call for a key; later calls skip it.
    return createdMap.getOrPut(key) { create() }
  }
}
