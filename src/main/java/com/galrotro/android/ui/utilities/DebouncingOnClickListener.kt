package com.galrotro.android.ui.utilities

import android.view.View
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * A debouncing click listener that also takes the clicked View as a method arg.
 *
 * @param debouncePeriodMs the duration of the window in which clicks should be ignored after the previous click was fired.
 * @param doClick the function to call when the view passes the debouncing check.
 */
class DebouncingOnClickListener(
    private val debouncePeriodMs: Long = DEFAULT_DEBOUNCE_WINDOW_MS,
    private val doClick: (View) -> Unit
) : View.OnClickListener {

    constructor(doClick: (View) -> Unit) : this(DEFAULT_DEBOUNCE_WINDOW_MS, doClick)

    private var previousClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()

        // The comparison is strict, so with the 1000 ms default a click exactly 1000 ms after the
        // last accepted one is dropped. A click at 1001 ms is accepted. Only accepted clicks reset
        // the window, so clicks that are ignored do not extend it.
        if (currentTime - debouncePeriodMs > previousClickTime) {
            previousClickTime = currentTime
            doClick(view)
        }
    }

    companion object {
        /**
         * The default window in which clicks should be ignored after the previous click was fired.
         */
        const val DEFAULT_DEBOUNCE_WINDOW_MS: Long = 1000L
    }
}

fun View.setDebounceOnClickListener(
    debouncePeriodMs: Long = DebouncingOnClickListener.DEFAULT_DEBOUNCE_WINDOW_MS,
    listener: View.OnClickListener
) {
    setOnClickListener(
        DebouncingOnClickListener(debouncePeriodMs) { view: View ->
            listener.onClick(view)
        }
    )
}

@Deprecated(
    "This method debounces via DebouncingOnClickListener. When a delay is supplied, will postpone the click until after the given amount of time and ensure that the View is still attached when the listener is firing. Assumption is most implementations likely don't want this and instead prefer just the debouncing",
    ReplaceWith("setDebounceOnClickListener { listener(it) }")
)
fun View.setDebounceAndDelayedWhileViewAttachedOnClickListener(
    delay: Long? = null,
    unit: TimeUnit? = null,
    listener: (View) -> Unit
) {
    setOnClickListener(
        DebouncingOnClickListener { view: View ->
            if (delay != null && unit != null) {
                // The delayed click is dropped if the view detaches before the timer fires. The
                // debounce window starts at the tap, not when the delayed click fires.
                Completable.timer(delay, unit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(ViewScopeProvider.from(view)))
                    .subscribe { listener(view) }
            } else {
                listener(view)
            }
        }
    )
}
