package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The home screen's headline row: pages side by side, each as wide as this view, scrolled sideways
 * and snapped to the nearest page when the finger lifts. The pages live in one horizontal row (this
 * view's only child, getChildAt(0)); addView and removeAllViews add pages to and clear that row. Each
 * scroll is reported to the ScrollUpdateListener with the new position and the step since the last.
 */
public class RedesignHeadlineScrollView extends HorizontalScrollView {

    public interface ScrollUpdateListener {
        void onScrollUpdate(int x, int y, float dx, float dy);
    }

    private final LinearLayout pages;
    private ScrollUpdateListener scrollUpdateListener;
    private int pendingPage = -1;
    private boolean flung;

    public RedesignHeadlineScrollView(Context context) {
        this(context, null);
    }

    public RedesignHeadlineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(pages, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollUpdateListener(ScrollUpdateListener scrollUpdateListener) {
        this.scrollUpdateListener = scrollUpdateListener;
    }

    /** Adds a headline page at the end of the row. */
    @Override
    public void addView(View page) {
        pages.addView(page, new LinearLayout.LayoutParams(pageWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes every headline page. */
    @Override
    public void removeAllViews() {
        pages.removeAllViews();
    }

    /** Scrolls smoothly to the page at this index. */
    public void snapToChild(int index) {
        smoothScrollTo(index * pageWidth(), 0);
    }

    /**
     * After the pages were rebuilt: jumps to the selected page without animation (once the row is
     * laid out, if it is not yet).
     */
    public void reset(int pageCount, int selectedPage) {
        int page = Math.max(0, Math.min(selectedPage, pageCount - 1));
        if (getWidth() == 0) {
            pendingPage = page;
        } else {
            scrollTo(page * getWidth(), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.getLayoutParams().width != width) {
                page.getLayoutParams().width = width;
                page.requestLayout();
            }
        }
        super.onLayout(changed, l, t, r, b);
        if (pendingPage >= 0 && width > 0) {
            scrollTo(pendingPage * width, 0);
            pendingPage = -1;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollUpdateListener != null) {
            scrollUpdateListener.onScrollUpdate(l, t, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flung = false;
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung && getWidth() > 0) {
            snapToChild(Math.round(getScrollX() / (float) getWidth()));
        }
        return handled;
    }

    @Override
    public void fling(int velocityX) {
        // Paging replaces the free fling: the row comes to rest on the next page in the fling's direction.
        flung = true;
        if (getWidth() > 0) {
            int page = Math.round(getScrollX() / (float) getWidth()) + Integer.signum(velocityX);
            snapToChild(Math.max(0, Math.min(page, pages.getChildCount() - 1)));
        }
    }

    private int pageWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }
}
