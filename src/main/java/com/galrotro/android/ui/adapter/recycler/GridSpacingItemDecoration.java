/*
 * Computes per-item offsets for items in a GridLayoutManager. Each side first gets half of the
 * spacing, so two neighbouring items together make one full gap. Sides on the grid's outer edges
 * are then replaced by the outer margins, with RTL and reverse layout taken into account. The
 * Builder sets fields on the single instance it returns. View types in the excluded list get no
 * offsets, and an optional ExclusionChecker can zero single sides after the offsets are computed.
 */
package com.galrotro.android.ui.adapter.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("unused")
    private static final String TAG = "GridSpacingItemDecoration";

    private int marginLeft;

    private int marginTop;

    private int marginRight;

    private int marginBottom;

    private int spacingHorizontal;

    private int spacingVertical;

    /**
     * Holders whose view type is in this list are skipped completely, so the Rect passed in is
     * returned unchanged.
     */
    private List<Integer> excludedViewTypes = new ArrayList<>();

    private ExclusionChecker exclusionChecker;

    /**
     * One shared instance serves every call. It is reset to all-false before each checker call, so
     * flags never carry over from the previous item.
     */
    private ExclusionData exclusionData = new ExclusionData();

    public static class ExclusionData {

        public boolean excludeLeft;

        public boolean excludeTop;

        public boolean excludeRight;

        public boolean excludeBottom;

        public void setAll(boolean exclude) {
            excludeLeft = exclude;
            excludeTop = exclude;
            excludeRight = exclude;
            excludeBottom = exclude;
        }
    }

    public interface ExclusionChecker {

        /**
         * Receives all flags as false. Setting a flag to true zeroes that side of the offset that
         * was just computed.
         */
        void shouldApplyOffsets(@NonNull ExclusionData exclusionData, @Nullable RecyclerView.ViewHolder holder);
    }

    /**
     * Instances are only created through Builder.
     */
    private GridSpacingItemDecoration() {}

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        // A GONE child takes no space, so no offsets are added.
        if (child.getVisibility() == View.GONE) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
        if (excludedViewTypes.isEmpty() || viewHolder == null || !excludedViewTypes.contains(viewHolder.getItemViewType())) {
            // Offsets are only computed for a GridLayoutManager child with grid layout params.
            // With any other manager the Rect stays as passed in, but the exclusion checker below
            // still runs.
            if (layoutManager instanceof GridLayoutManager && child.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                    doVertical(outRect, parent, child, gridLayoutManager, (GridLayoutManager.LayoutParams) child.getLayoutParams());
                } else {
                    doHorizontal(outRect, parent, child, gridLayoutManager, (GridLayoutManager.LayoutParams) child.getLayoutParams());
                }
            }

            if (exclusionChecker != null) {
                // Cleared first because the same ExclusionData object is shared by all items.
                exclusionData.setAll(false);
                exclusionChecker.shouldApplyOffsets(exclusionData, viewHolder);
                outRect.top = exclusionData.excludeTop ? 0 : outRect.top;
                outRect.left = exclusionData.excludeLeft ? 0 : outRect.left;
                outRect.right = exclusionData.excludeRight ? 0 : outRect.right;
                outRect.bottom = exclusionData.excludeBottom ? 0 : outRect.bottom;
            }
        }
    }

    private void doVertical(Rect outRect, RecyclerView parent, View child, GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams layoutParams) {
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int position = parent.getChildAdapterPosition(child);
        int spanCount = gridLayoutManager.getSpanCount();
        // The span group index is the row number in a vertical grid.
        int row = lookup.getSpanGroupIndex(position, spanCount);

        // Integer halves: a spacingHorizontal of 16 gives 8 on each side and a 16 gap between
        // neighbours. A value of 15 gives 7 + 7, so the gap is 14.
        outRect.left = spacingHorizontal / 2;
        outRect.right = spacingHorizontal / 2;
        outRect.top = spacingVertical / 2;
        outRect.bottom = spacingVertical / 2;

        if (layoutParams.getSpanIndex() == 0) {
            // Only RTL flips the horizontal order of spans; reverse layout flips rows vertically.
            if (ViewUtils.isLayoutRtl(parent)) {
                outRect.right = marginRight;
            } else {
                outRect.left = marginLeft;
            }
        }
        // Tests whether the item's last covered span is the grid's last span. For example, with
        // spanCount 3, spanIndex 1 and spanSize 2: 1 + 2 - 1 = 2, which equals spanCount - 1.
        if (layoutParams.getSpanIndex() + layoutParams.getSpanSize() - 1 == spanCount - 1) {
            if (ViewUtils.isLayoutRtl(parent)) {
                outRect.left = marginLeft;
            } else {
                outRect.right = marginRight;
            }
        }
        if (row == 0) {
            if (gridLayoutManager.getReverseLayout()) {
                outRect.bottom = marginBottom;
            } else {
                outRect.top = marginTop;
            }
        }
        // The last row is the span group of the final adapter item. With 7 single-span items in 3
        // spans, item 6 is in group 2.
        if (row == lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount)) {
            if (gridLayoutManager.getReverseLayout()) {
                outRect.top = marginTop;
            } else {
                outRect.bottom = marginBottom;
            }
        }
    }

    private void doHorizontal(Rect outRect, RecyclerView parent, View child, GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams layoutParams) {
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int position = parent.getChildAdapterPosition(child);
        int spanCount = gridLayoutManager.getSpanCount();
        int row = lookup.getSpanGroupIndex(position, spanCount);

        outRect.left = spacingHorizontal / 2;
        outRect.right = spacingHorizontal / 2;
        outRect.top = spacingVertical / 2;
        outRect.bottom = spacingVertical / 2;

        // In a horizontal grid the spans stack top to bottom, so span edges map to the top and
        // bottom margins.
        if (layoutParams.getSpanIndex() == 0) {
            outRect.top = marginTop;
        }
        if (layoutParams.getSpanIndex() + layoutParams.getSpanSize() - 1 == spanCount - 1) {
            outRect.bottom = marginBottom;
        }
        if (row == 0) {
            // A span group is a column here. RTL and reverse layout each flip the start side, so
            // XOR makes the two cancel: RTL plus reversed puts the first column at the left again.
            if (ViewUtils.isLayoutRtl(parent) ^ gridLayoutManager.getReverseLayout()) {
                outRect.right = marginRight;
            } else {
                outRect.left = marginLeft;
            }
        }
        if (row == lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount)) {
            if (ViewUtils.isLayoutRtl(parent) ^ gridLayoutManager.getReverseLayout()) {
                outRect.left = marginLeft;
            } else {
                outRect.right = marginRight;
            }
        }
    }

    public static class Builder {

        /**
         * Every setter changes this one instance, and build() returns that same object. Setter
         * calls made after build() still change the decoration that was already built.
         */
        private GridSpacingItemDecoration divider;

        public Builder() {
            divider = new GridSpacingItemDecoration();
        }

        public Builder setOuterMargins(int marginLeft, int marginTop, int marginRight, int marginBottom) {
            divider.marginLeft = marginLeft;
            divider.marginTop = marginTop;
            divider.marginRight = marginRight;
            divider.marginBottom = marginBottom;
            return this;
        }

        public Builder setSpacingHorizontal(int spacingHorizontal) {
            divider.spacingHorizontal = spacingHorizontal;
            return this;
        }

        public Builder setSpacingVertical(int spacingVertical) {
            divider.spacingVertical = spacingVertical;
            return this;
        }

        /**
         * Appends to the list, so repeated calls add to the excluded types instead of replacing
         * them.
         */
        public Builder setExcludedViewTypes(Integer... viewTypes) {
            Collections.addAll(divider.excludedViewTypes, viewTypes);
            return this;
        }

        public Builder setExclusionChecker(ExclusionChecker checker) {
            divider.exclusionChecker = checker;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return divider;
        }
    }
}
