/*
 * Carries the single boolean navigation argument preferSMS for the two-factor verification screen.
 * It converts that argument to and from a Bundle or a SavedStateHandle, always under the key
 * "preferSMS". The writers always store the value. The readers throw IllegalArgumentException when
 * the key is absent, because the argument has no default, so a value written by toBundle reads
 * back unchanged through fromBundle.
 */
package com.galrotro.twofactor.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TwoFactorVerificationFragmentArgs(
  public val preferSMS: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("preferSMS", this.preferSMS)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("preferSMS", this.preferSMS)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TwoFactorVerificationFragmentArgs {
      bundle.setClassLoader(TwoFactorVerificationFragmentArgs::class.java.classLoader)
      val __preferSMS : Boolean
      if (bundle.containsKey("preferSMS")) {
        __preferSMS = bundle.getBoolean("preferSMS")
      } else {
        throw IllegalArgumentException("Required argument \"preferSMS\" is missing and does not have an android:defaultValue")
      }
      return TwoFactorVerificationFragmentArgs(__preferSMS)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TwoFactorVerificationFragmentArgs {
      val __preferSMS : Boolean?
      if (savedStateHandle.contains("preferSMS")) {
        __preferSMS = savedStateHandle["preferSMS"]
        // A SavedStateHandle can hold null under an existing key, which a non-null Boolean
        // argument cannot accept, so this case fails separately from a missing key.
        if (__preferSMS == null) {
          throw IllegalArgumentException("Argument \"preferSMS\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preferSMS\" is missing and does not have an android:defaultValue")
      }
      return TwoFactorVerificationFragmentArgs(__preferSMS)
    }
  }
}
