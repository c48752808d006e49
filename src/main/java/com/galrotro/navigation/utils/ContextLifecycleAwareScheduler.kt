package com.galrotro.navigation.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * [ContextLifecycleAwareScheduler] runs work against a [Context] that is also a [LifecycleOwner].
 *
 * [bind] supplies the context to use; [post] runs a block with that context.
 */
public interface ContextLifecycleAwareScheduler<C, F : Throwable?> where C : Context, C : LifecycleOwner {
  /**
   * Suspends until it completes and returns the block's result of type F.
   */
  public suspend fun post(block: suspend (context: C) -> F): F
  /**
   * Sets the context that later post calls use.
   */
  public fun bind(context: C)
}
