/*
 * Single-type TypedEpoxyController base that fixes duplicate filtering at construction and
 * forwards each exception Epoxy swallows, with the context and flag, to the callback.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.galrotro.android.environment.SGEnvironment

/**
 * Always filters duplicates on release builds
 */
abstract class NoDuplicateTypedEpoxyController<T> @JvmOverloads constructor(
  open val context: Context? = null,
  private val handleSwallowedException: (context: Context?, exception: RuntimeException, shouldFilterDuplicates: Boolean) -> Unit = { _, _, _ -> },
  private val shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild
) : TypedEpoxyController<T>() {

  // With no flag passed, the default is true because isDevBuild parses "false".
  init {
    setFilterDuplicates(shouldFilterDuplicates)
  }

  override fun onExceptionSwallowed(exception: RuntimeException) {
    handleSwallowedException.invoke(context, exception, shouldFilterDuplicates)
  }
}
