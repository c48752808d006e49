/*
 * Logs onNext values and completion at debug level and errors at error level with the throwable,
 * under one tag; every callback returns false.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.modular2.base.SubscriberModule

/**
 * Default module to handle app logging
 *
 */
class LoggingModule<T> (private val tag: String,
                        private val logger: Logger,
                        private val prefixNext: String? = PREFIX_NEXT,
                        private val messageError: String? = MESSAGE_ERROR,
                        private val messageCompleted: String? = MESSAGE_COMPLETED) : SubscriberModule<T> {
    override fun onNext(t: T): Boolean {
        // A null prefixNext is interpolated as the literal text null, e.g. "null 5" for t = 5.
        logger.d(tag, "$prefixNext $t")
        return false
    }

    override fun onError(e: Throwable): Boolean {
        logger.e(tag, messageError, e)
        return false
    }

    override fun onCompleted(): Boolean {
        logger.d(tag, messageCompleted)
        return false
    }

    /**
     * Defaults used when the optional message arguments are omitted.
     */
    companion object {
        const val PREFIX_NEXT = "onNext called with"
        const val MESSAGE_ERROR = "onError called with"
        const val MESSAGE_COMPLETED = "onCompleted called"
    }
}
