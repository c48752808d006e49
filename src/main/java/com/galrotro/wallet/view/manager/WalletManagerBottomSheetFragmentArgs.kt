/*
 * Carries the single eventId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "eventId", with -1 standing for a missing value. Writers and
 * readers use the same key, so a round trip such as Args(42) to a Bundle and back yields 42.
 */
package com.galrotro.wallet.view.manager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class WalletManagerBottomSheetFragmentArgs(
    val eventId: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["eventId"] = this.eventId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletManagerBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = WalletManagerBottomSheetFragmentArgs::class.java.classLoader
            val __eventId : Long
            // An absent key falls back to the same -1 default as the constructor instead of
            // failing.
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                __eventId = -1L
            }
            return WalletManagerBottomSheetFragmentArgs(__eventId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WalletManagerBottomSheetFragmentArgs {
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
                // The key can be present with a null value, which a Kotlin Long field cannot hold,
                // so that case throws rather than defaulting to -1.
                if (__eventId == null) {
                    throw IllegalArgumentException(
                        "Argument \"eventId\" of type long does not support null values")
                }
            } else {
                __eventId = -1L
            }
            return WalletManagerBottomSheetFragmentArgs(__eventId)
        }

    }
}
