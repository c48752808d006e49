package com.galrotro.android.common

/**
 * This interface can be used to provide versioning information for the currently running build
 */
interface BuildVersion {
    /**
     * Human-readable version name of the running build.
     */
    val name: String
}
