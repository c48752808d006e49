/*
 * Lays out every item of a ListAdapter or a BaseRecyclerAdapter as direct children of a
 * LinearLayout, reusing views only when the adapter has stable ids. Each setAdapter call moves the
 * observer to the new adapter and then rebuilds. Both observers call rebuildList on any change,
 * which removes all children and asks the active adapter for a view per position. rebuildList also
 * fills a view-to-position map for the shared click listener, and an id-to-view map that the next
 * rebuild reads. The optional empty view is shown whenever no adapter is set or the count is zero.
 */
package com.galrotro.android.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotro.android.ui.adapter.recycler.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class AdapterLinearLayout extends LinearLayout {
    private ListAdapter adapter;

    private RecyclerView.Adapter recyclerAdapter;

    private View emptyView;

    /**
     * Observer for the ListAdapter path; on invalidation it also empties the id-to-view map, so
     * the rebuild hands no earlier view back to the adapter as a convertView.
     */
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildList();
        }

        @Override
        public void onInvalidated() {
            idToViewMap.clear();
            rebuildList();
        }
    };

    /**
     * Observer for the RecyclerView path; every range event, whatever its positions, causes a full
     * rebuild rather than a partial update.
     */
    private RecyclerView.AdapterDataObserver mRecyclerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuildList();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            rebuildList();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            rebuildList();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            rebuildList();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            rebuildList();
        }
    };

    private OnItemClickListener onItemClickListener;

    /**
     * One listener shared by all children; it maps the clicked child back to its position through
     * positionLookupMap, which rebuildList fills, and reports that position with the active
     * adapter's item id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                int position = positionLookupMap.get(v);
                onItemClickListener.onItemClick(AdapterLinearLayout.this, v, position, getItemId(position));
            }
        }
    };

    private Map<View, Integer> positionLookupMap = new HashMap<>();

    /**
     * Views from the last non-empty build, keyed by stable item id; only ids of zero or more are
     * stored.
     */
    private LongSparseArray<View> idToViewMap = new LongSparseArray<>();

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdapterLinearLayout(Context context) {
        this(context, null);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView.Adapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    /**
     * The old observer is removed before the fields change, because unregisterDataSetObserver
     * picks its adapter from the current fields; clearing recyclerAdapter keeps at most one
     * adapter active, and passing null leaves none registered and shows the empty view.
     */
    public void setAdapter(ListAdapter adapter) {
        unregisterDataSetObserver();

        this.recyclerAdapter = null;
        this.adapter = adapter;

        registerDataSetObserver();

        rebuildList();
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        unregisterDataSetObserver();

        this.adapter = null;
        this.recyclerAdapter = adapter;

        registerDataSetObserver();

        rebuildList();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;

        // && binds tighter than ||, so this reads as no adapter or a count of zero; getCount
        // already returns 0 without an adapter, so both cases show the empty view.
        if (adapter == null && recyclerAdapter == null || getCount() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    private void rebuildList() {
        positionLookupMap.clear();
        removeAllViews();

        // These early returns leave idToViewMap as it was, so views from the last non-empty build
        // stay available for reuse.
        if (adapter == null && recyclerAdapter == null) {
            showEmptyView();
            return;
        }

        int count = getCount();

        if (count == 0) {
            showEmptyView();
            return;
        }

        hideEmptyView();

        // The clone keeps the last build's views while idToViewMap is refilled with this pass's
        // ids only, so views of removed items drop out; with old ids 5 and 7 and new ids 7 and 9,
        // item 7 gets its old view back, item 9 gets null, and the map ends with 7 and 9.
        LongSparseArray<View> recycledViewMap = idToViewMap.clone();
        idToViewMap.clear();

        for (int i = 0; i < count; i ++) {
            // Without stable ids the id is -1, which skips both the lookup and the store below.
            Long id = hasStableIds() ? getItemId(i) : RecyclerView.NO_ID;
            View recycledView = id >= 0 ? recycledViewMap.get(id) : null;
            View view = getView(i, recycledView, this);

            view.setOnClickListener(clickListener);

            addView(view);
            positionLookupMap.put(view, i);

            if (id >= 0) {
                idToViewMap.put(id, view);
            }
        }
    }

    public int getCount() {
        if (adapter != null) {
            return adapter.getCount();
        }

        if (recyclerAdapter != null) {
            return recyclerAdapter.getItemCount();
        }

        return 0;
    }

    /**
     * Only the ListAdapter path uses recycledView; the recycler path creates and binds a new
     * ViewHolder for every position on every rebuild.
     */
    private View getView(int position, View recycledView, ViewGroup parent) {
        if (adapter != null) {
            return adapter.getView(position, recycledView, parent);
        }

        if (recyclerAdapter != null) {
            int viewType = recyclerAdapter.getItemViewType(position);
            RecyclerView.ViewHolder viewHolder = recyclerAdapter.createViewHolder(parent, viewType);
            recyclerAdapter.bindViewHolder(viewHolder, position);
            return viewHolder.itemView;
        }

        return null;
    }

    /**
     * Registers with whichever adapter is set, and does nothing when neither is.
     */
    public void registerDataSetObserver() {
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        } else if (recyclerAdapter != null) {
            recyclerAdapter.registerAdapterDataObserver(mRecyclerObserver);
        }
    }

    public void unregisterDataSetObserver() {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        } else if (recyclerAdapter != null) {
            recyclerAdapter.unregisterAdapterDataObserver(mRecyclerObserver);
        }
    }

    private long getItemId(int position) {
        if (adapter != null) {
            return adapter.getItemId(position);
        }

        if (recyclerAdapter != null) {
            return recyclerAdapter.getItemId(position);
        }

        return -1; // RecyclerView.NO_ID
    }

    private boolean hasStableIds() {
        if (adapter != null) {
            return adapter.hasStableIds();
        }

        if (recyclerAdapter != null) {
            return recyclerAdapter.hasStableIds();
        }

        return false;
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterLinearLayout parent, View itemView, int position, long itemId);
    }
}
