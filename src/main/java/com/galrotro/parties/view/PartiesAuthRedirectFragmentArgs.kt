/*
 * Typed holder for the single required navigation argument partiesClaimId, converting it to and
 * from a Bundle or SavedStateHandle under the same key. Both readers reject a missing key or a
 * null value with IllegalArgumentException, so every instance they build has a non-null id.
 */
package com.galrotro.parties.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PartiesAuthRedirectFragmentArgs(
  public val partiesClaimId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("partiesClaimId", this.partiesClaimId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("partiesClaimId", this.partiesClaimId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PartiesAuthRedirectFragmentArgs {
      // Sets this class's loader on the bundle before any read, so values are unparceled with it.
      bundle.classLoader = PartiesAuthRedirectFragmentArgs::class.java.classLoader
      val __partiesClaimId : String?
      if (bundle.containsKey("partiesClaimId")) {
        __partiesClaimId = bundle.getString("partiesClaimId")
        if (__partiesClaimId == null) {
          throw IllegalArgumentException("Argument \"partiesClaimId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partiesClaimId\" is missing and does not have an android:defaultValue")
      }
      return PartiesAuthRedirectFragmentArgs(__partiesClaimId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PartiesAuthRedirectFragmentArgs {
      // Same checks as fromBundle, reading the value by key from the handle instead.
      val __partiesClaimId : String?
      if (savedStateHandle.contains("partiesClaimId")) {
        __partiesClaimId = savedStateHandle["partiesClaimId"]
        if (__partiesClaimId == null) {
          throw IllegalArgumentException("Argument \"partiesClaimId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partiesClaimId\" is missing and does not have an android:defaultValue")
      }
      return PartiesAuthRedirectFragmentArgs(__partiesClaimId)
    }
  }
}
