/*
 * Minimal logging contract: a single message sink plus a four-level verbosity enum.
 */
package com.galrotro.android.contract

/*
 * Generic log
 */
interface Log {

    fun log(message: String)

    @Suppress("UnusedPrivateMember")
    enum class LogLevel {
        NONE,
        BASIC,
        HEADERS,
        FULL;
    }
}
