package com.galrotro.android.epoxy

/**
 * Both hooks are global and default to null, which silently drops logs and reports.
 */
object SgEpoxyConfig {
    /** If a log function is provided, it is told when a duplicate-ID exception is swallowed */
    var log: Logger? = null

    /**
     * If an exception reporter is provided, it is notified of swallowed exceptions,
     * except duplicate-ID exceptions that are being filtered
     */
    var reportException: ExceptionReporter? = null
}
