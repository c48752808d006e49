/*
 * Carries the payout fragment's single navigation argument, a PayoutNavDestination.Args, under the
 * key "args" in either a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, each pair using that key. The storage path
 * is chosen by the declared class of PayoutNavDestination.Args, not by the instance, so the same
 * path runs on every call.
 */
package com.galrotro.android.payout.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import java.io.Serializable

/**
 * The single constructor value is non-null. Both readers throw instead of building an instance
 * from a missing or null entry.
 */
public data class PayoutFragmentArgs(
    public val args: PayoutNavDestination.Args
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only when the Args class implements neither interface; in that case no
            // Bundle is returned.
            throw UnsupportedOperationException(
                PayoutNavDestination.Args::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, writing into a new handle through its
     * set operator.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)) {
            result["args"] = this.args as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)) {
            result["args"] = this.args as Serializable
        } else {
            throw UnsupportedOperationException(
                PayoutNavDestination.Args::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PayoutFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so a
            // Parcelable Args defined in the app can be recreated when the bundle is unmarshalled.
            bundle.classLoader = PayoutFragmentArgs::class.java.classLoader
            return PayoutFragmentArgs(
                if (bundle.containsKey("args") == true) {
                    if (Parcelable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)
                    ) {
                        // A stored value of another type fails this cast with a
                        // ClassCastException. A stored null becomes an IllegalArgumentException.
                        @Suppress("USELESS_CAST")
                        bundle.get("args") as PayoutNavDestination.Args?
                            ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            PayoutNavDestination.Args::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayoutFragmentArgs {
            // contains is checked on its own because reading a missing key and reading a stored
            // null would both give null.
            val __args = savedStateHandle.contains("args")
            val _args : PayoutNavDestination.Args?
            if (__args == true) {
                if (Parcelable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayoutNavDestination.Args::class.java)
                ) {
                    _args = savedStateHandle["args"]
                    if (_args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        PayoutNavDestination.Args::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            // _args is definitely assigned and non-null here, since every other path has already
            // thrown.
            return PayoutFragmentArgs(_args)
        }
    }
}
