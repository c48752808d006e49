/*
 * Typed4EpoxyController base that sets duplicate filtering from its constructor flag and routes
 * each exception Epoxy swallows to the supplied callback, which ignores it by default.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.Typed4EpoxyController
import com.galrotro.android.environment.SGEnvironment

abstract class NoDuplicateTyped4EpoxyController<T, U, V, W> @JvmOverloads constructor(
  open val context: Context? = null,
  private val handleSwallowedException: (context: Context?, exception: RuntimeException, shouldFilterDuplicates: Boolean) -> Unit = { _, _, _ -> },
  private val shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild
) : Typed4EpoxyController<T, U, V, W>() {

  init {
    setFilterDuplicates(shouldFilterDuplicates)
  }

  // The handler also receives the flag, so it can tell whether filtering was on.
  override fun onExceptionSwallowed(exception: RuntimeException) {
    handleSwallowedException.invoke(context, exception, shouldFilterDuplicates)
  }
}
