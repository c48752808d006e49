/*
 * Extension helpers for RecyclerView and its layout managers that locate visible items, fetch a
 * typed layout manager or decoration, and wire listeners. The listener helpers pair an
 * AdapterDataObserver, which reacts to data changes, with an OnScrollListener, which reacts to
 * movement. For scroll-to-top, the scroll listener sets a shared AtomicBoolean that the observer
 * reads, and a lifecycle observer attaches both on resume and detaches them on pause. For
 * load-more, every data event and every scroll reruns one threshold check against the adapter's
 * item count. The percentage lookups walk the visible range and compare global visible rects.
 */
package com.galrotro.android.ui.utilities

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.ui.recyclerview.TopSmoothScroller
import com.galrotro.android.utilities.intersectionPercentage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Scans positions from first to last visible and returns where the matching view sits relative to
 * the first visible one, or -1 if no view matches; for example, with 5 first visible and the view
 * at 7, the result is 2, and coerceAtLeast keeps it non-negative.
 */
public fun androidx.recyclerview.widget.LinearLayoutManager.visiblePositionOfView(viewToFind: View): Long {
    val firstVisibleItemPosition = findFirstVisibleItemPosition()
    val lastVisibleItemPosition = findLastVisibleItemPosition()
    val firstPosition = kotlin.math.abs(firstVisibleItemPosition)
    return (firstVisibleItemPosition..lastVisibleItemPosition)
        .firstOrNull { findViewByPosition(it) == viewToFind }
        ?.let {
            (it - firstPosition).coerceAtLeast(0).toLong()
        } ?: -1
}

/**
 * Counts the inclusive visible range, so first 3 and last 7 give 5; the result is never below 1.
 */
public val androidx.recyclerview.widget.LinearLayoutManager.visibleItems: Long
    get() = (findLastVisibleItemPosition() - findFirstVisibleItemPosition()).toLong().coerceAtLeast(0) + 1

/**
 * The cast fails with an exception if no layout manager is set or it is not a T.
 */
public inline fun <reified T : RecyclerView.LayoutManager> RecyclerView.layoutManager(): T {
    return this.layoutManager as T
}

/**
 * Checks decorations in index order and returns the first that is a T, or null; the sequence stops
 * at the first match.
 */
public inline fun <reified T : RecyclerView.ItemDecoration> RecyclerView.findDecoration(): T? {
    return (0 until itemDecorationCount)
        .asSequence()
        .map { getItemDecorationAt(it) }
        .filterIsInstance<T>()
        .firstOrNull()
}

/**
 * Attach a scroll listener and data observer that triggers scrolling to the top when new items
 * are added.
 *
 * @param lifecycleOwner the [LifecycleOwner] for this view
 * @param positionThreshold only trigger scroll to top for changes up to this index in  the list
 * @param onlyIfNotYetScrolled only trigger the scroll to top if the user has not yet scrolled manually
 */
public fun RecyclerView.scrollToTopOnNewItems(
    lifecycleOwner: LifecycleOwner,
    positionThreshold: Int = Int.MAX_VALUE,
    onlyIfNotYetScrolled: Boolean = true,
) {
    // The pair is built once, so the same instances can be added and removed on each resume and
    // pause, and the scrolled flag they share survives those cycles; this call also requires the
    // adapter and a LinearLayoutManager to be set already.
    val (scrollListener, dataObserver) = getScrollToTopOnNewItemsListeners(positionThreshold, onlyIfNotYetScrolled)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            this@scrollToTopOnNewItems.addOnScrollListener(scrollListener)
            // Registering only while resumed means data changes that arrive while paused never
            // trigger a scroll.
            this@scrollToTopOnNewItems.adapter?.registerAdapterDataObserver(dataObserver)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            this@scrollToTopOnNewItems.removeOnScrollListener(scrollListener)
            this@scrollToTopOnNewItems.adapter?.unregisterAdapterDataObserver(dataObserver)
        }

    })
}

/**
 * Obtain the scroll listener and data observer that triggers scrolling to the top when new items
 * are added.
 *
 * @param positionThreshold only trigger scroll to top for changes up to this index in  the list
 * @param onlyIfNotYetScrolled only trigger the scroll to top if the user has not yet scrolled manually
 */
public fun RecyclerView.getScrollToTopOnNewItemsListeners(
    positionThreshold: Int = Int.MAX_VALUE,
    onlyIfNotYetScrolled: Boolean = true,
): Pair<RecyclerView.OnScrollListener, RecyclerView.AdapterDataObserver> {
    // Written by the scroll listener and read by the observer; AtomicBoolean serves as a mutable
    // holder both closures capture.
    val hasScrolled = AtomicBoolean(false)
    // These throw IllegalStateException up front, which lets scrollToTop cast layoutManager to
    // LinearLayoutManager without a check.
    check(adapter != null) { "RecyclerView must already have an adapter" }
    check(layoutManager is LinearLayoutManager) { "RecyclerView must use a LinearLayoutManger" }

    val observer = object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToTop(positionStart)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            scrollToTop(positionStart)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            scrollToTop(positionStart)
        }

        private fun scrollToTop(positionStart: Int) {
            // Only changes starting at the top of the list count; an insert at position 5 is
            // ignored.
            if (positionStart != 0) return

            // With positionStart fixed at 0, the first test rejects NO_POSITION (-1). The second
            // test bounds the scroll: with threshold 3, a first fully visible position of 2
            // scrolls and 4 does not. The third test skips the scroll once the user has moved the
            // list, if onlyIfNotYetScrolled is set.
            val firstCompletelyVisiblePosition = (layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()

            // check position is within bounds, and we haven't previously scrolled
            if (positionStart <= firstCompletelyVisiblePosition &&
                firstCompletelyVisiblePosition <= positionThreshold &&
                !(onlyIfNotYetScrolled && hasScrolled.get())
            ) {
                // ensure we smooth scroll to the top if user hasn't scrolled
                layoutManager?.startSmoothScroll(TopSmoothScroller(context))
            }
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only vertical movement sets the flag; since nothing clears it, the listener removes
            // itself after the first such event.
            if (dy != 0) {
                hasScrolled.set(true)
                removeOnScrollListener(this)
            }
        }
    }

    return scrollListener to observer
}

