/*
 * Adds spacing around RecyclerView items for staggered grid, grid and linear layout managers,
 * using spacing values fixed at construction. Children that are GONE, and view types in the
 * excluded list, get no offsets. In the grid cases two divisors decide how outer edges and inner
 * gaps share the spacing, and their values depend on orientation. Linear layouts get half the
 * spacing along the scroll axis and the full spacing across it.
 */
package com.galrotro.android.ui.adapter.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SpacingItemDecoration";

    private int spacingHorizontal;

    private int spacingVertical;

    private List<Integer> excludedViewTypes = new ArrayList<>();

    /**
     * Uses one value for both axes.
     */
    public SpacingItemDecoration(int spacing) {
        this.spacingHorizontal = spacing;
        this.spacingVertical = spacing;
    }

    public SpacingItemDecoration(int spacingHorizontal, int spacingVertical) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
    }

    /**
     * The listed view types get no offsets at all.
     */
    public SpacingItemDecoration(int spacingHorizontal, int spacingVertical, Integer... excludedViewTypes) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        Collections.addAll(this.excludedViewTypes, excludedViewTypes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (child.getVisibility() == View.GONE) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // An excluded item returns before any field of the Rect is set.
        if (!excludedViewTypes.isEmpty()) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            if (viewHolder != null && excludedViewTypes.contains(viewHolder.getItemViewType())) {
                return;
            }
        }

        // GridLayoutManager extends LinearLayoutManager, so the grid branch must be tested before
        // the linear branch, or grids would get linear spacing.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int columns = gridLayoutManager.getSpanCount();

            if (child.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                int column = ((StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams()).getSpanIndex();
                // wA divides the outer edges, wB the inner gaps
                int wA;
                int wB;
                // In a vertical grid with spacing 16 and 3 columns, offsets from left to right are
                // 16/8, 8/8 and 8/16, so outer edges get 16 and every inner gap gets 16. In a
                // horizontal grid the divisors swap, giving outer edges 8 and inner gaps 32.
                if (gridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                    wA = 1;
                    wB = 2;
                } else {
                    wA = 2;
                    wB = 1;
                }

                // A single column touches both outer edges.
                if (columns == 1) {
                    outRect.left = spacingHorizontal / wA;
                    outRect.right = spacingHorizontal / wA;
                } else if (column == 0) {
                    outRect.left = spacingHorizontal / wA;
                    outRect.right = spacingHorizontal / wB;
                } else if (column == columns - 1) {
                    outRect.left = spacingHorizontal / wB;
                    outRect.right = spacingHorizontal / wA;
                } else {
                    outRect.left = spacingHorizontal / wB;
                    outRect.right = spacingHorizontal / wB;
                }

                int itemPosition = parent.getChildAdapterPosition(child);
                int itemCount = layoutManager.getItemCount();

                // Treats the first `columns` adapter positions as the top row.
                if (itemPosition < columns) {
                    outRect.top = spacingVertical / wA;
                    outRect.bottom = spacingVertical / wB;
                } else if (itemPosition >= (itemCount % columns == 0 ? itemCount - columns : itemCount / columns * columns)) {
                    outRect.top = spacingVertical / wB;
                    outRect.bottom = spacingVertical / wA;
                } else {
                    outRect.top = spacingVertical / wB;
                    outRect.bottom = spacingVertical / wB;
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int columns = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();

            int position = parent.getChildAdapterPosition(child);

            // A child with no adapter position (RecyclerView.NO_POSITION, -1) gets no offsets.
            if (child.getLayoutParams() instanceof GridLayoutManager.LayoutParams && position >= 0) {
                int wA;
                int wB;
                if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                    wA = 1;
                    wB = 2;
                } else {
                    wA = 2;
                    wB = 1;
                }

                if (columns == 1) {
                    outRect.left = spacingHorizontal / wA;
                    outRect.right = spacingHorizontal / wA;
                } else if (lookup.getSpanIndex(position, columns) == 0) {
                    outRect.left = spacingHorizontal / wA;
                    outRect.right = spacingHorizontal / wB;
                } else if (lookup.getSpanIndex(position, columns) == columns - 1) {
                    outRect.left = spacingHorizontal / wB;
                    outRect.right = spacingHorizontal / wA;
                } else {
                    outRect.left = spacingHorizontal / wB;
                    outRect.right = spacingHorizontal / wB;
                }

                // An item is in the last row when its span group matches the group of the final
                // adapter item.
                int row = lookup.getSpanGroupIndex(position, columns);
                if (row == 0) {
                    outRect.top = spacingVertical / wA;
                    outRect.bottom = spacingVertical / wB;
                } else if (row == lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, columns)) {
                    outRect.top = spacingVertical / wB;
                    outRect.bottom = spacingVertical / wA;
                } else {
                    outRect.top = spacingVertical / wB;
                    outRect.bottom = spacingVertical / wB;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int w1;
            int w2;
            // In a vertical list the top and bottom halves add up to the full gap: with
            // spacingVertical 12, neighbours give 6 + 6. The left and right sides get the full
            // spacingHorizontal. A horizontal list swaps these roles.
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                w1 = 2;
                w2 = 1;
            } else {
                w1 = 1;
                w2 = 2;
            }

            outRect.top = spacingVertical / w1;
            outRect.bottom = spacingVertical / w1;

            outRect.right = spacingHorizontal / w2;
            outRect.left = spacingHorizontal / w2;
        }
    }
}
