/*
 * Wraps a builder so a failed validation yields null, or an IllegalStateException when
 * SHOULD_THROW_ERRORS is set.
 */
@file:JvmName("SafeEpoxyModelKt")

package com.galrotro.android.epoxy

inline fun <reified T> safeModel(
  crossinline validator: () -> Boolean,
  crossinline builder: () -> T,
) = object : SafeEpoxyModel<T> {
  override fun build(): T? {
    return try {
      require(validator()) { "Tried to build invalid model" }
      builder()
    } catch (e: IllegalArgumentException) {
      if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
        throw IllegalStateException("Model ${T::class} cannot be built safely", e)
      }
      null
    }
  }
}
