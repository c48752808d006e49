/*
 * Holds the one required "args" navigation argument for the parties overview screen, and converts
 * it to and from a Bundle or a SavedStateHandle. Writing checks the declared Args class for
 * Parcelable first and Serializable second, and both readers run the same check before reading.
 * Both readers throw IllegalArgumentException when the key is missing or holds null. As a result,
 * a value written under "args" by either writer is what the matching reader expects.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination

import java.io.Serializable

data class PartiesOverviewFragmentArgs(
  val args: PartiesOverviewNavDestination.Args
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared Args class, not on the runtime value, so it gives the same
    // answer on every call. An Args that is both Parcelable and Serializable is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PartiesOverviewNavDestination.Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type order as toBundle, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
      result["args"] = this.args as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
      result["args"] = this.args as Serializable
    } else {
      throw UnsupportedOperationException(PartiesOverviewNavDestination.Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PartiesOverviewFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the Args class when it unparcels the
      // stored value.
      bundle.setClassLoader(PartiesOverviewFragmentArgs::class.java.classLoader)
      val __args : PartiesOverviewNavDestination.Args?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java) ||
            Serializable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
          // The cast checks the stored value's real type, so a value of another type under "args"
          // fails here with ClassCastException.
          __args = bundle.get("args") as PartiesOverviewNavDestination.Args?
        } else {
          throw UnsupportedOperationException(PartiesOverviewNavDestination.Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesOverviewFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PartiesOverviewFragmentArgs {
      val __args : PartiesOverviewNavDestination.Args?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java) ||
            Serializable::class.java.isAssignableFrom(PartiesOverviewNavDestination.Args::class.java)) {
          // The generic get is an unchecked cast, so a value of the wrong type is not caught at
          // this point.
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(PartiesOverviewNavDestination.Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesOverviewFragmentArgs(__args)
    }
  }
}
