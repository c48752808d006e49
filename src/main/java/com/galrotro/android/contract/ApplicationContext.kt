package com.galrotro.android.contract

/**
 * Holds the name for the application-wide context, kept as a compile-time constant.
 */
object ApplicationContext {

    /**
     * The name string that represents this application context.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    const val NAME = "application_context"
}
