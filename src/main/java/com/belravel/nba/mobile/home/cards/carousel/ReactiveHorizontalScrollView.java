/*
 * Passes each scroll change of a horizontal scroll view on to one optional listener, after the
 * platform's own scroll handling has run, so a carousel can follow its scroll offset. A later
 * setOnScrollListener call replaces the earlier listener, and null stops the relay.
 */
package com.belravel.nba.mobile.home.cards.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A carousel's horizontal scroll view that tells its listener of every scroll. */
public class ReactiveHorizontalScrollView extends HorizontalScrollView {

    /** Hears the scroll position, as {@link android.view.View#onScrollChanged} gives it. */
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is held at a time; null means scrolls are not passed on.
     */
    private OnScrollListener onScrollListener;

    public ReactiveHorizontalScrollView(Context context) {
        super(context);
    }

    public ReactiveHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactiveHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs before the check, so the platform's own handling still happens when no
        // listener is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
