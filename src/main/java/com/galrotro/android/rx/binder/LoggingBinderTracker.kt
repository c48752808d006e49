/*
 * Keeps a stack trace for each bound request id, so that a lost state callback can be logged with
 * the place where its binding began.
 */
package com.galrotro.android.rx.binder

import com.galrotro.android.contract.Logger

@Deprecated(message = "Use a Presenter/ViewModel that is not tied to application lifecycle")
class LoggingBinderTracker(private val logger: Logger) : RxBinder2.BinderTracker {
    val stacks = HashMap<Int, Throwable>()

    override fun onBind(id: Int) {
        // The exception is never thrown; it only captures the current call stack for the later
        // log.
        stacks[id] = Exception("Binding started from here")
    }

    override fun onUnbind(id: Int) {
        stacks.remove(id)
    }

    override fun onStateCallbackLost(id: Int) {
        // Ids that were already unbound or never bound are ignored.
        if (stacks.containsKey(id)) {
            logger.e("BinderTracker", "Lost StateCallback for id: $id", stacks[id])
            stacks.remove(id)
        }
    }
}
