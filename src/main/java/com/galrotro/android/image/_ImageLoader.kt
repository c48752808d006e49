/*
 * Adapts a Logger to Coil's logger interface and installs it on an ImageLoader.Builder, so Coil's
 * messages go through the app's logger with an "SGIL_" tag prefix.
 */
package com.galrotro.android.image

import android.util.Log
import coil.ImageLoader
import com.galrotro.android.contract.Logger
import com.galrotro.android.environment.SGEnvironment

public fun ImageLoader.Builder.sgLogger(logger: Logger): ImageLoader.Builder = logger(
    object : coil.util.Logger {

        // The level follows the build type; values set from outside are ignored.
        override var level: Int
            get() = if (SGEnvironment.isDevBuild) {
                Log.INFO
            } else {
                Log.WARN
            }
            set(_) {}

        // A throwable always goes to the error channel, whatever the priority; with neither a
        // throwable nor a message, nothing is logged.
        override fun log(tag: String, priority: Int, message: String?, throwable: Throwable?) {
            val modifiedTag = "SGIL_$tag"
            when {
                throwable != null -> logger.e(modifiedTag, message, throwable)
                message != null -> {
                    // Priorities outside verbose to error map to a no-op, so Log.ASSERT messages
                    // are dropped.
                    val block: ((tag: String, message: String) -> Unit) = when (priority) {
                        Log.VERBOSE -> logger::v
                        Log.DEBUG -> logger::d
                        Log.INFO -> logger::i
                        Log.WARN -> logger::w
                        Log.ERROR -> logger::e
                        else -> { _, _ -> }
                    }

                    block(modifiedTag, message)
                }
            }
        }
    }
)
