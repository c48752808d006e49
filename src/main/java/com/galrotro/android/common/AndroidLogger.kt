/*
 * Logger that writes to Android's Log, with every level routed through logChunks so that long
 * messages are split into pieces. isLoggable returns only the debug flag and ignores the level;
 * the flag defaults to whether the environment is a dev build. The error-with-throwable path logs
 * the message first, then a marker line that carries the throwable. logChunks, logChunk and
 * logException are open, so subclasses can redirect the output.
 */
package com.galrotro.android.common

import android.util.Log
import com.galrotro.android.contract.Logger
import com.galrotro.android.environment.SGEnvironment

open class AndroidLogger(
    private val isDebug: Boolean = SGEnvironment.isDevBuild
) : Logger {
    companion object {
        private const val LOG_CHUNK_SIZE = 4_000
    }

    override fun isLoggable(logLevel: Int): Boolean = isDebug

    override fun v(tag: String, message: String?) {
        logChunks(Log.VERBOSE, tag, message)
    }

    override fun d(tag: String, message: String?) {
        logChunks(Log.DEBUG, tag, message)
    }

    override fun i(tag: String, message: String?) {
        logChunks(Log.INFO, tag, message)
    }

    override fun w(tag: String, message: String?) {
        logChunks(Log.WARN, tag, message)
    }

    override fun e(tag: String, message: String?) {
        logChunks(Log.ERROR, tag, message)
    }

    override fun e(tag: String, message: String?, t: Throwable?) {
        logException(tag, message, t)
    }

    open fun logException(tag: String, message: String?, t: Throwable?) {
        logChunks(Log.ERROR, tag, message)
        Log.e(tag, " ^-------[ Error ]", t)
    }

    /**
     * Splits the message into chunks of at most [LOG_CHUNK_SIZE] characters and logs each one.
     */
    open fun logChunks(priority: Int, tag: String, message: String?) {
        // A null message becomes the text "null", and an empty one logs nothing. A 9000-character
        // message logs the slices 0–4000, 4000–8000 and 8000–9000.
        val messageString = message.toString()
        val length = messageString.length

        var i = 0
        while (i < length) {
            val newLine = run {
                val endPoint = i + LOG_CHUNK_SIZE
                length.coerceAtMost(endPoint)
            }

            logChunk(priority, tag, messageString.substring(i, newLine))

            i += LOG_CHUNK_SIZE
        }
    }

    open fun logChunk(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
