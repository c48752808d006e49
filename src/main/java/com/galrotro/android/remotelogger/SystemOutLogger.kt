/*
 * Logger that accepts every level and writes each message to standard output as level letter, tag
 * and message.
 */
package com.galrotro.android.remotelogger

import com.galrotro.android.contract.Logger

class SystemOutLogger : Logger {
    override fun isLoggable(logLevel: Int): Boolean = true

    override fun v(tag: String, message: String?) {
        println('V', tag, message)
    }

    override fun w(tag: String, message: String?) {
        println('W', tag, message)
    }

    override fun d(tag: String, message: String?) {
        println('D', tag, message)
    }

    override fun i(tag: String, message: String?) {
        println('I', tag, message)
    }

    override fun e(tag: String, message: String?) {
        println('E', tag, message)
    }

    override fun e(tag: String, message: String?, t: Throwable?) {
        println('E', tag, message)
        // Only this overload prints the throwable's stack trace, which goes to standard error.
        t?.printStackTrace()
    }

    private fun println(logLevel: Char, tag: String, message: String?) {
        // For example, level 'W', tag "Net" and message "down" give "W/Net: down", and a null
        // message prints as "null".
        val out = java.lang.String.format("%s/%s: %s", logLevel, tag, message)
        println(out)
    }
}
