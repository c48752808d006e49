/*
 * Carries the auth screen's two optional navigation arguments, destination args and a recovery
 * code, and converts them to and from a Bundle or a SavedStateHandle under the keys "args" and
 * "recoveryCode". Each direction checks at runtime whether AuthNavDestination.Args is Parcelable
 * or Serializable to decide how the args value is stored or accepted. A missing key reads back as
 * null, so absent values stay absent across a round trip, which AuthFragment relies on to tell
 * which start mode was requested.
 */
package com.galrotro.android.auth.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galrotro.contract.navigation.destination.AuthNavDestination
import java.io.Serializable

data class AuthFragmentArgs(
    val args: AuthNavDestination.Args? = null,
    val recoveryCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both is stored as a Parcelable. If it
        // implements neither, no "args" entry is written, and fromBundle later reads null.
        if (Parcelable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        // Written even when null, so the key exists with a null value; fromBundle reads it back as
        // null as well.
        result.putString("recoveryCode", this.recoveryCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order of checks as toBundle, so both forms store args the same way.
        if (Parcelable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        result.set("recoveryCode", this.recoveryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            // Sets the class loader so that the stored args can be unmarshalled with this module's
            // classes.
            bundle.classLoader = AuthFragmentArgs::class.java.classLoader
            val __args: AuthNavDestination.Args?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java) || Serializable::class.java.isAssignableFrom(
                    AuthNavDestination.Args::class.java
                )
                ) {
                    // Cast directly, so a stored value of another type fails with
                    // ClassCastException.
                    __args = bundle.get("args") as AuthNavDestination.Args?
                } else {
                    // Thrown only when the key is present but the args type supports neither form.
                    throw UnsupportedOperationException(AuthNavDestination.Args::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            val __recoveryCode: String?
            if (bundle.containsKey("recoveryCode")) {
                __recoveryCode = bundle.getString("recoveryCode")
            } else {
                __recoveryCode = null
            }
            // Each field is null when its key is missing, matching the constructor defaults.
            return AuthFragmentArgs(__args, __recoveryCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFragmentArgs {
            val __args: AuthNavDestination.Args?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(AuthNavDestination.Args::class.java) || Serializable::class.java.isAssignableFrom(
                    AuthNavDestination.Args::class.java
                )
                ) {
                    // Read untyped and then cast, the same way as the bundle path.
                    __args = savedStateHandle.get<Any>("args") as AuthNavDestination.Args?
                } else {
                    throw UnsupportedOperationException(AuthNavDestination.Args::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            val __recoveryCode: String?
            if (savedStateHandle.contains("recoveryCode")) {
                __recoveryCode = savedStateHandle.get<String>("recoveryCode")
            } else {
                __recoveryCode = null
            }
            return AuthFragmentArgs(__args, __recoveryCode)
        }
    }
}
