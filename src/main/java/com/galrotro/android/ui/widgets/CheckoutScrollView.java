package com.galrotro.android.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galrotro.android.ui.R;

/**
 * ScrollView that can leave its top and bottom padding out of the visible area used when bringing
 * a focused child on screen.
 */
public class CheckoutScrollView extends ScrollView {

    boolean clipFocusPaddingBottom;
    boolean clipFocusPaddingTop;

    public CheckoutScrollView(Context context) {
        this(context, null);
    }

    public CheckoutScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckoutScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load the styled attributes and set their properties
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SgCheckoutScrollView, defStyleAttr, R.style.SgWidget_CheckoutScrollView);

        clipFocusPaddingBottom = a.getBoolean(R.styleable.SgCheckoutScrollView_sgClipFocusPaddingBottom, false);
        clipFocusPaddingTop = a.getBoolean(R.styleable.SgCheckoutScrollView_sgClipFocusPaddingTop, false);

        a.recycle();
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // With no child there is nothing to scroll toward.
        if (getChildCount() == 0) return 0;

        int scrollYDelta = 0;

        int topPadding;

        if (clipFocusPaddingTop) {
            topPadding = getPaddingTop();
        } else {
            topPadding = 0;
        }

        int bottomPadding;

        if (clipFocusPaddingBottom) {
            bottomPadding = getPaddingBottom();
        } else {
            bottomPadding = 0;
        }

        // Example: height 1000, top padding 50, bottom padding 100 gives 850 usable pixels.
        int height = getHeight() - topPadding - bottomPadding;
        int screenTop = getScrollY() + topPadding;
        // With the numbers above the window spans 850 pixels below screenTop.
        int screenBottom = screenTop + height;

        int fadingEdge = getVerticalFadingEdgeLength();

        // leave room for top fading edge as long as rect isn't at very top
        if (rect.top > 0) {
            screenTop += fadingEdge;
        }

        // leave room for bottom fading edge as long as child's bottom edge is not
        // scrolled onscreen
        if (rect.bottom < getChildAt(0).getHeight()) {
            screenBottom -= fadingEdge;
        }

        if (rect.bottom > screenBottom && rect.top > screenTop) {
            // need to move down to get it in view: move down just enough so
            // that the entire rectangle is in view.

            if (rect.height() > height) {
                // The rect doesn't fit, so align top
                scrollYDelta += rect.top - screenTop;
            } else {
                // The rect fits, so align bottom
                scrollYDelta += rect.bottom - screenBottom;
            }

            int bottom = getChildAt(0).getBottom();
            int distanceToBottom = bottom - screenBottom;

            // Never scrolls past the child's bottom edge.
            scrollYDelta = Math.min(scrollYDelta, distanceToBottom);
        } else if (rect.top < screenTop && rect.bottom < screenBottom) {
            // need to move up to get it in view: move up just enough so that
            // entire rectangle is in view.
            if (rect.height() > height) {
                // The rect doesn't fit, so align bottom
                scrollYDelta -= screenBottom - rect.bottom;
            } else {
                // The rect fits, so align top
                scrollYDelta -= screenTop - rect.top;
            }

            // Never scrolls above the top; the delta cannot exceed the current scroll.
            scrollYDelta = Math.max(scrollYDelta, -getScrollY());
        }

        return scrollYDelta;
    }
    
    @Override
    public boolean canScrollVertically(int direction) {
        // Always reports that it can scroll in either direction, whatever the content size.
        return true;
    }
}
