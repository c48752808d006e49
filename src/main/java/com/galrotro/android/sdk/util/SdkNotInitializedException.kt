package com.galrotro.android.sdk.util

/**
 * Thrown when an SDK part is used before the SDK was set up with [com.galrotro.android.sdk.GalroTroBuilder.build].
 */
class SdkNotInitializedException : IllegalStateException("The GalroTro SDK is not initialized: build it with GalroTroBuilder first") {
    companion object {
        fun throwIfNull(component: Any?) {
            if (component == null) throw SdkNotInitializedException()
        }
    }
}