/**
 * Attaches a scroll listener to the RecyclerView that triggers a load more when the last visible item is
 * within a certain threshold of the last item in the adapter
 */
public fun RecyclerView.attachLoadMoreListener(
    threshold: Int,
    onLoadMore: () -> Unit,
) {
    // Selects the last-visible lookup by layout manager type; for any other type the error is
    // passed to the crash reporter and no listener is attached.
    when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> {
            attachLoadMoreListener {
                val lastVisibleItem = (this@attachLoadMoreListener.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                // Fires once the last visible position passes itemCount minus threshold: with 50
                // items and threshold 5, 46 triggers and 45 does not. A missing adapter counts as
                // 0 items.
                if (lastVisibleItem > (adapter?.itemCount ?: 0) - threshold) {
                    onLoadMore()
                }
            }
        }
        is StaggeredGridLayoutManager -> {
            // Allocated once with one slot per span and refilled on every check.
            val lastVisibleItems = IntArray(layoutManager.spanCount)
            attachLoadMoreListener {
                (this@attachLoadMoreListener.layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(lastVisibleItems)
                // Reads the entry for the final span.
                val lastVisibleItem = lastVisibleItems.last()
                if (lastVisibleItem > (adapter?.itemCount ?: 0) - threshold) {
                    onLoadMore()
                }
            }
        }
        else -> {
            CrashReporter.crashReporter.failsafe(
                IllegalArgumentException(
                    "attachLoadMoreListener does not support ${this.layoutManager}",
                ),
            )
        }
    }
}

/**
 * The check runs on every data event and every scroll callback, so it may run many times in a row
 * and onLoadMore must tolerate repeated calls. Nothing is unregistered, and without an adapter
 * only the scroll listener is added.
 */
public fun RecyclerView.attachLoadMoreListener(
    checkLoadMore: () -> Unit,
) {
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkLoadMore()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkLoadMore()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkLoadMore()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkLoadMore()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            checkLoadMore()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            checkLoadMore()
        }
    })

    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkLoadMore()
            }
        },
    )
}

/**
 * Reports the raw offset and offset / (range − extent). With range 2000, extent 500 and offset
 * 750, the proportion is 0.5. When range equals extent, float division yields NaN or Infinity. The
 * listener is returned so the caller can remove it.
 */
public fun RecyclerView.attachPercentageScrolledListener(func: (Float, Float) -> Unit): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val verticalScrollOffset = computeVerticalScrollOffset().toFloat()
            val verticalScrollExtent = computeVerticalScrollExtent().toFloat()
            val proportion = verticalScrollOffset /
                (computeVerticalScrollRange() - verticalScrollExtent)
            func(verticalScrollOffset, proportion)
        }
    }
    addOnScrollListener(listener)
    return listener
}

/**
 * Scans from the start of the visible range.
 */
public fun RecyclerView.findFirstVisibleItemPosition(minPercentageVisible: Double): Int =
    findVisibleItemWithPercentage(minPercentageVisible, false)

/**
 * Scans backward from the end of the visible range.
 */
public fun RecyclerView.findLastVisibleItemPosition(minPercentageVisible: Double): Int =
    findVisibleItemWithPercentage(minPercentageVisible, true)

/**
 * Returns the first position, counting from the chosen end, whose visible share meets
 * minPercentageVisible, or NO_POSITION if none does; it throws if the layout manager is null or
 * not linear.
 */
public fun RecyclerView.findVisibleItemWithPercentage(minPercentageVisible: Double, startFromEnd: Boolean = false): Int {
    val lm = layoutManager!! as LinearLayoutManager
    val begin = lm.findFirstVisibleItemPosition()
    val end = lm.findLastVisibleItemPosition()
    val progression = if (startFromEnd) end downTo begin else begin..end
    val recyclerViewRect = Rect()
    // Both rects use global screen coordinates so they can be compared; itemRect is reused for
    // each position.
    getGlobalVisibleRect(recyclerViewRect)
    val itemRect = Rect()
    for (i in progression) {
        // Positions with no laid-out view are skipped.
        val view = lm.findViewByPosition(i) ?: continue
        view.getGlobalVisibleRect(itemRect)
        // Passes the item's full area, width × height, along with its visible rect.
        if (recyclerViewRect.intersectionPercentage(itemRect, view.width * view.height) >= minPercentageVisible) {
            return i
        }
    }
    return RecyclerView.NO_POSITION
}
