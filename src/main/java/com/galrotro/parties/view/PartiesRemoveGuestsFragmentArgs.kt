/*
 * Carries the single `args` value for the remove-guests destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "args". The storage method is chosen at run time from
 * the Args class. Parcelable is tested first, then Serializable. Any other type throws. Both
 * readers reject a missing key or a stored null.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination.Args
import java.io.Serializable

public data class PartiesRemoveGuestsFragmentArgs(
  public val args: Args,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so an Args type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Args::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Args::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type rules as toBundle, so fromSavedStateHandle can read back what this
   * writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Args::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Args::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PartiesRemoveGuestsFragmentArgs {
      // The bundle is given this class's loader so that a parcelled Args can be rebuilt from the
      // app's classes.
      bundle.setClassLoader(PartiesRemoveGuestsFragmentArgs::class.java.classLoader)
      val __args : Args?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(Args::class.java) ||
            Serializable::class.java.isAssignableFrom(Args::class.java)) {
          // A value of another type under "args" fails at this cast with ClassCastException, not
          // with one of the messages below.
          __args = bundle.get("args") as Args?
        } else {
          throw UnsupportedOperationException(Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value. Such a bundle is rejected even though
        // containsKey passed.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a bundle without "args" cannot produce an instance.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesRemoveGuestsFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PartiesRemoveGuestsFragmentArgs {
      // Follows the same steps as fromBundle, minus the class loader step.
      val __args : Args?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(Args::class.java) ||
            Serializable::class.java.isAssignableFrom(Args::class.java)) {
          // The typed get returns whatever is stored under "args". A null stored there is rejected
          // just below.
          __args = savedStateHandle.get<Args?>("args")
        } else {
          throw UnsupportedOperationException(Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesRemoveGuestsFragmentArgs(__args)
    }
  }
}
