package com.galrotro.android.contract

import kotlin.ReplaceWith

/*
 * Generic crash reporter, not tied to Crashlytics
 */
@Suppress("TooManyFunctions")
interface CrashReporter {

    /**
     * Set an integer key/value Crashlytics data pair
     */
    fun setInt(key: String, value: Int)

    /**
     * Set a long key/value Crashlytics data pair
     */
    fun setLong(key: String, value: Long)

    /**
     * Set a boolean key/value Crashlytics data pair
     */
    fun setBool(key: String, value: Boolean)

    /**
     * Set a float key/value Crashlytics data pair
     */
    fun setFloat(key: String, value: Float)

    /**
     * Set a double key/value Crashlytics data pair
     */
    fun setDouble(key: String, value: Double)

    /**
     * Set a String key/value Crashlytics data pair
     */
    fun setString(key: String, value: String)

    /**
     * Log a Crashlytics event
     */
    fun log(msg: String)

    /**
     * Log a Crashlytics event
     */
    fun log(priority: Int, tag: String?, msg: String?)

    /**
     * Log a [Throwable] to Crashlytics
     */
    fun logException(throwable: Throwable)

    /**
     * Log a nullable [Throwable] to Crashlytics
     *
     * This is a nullable form of [logException] for backward compatibility.
     * New uses of this should consider null to be undefined behavior
     */
    @Deprecated(
        "This is a nullable form of logException for backward compatibility. New uses of this should consider null " +
            "to be undefined behavior",
        replaceWith = ReplaceWith("logException(throwable)"),
    )
    /**
     * Kept only for older call sites that may pass null; what implementations do with null is left
     * open.
     */
    fun logExceptionDeprecated(throwable: Throwable?)

    /**
     * Sets the user identifier (sgUserId) used by Crashlytics
     */
    fun setUserIdentifier(identifier: Int?)

    /**
     * Populate with the analytics session id
     */
    fun setAnalyticsSessionId(sessionIdString: String)

    /**
     * Creates a crash of a thread
     */
    fun crash(throwable: Throwable)

    /**
     * Failsafe throwable that should always report
     */
    fun failsafe(throwable: Throwable)

    /**
     * Static instance for code that cannot use injection; prefer injecting [CrashReporter].
     *
     * Reading it before it is set throws an [UninitializedPropertyAccessException].
     */
    companion object {

        // lateinit means no null check happens on read; it must be assigned during startup before
        // any static caller runs.
        @Deprecated("Inject CrashReporter instead of using this static instance")
        lateinit var crashReporter: CrashReporter
    }
}
