package com.galrotro.android.epoxy

import com.galrotro.android.environment.SGEnvironment

interface SafeEpoxyModel<T> {

  /**
   * Builds the Epoxy model safely, if it cannot be built it will fail safely and return null
   */
  fun build(): T?

  companion object {
    // Mutable, so it can be changed at runtime; it starts from the dev build flag.
    var SHOULD_THROW_ERRORS: Boolean = SGEnvironment.isDevBuild
  }
}
