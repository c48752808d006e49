/*
 * Converts the fragment's single required argument between its typed form and a Bundle or
 * SavedStateHandle, always under the key "args". Every conversion checks at runtime whether
 * PartiesCreationNavDestination.Args is Parcelable or Serializable and picks the matching storage
 * call, throwing UnsupportedOperationException when it is neither. The two factories in the
 * companion object reject a missing key and a stored null with IllegalArgumentException, so a
 * constructed instance always holds a non-null args. A Bundle made by toBundle can be read back
 * with fromBundle, and a handle made by toSavedStateHandle with fromSavedStateHandle.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import java.io.Serializable

public data class PartiesCreationFragmentArgs(
  public val args: PartiesCreationNavDestination.Args,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // The type check runs on each call, so a wrong Args type fails only when this method is
      // actually used.
      throw UnsupportedOperationException(PartiesCreationNavDestination.Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PartiesCreationNavDestination.Args::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PartiesCreationFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // get is called below.
      bundle.setClassLoader(PartiesCreationFragmentArgs::class.java.classLoader)
      val __args : PartiesCreationNavDestination.Args?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java) ||
            Serializable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
          // bundle.get is untyped; if the key holds a value of another type, this cast throws
          // ClassCastException.
          __args = bundle.get("args") as PartiesCreationNavDestination.Args?
        } else {
          throw UnsupportedOperationException(PartiesCreationNavDestination.Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected separately from a missing key, with its own
        // message.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesCreationFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PartiesCreationFragmentArgs {
      // Applies the same checks as fromBundle, but there is no class-loader step because a
      // SavedStateHandle holds its values as objects.
      val __args : PartiesCreationNavDestination.Args?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java) ||
            Serializable::class.java.isAssignableFrom(PartiesCreationNavDestination.Args::class.java)) {
          __args = savedStateHandle.get<PartiesCreationNavDestination.Args?>("args")
        } else {
          throw UnsupportedOperationException(PartiesCreationNavDestination.Args::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PartiesCreationFragmentArgs(__args)
    }
  }
}
