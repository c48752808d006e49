/*
 * Gives every method here an empty body, so logs, keys, exceptions and crash requests are all
 * dropped. The class is open, so a subclass can override only the calls it needs and leave the
 * rest silent.
 */
package com.galrotro.android.crashing

import com.galrotro.android.contract.CrashReporter

open class DefaultCrashReporter : CrashReporter {
    override fun logException(throwable: Throwable) {
        // no-op
    }

    /**
     * Both this method and its replacement do nothing here, so moving a caller over to
     * logException does not change behaviour in this class.
     */
    @Deprecated(
        message =
            "This is a nullable form of logException for backward compatibility. " +
                "New uses of this should consider null to be undefined behavior",
        replaceWith = ReplaceWith("logException(throwable)"),
    )
    override fun logExceptionDeprecated(throwable: Throwable?) {
        // no-op
    }

    override fun log(msg: String) {
        // no-op
    }

    /**
     * The nullable tag and msg are never read, so passing null has no effect.
     */
    override fun log(
        priority: Int,
        tag: String?,
        msg: String?,
    ) {
        // no-op
    }

    override fun setBool(key: String, value: Boolean) {
        // no-op
    }

    override fun setString(key: String, value: String) {
        // no-op
    }

    override fun setFloat(key: String, value: Float) {
        // no-op
    }

    override fun setInt(key: String, value: Int) {
        // no-op
    }

    override fun setLong(key: String, value: Long) {
        // no-op
    }

    override fun setDouble(key: String, value: Double) {
        // no-op
    }

    /**
     * Nothing is thrown here, so a caller keeps running after crash returns.
     */
    override fun crash(throwable: Throwable) {
        // no-op
    }

    override fun setUserIdentifier(identifier: Int?) {
        // no-op
    }

    /**
     * This also just returns, so any problem passed here is not surfaced by this base class.
     */
    override fun failsafe(throwable: Throwable) {
        // no-op
    }

    override fun setAnalyticsSessionId(sessionIdString: String) {
        // no-op
    }
}
