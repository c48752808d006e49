package com.galrotro.oolong.android

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Covariant, so Clean, typed with Nothing, fits every RestoredState type.
 */
sealed class RestoredState<out PersistableState : Parcelable> : Parcelable {

  @Keep
  @Parcelize
  data class Available<State : Parcelable>(val state: State) : RestoredState<State>()

  /**
   * An object parcelled and restored via saved state should always return an Available state,
   * but the type system does not enforce this. One thing we know for certain is that when first opened the
   * activity will have no stored state causing parcelled objects to return null - here we provide
   * a replacement for null that lets consumers provide default behavior for this scenario.
   */
  @Keep
  @Parcelize
  object Clean : RestoredState<Nothing>()
}
