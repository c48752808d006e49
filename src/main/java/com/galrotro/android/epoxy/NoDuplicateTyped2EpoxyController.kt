/*
 * Typed2EpoxyController base whose duplicate filtering is fixed at construction; exceptions Epoxy
 * swallows, such as those from dropped duplicates, reach the callback with the context.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.galrotro.android.environment.SGEnvironment

/**
 * Always filters duplicates on release builds
 */
abstract class NoDuplicateTyped2EpoxyController<T, U> @JvmOverloads constructor(
  open val context: Context? = null,
  private val handleSwallowedException: (context: Context?, exception: RuntimeException, shouldFilterDuplicates: Boolean) -> Unit = { _, _, _ -> },
  private val shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild,
) : Typed2EpoxyController<T, U>() {
  init {
    setFilterDuplicates(shouldFilterDuplicates)
  }

  // Passes the same flag given to setFilterDuplicates, so the handler knows whether filtering was
  // on.
  override fun onExceptionSwallowed(exception: RuntimeException) {
    handleSwallowedException.invoke(context, exception, shouldFilterDuplicates)
  }
}
