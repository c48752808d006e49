/*
 * Draws full-width divider strips above, below and between RecyclerView items from the vertical
 * separator drawable, inset by boundsVertical. getItemOffsets reserves the drawable's intrinsic
 * height above the first item or below the others, and onDrawOver then paints the drawable inside
 * that reserved strip. It follows each child's decorated edges plus its translation. Both passes
 * read the same showTop, showBottom and showInBetween flags and the same ExclusionChecker, so the
 * reserved space and the drawn dividers stay in step. Instances are normally put together through
 * the Builder, whose build call requires at least one non-null separator drawable.
 */
package com.galrotro.android.ui.adapter.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = DividerItemDecoration.class.getSimpleName();

    private Drawable separatorHorizontal;
    private Drawable separatorVertical;

    private Rect boundsHorizontal = new Rect();
    private Rect boundsVertical = new Rect();

    private boolean showTop;
    private boolean showBottom;
    private boolean showInBetween = true;

    /**
     * The default checker returns true for every holder, so every item gets dividers unless the
     * Builder supplies another checker.
     */
    private ExclusionChecker exclusionChecker = viewHolder -> true;

    /**
     * Only the Builder calls this, and it then fills the fields one at a time.
     */
    @SuppressWarnings("unused")
    private DividerItemDecoration() {

    }

    public DividerItemDecoration(Drawable separatorHorizontal, Drawable separatorVertical) {
        this.separatorHorizontal = separatorHorizontal;
        this.separatorVertical = separatorVertical;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }

        // This is the adapter's full item count, not the number of attached children, so the
        // last-item checks below refer to the real end of the data set.
        int totalChild = parent.getAdapter().getItemCount();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Children with no adapter position, such as views still animating out after removal,
            // get no divider.
            if (position < 0) {
                continue;
            }

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

            if (exclusionChecker.shouldShowDividerAfter(holder)) {

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

                // Decorated edges already include the space reserved in getItemOffsets, and adding
                // the translation keeps the divider moving with items during item animations.
                final int left = (int) (layoutManager.getDecoratedLeft(view) + ViewCompat.getTranslationX(view));
                final int top = (int) (layoutManager.getDecoratedTop(view) + ViewCompat.getTranslationY(view));
                final int right = (int) (layoutManager.getDecoratedRight(view) + ViewCompat.getTranslationX(view));
                final int bottom = (int) (layoutManager.getDecoratedBottom(view) + ViewCompat.getTranslationY(view));

                //drawing vertical separator
                if (separatorVertical != null) {
                    // The top divider sits just above the first item, in the space reserved by
                    // outRect.top. With intrinsic height 2, top 0, right 400 and boundsVertical
                    // (16,0,16,0), it is drawn at (16,-2)-(384,0).
                    if (position == 0 && showTop) {
                        separatorVertical.setBounds(
                            left + boundsVertical.left,
                            top - separatorVertical.getIntrinsicHeight() + boundsVertical.top,
                            right - boundsVertical.right,
                            top - boundsVertical.bottom
                        );
                        separatorVertical.draw(c);
                    }
                    // For 5 items, position 4 draws only if showBottom is set and positions 0 to 3
                    // only if showInBetween is set. With intrinsic height 2, bottom 100, right 400
                    // and bounds (16,0,16,0), the strip is (16,98)-(384,100), inside the reserved
                    // bottom offset.
                    if ((position == (totalChild - 1) && showBottom) || (position < (totalChild - 1) && showInBetween)) {
                        separatorVertical.setBounds(
                            left + boundsVertical.left,
                            bottom - separatorVertical.getIntrinsicHeight() - boundsVertical.top,
                            right - boundsVertical.right,
                            bottom - boundsVertical.bottom
                        );
                        separatorVertical.draw(c);
                    }
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect, so the early return below leaves the item with
        // no extra space.
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        // A false answer removes both the top and the bottom space for this item, matching
        // onDrawOver, which draws nothing for it.
        if (!exclusionChecker.shouldShowDividerAfter(holder)) {
            return;
        }

        int position = holder.getAdapterPosition();
        int totalChild = parent.getAdapter().getItemCount();

        if (separatorVertical != null) {
            if (position == 0 && showTop) {
                outRect.top = separatorVertical.getIntrinsicHeight();
            }
            // With a single item, position 0 is also the last one, so it can receive both top and
            // bottom space.
            if (position == (totalChild - 1) && showBottom) {
                outRect.bottom = separatorVertical.getIntrinsicHeight();
            }
            // Every item but the last reserves bottom space for the in-between divider that
            // onDrawOver draws under it.
            if (position != (totalChild - 1) && showInBetween) {
                outRect.bottom = separatorVertical.getIntrinsicHeight();
            }
        }
    }

    /**
     * Returning false for a holder suppresses every divider and offset for that item, not only the
     * one below it.
     */
    public interface ExclusionChecker {

        boolean shouldShowDividerAfter(RecyclerView.ViewHolder holder);
    }

    public static class Builder {

        DividerItemDecoration dividerItemDecoration;

        public Builder() {
            dividerItemDecoration = new DividerItemDecoration();
        }

        public Builder(Drawable separatorHorizontal, Drawable separatorVertical) {
            dividerItemDecoration = new DividerItemDecoration();
            dividerItemDecoration.separatorHorizontal = separatorHorizontal;
            dividerItemDecoration.separatorVertical = separatorVertical;
        }

        public Builder setSeparatorHorizontal(Drawable separatorHorizontal) {
            dividerItemDecoration.separatorHorizontal = separatorHorizontal;
            return this;
        }

        public Builder setSeparatorVertical(Drawable separatorVertical) {
            dividerItemDecoration.separatorVertical = separatorVertical;
            return this;
        }

        /**
         * The given Rect is kept by reference, so a later int-based setBoundsHorizontal call
         * writes into the caller's Rect.
         */
        public Builder setBoundsHorizontal(Rect boundsHorizontal) {
            dividerItemDecoration.boundsHorizontal = boundsHorizontal;
            return this;
        }

        public Builder setBoundsHorizontal(int left, int top, int right, int bottom) {
            dividerItemDecoration.boundsHorizontal.set(left, top, right, bottom);
            return this;
        }

        /**
         * The same sharing applies here: setBoundsVertical with ints afterwards mutates this Rect
         * in place.
         */
        public Builder setBoundsVertical(Rect boundsVertical) {
            dividerItemDecoration.boundsVertical = boundsVertical;
            return this;
        }

        public Builder setBoundsVertical(int left, int top, int right, int bottom) {
            dividerItemDecoration.boundsVertical.set(left, top, right, bottom);
            return this;
        }

        public Builder setShow(boolean showTop, boolean showBottom, boolean showInBetween) {
            dividerItemDecoration.showTop = showTop;
            dividerItemDecoration.showBottom = showBottom;
            dividerItemDecoration.showInBetween = showInBetween;
            return this;
        }

        public Builder setShowTop(boolean showTop) {
            dividerItemDecoration.showTop = showTop;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            dividerItemDecoration.showBottom = showBottom;
            return this;
        }

        public Builder setShowInBetween(boolean showInBetween) {
            dividerItemDecoration.showInBetween = showInBetween;
            return this;
        }

        public Builder setExclusionChecker(ExclusionChecker exclusionChecker) {
            dividerItemDecoration.exclusionChecker = exclusionChecker;
            return this;
        }

        /**
         * Each call returns the same instance, so Builder setters used after build still change a
         * decoration that is already in use.
         */
        public DividerItemDecoration build() {
            if (dividerItemDecoration.separatorHorizontal == null && dividerItemDecoration.separatorVertical == null) {
                throw new IllegalArgumentException("Either separatorHorizontal or separatorHorizontal must not be null");
            }

            return dividerItemDecoration;
        }
    }
}
