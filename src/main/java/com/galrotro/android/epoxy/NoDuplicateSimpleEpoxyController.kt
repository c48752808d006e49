/*
 * Wraps SimpleEpoxyController so duplicate filtering is set once at construction and every
 * exception Epoxy swallows is forwarded to the supplied callback, whose default ignores it.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.environment.SGEnvironment

/**
 * Always filters duplicates on release builds
 */

open class NoDuplicateSimpleEpoxyController @JvmOverloads constructor(
    open val context: Context? = null,
    private val handleSwallowedException: (context: Context?, exception: RuntimeException, shouldFilterDuplicates: Boolean) -> Unit = { _, _, _ -> },
    private val shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild
) : SimpleEpoxyController() {

  // The default flag is true, since isDevBuild parses "false".
  init {
    setFilterDuplicates(shouldFilterDuplicates)
  }

  override fun onExceptionSwallowed(exception: RuntimeException) {
    handleSwallowedException.invoke(context, exception, shouldFilterDuplicates)
  }
}
