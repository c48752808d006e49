package com.galrotro.android.contract

/**
 * Logs tagged messages at the usual Android levels; [isLoggable] tells whether a level (an
 * android.util.Log priority) is written at all.
 */
interface Logger {
    fun isLoggable(logLevel: Int): Boolean

    fun v(tag: String, message: String?)

    fun d(tag: String, message: String?)

    fun i(tag: String, message: String?)

    fun w(tag: String, message: String?)

    fun e(tag: String, message: String?)

    fun e(tag: String, message: String?, t: Throwable?)

    /**
     * Logs the throwable under its class name, with its message.
     */
    fun e(t: Throwable) {
        e(t.javaClass.simpleName, t.message, t)
    }
}
