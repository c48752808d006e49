/*
 * A HorizontalScrollView that passes each scroll-position change to one optional listener, after
 * the platform's own handling has run.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ListenerHorizontalScrollView extends HorizontalScrollView {
    public ListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface ScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is held; a new call to setScrollListener replaces it, and null stops the
     * forwarding.
     */
    private ScrollListener listener;

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    /**
     * The values pass through unchanged: the new X and Y offsets, then the previous ones.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }
}
