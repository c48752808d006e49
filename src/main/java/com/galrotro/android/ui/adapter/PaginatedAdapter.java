package com.galrotro.android.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galrotro.android.contract.LoadMoreListener;
import com.galrotro.android.ui.R;
import com.galrotro.android.ui.adapter.recycler.GridAdapter;
import com.galrotro.android.ui.adapter.viewholders.ViewHolderPaginationFooter;
import com.galrotro.android.ui.model.ListErrorMetadata;
import com.galrotro.android.ui.model.ListMetadata;
import com.galrotro.android.ui.view.ViewPaginationFooter;

/**
 * Adapter that appends one pagination footer row after the subclass's items whenever the state is
 * not NONE. Subclasses supply counts, view types, holders and binding through the *Internal
 * methods; the footer always sits at position getItemCountInternal().
 */
public abstract class PaginatedAdapter<ViewHolder extends RecyclerView.ViewHolder> extends GridAdapter<RecyclerView.ViewHolder> {

    /**
     * View types below this value are mapped to stable ids by getItemId, so subclass view types
     * should be at least this value.
     */
    public static final int MIN_TYPE = 3;

    private ListMetadata listMetadata = new ListMetadata();

    /**
     * The state of the paginator is determined at runtime. Updates to this field will cause the paginator to show to
     * progress indeterminate spinner, an error view, a "load more" button, etc.
     */
    private ListMetadata.State state = ListMetadata.State.NONE;

    /**
     * The listener should respond to {@link ListMetadata.State} changes where necessary
     */
    private LoadMoreListener loadMoreListener;

    /**
     * The threshold for firing load more requests, which fires when there are this many items to the end of the list
     */
    private int loadMoreThreshold;

    /**
     * Whether this adapter is vertical or not
     */
    private boolean isVertical;

    /**
     * So the paginator can call {@link RecyclerView#smoothScrollToPosition(int)}, e.g. on a state change to ERROR
     */
    RecyclerView recyclerView;

    /**
     * Unlike callLoadMore, this does not null-check the listener, so a footer click before
     * setLoadMoreListener throws.
     */
    private ViewPaginationFooter.Listener paginationFooterListener = new ViewPaginationFooter.Listener() {
        @Override
        public void onClickLoadMore(ListMetadata listMetadata) {
            loadMoreListener.requestMore();
        }
    };

    @Override
    @CallSuper
    @MainThread
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dropping the reference stops setState from scrolling a RecyclerView this adapter no
        // longer belongs to.
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Orientation is read once at attach time and decides the footer's width and height; other
        // layout managers leave the previous value, which starts as false (horizontal).
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            isVertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            isVertical = ((StaggeredGridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }

        this.recyclerView = recyclerView;
    }

    /**
     * Sets the state of the footer without any error metadata
     *
     * @param state the state of the footer
     */
    public void setState(ListMetadata.State state) {
        setState(state, null);
    }

    /**
     * Sets the state of the footer
     *
     * @param state                 the state of the footer
     * @param listErrorMetadata the provided metadata of failure event
     */
    public void setState(ListMetadata.State state, ListErrorMetadata listErrorMetadata) {
        // Repeating the same state does nothing, so no extra notify or scroll happens.
        if (this.state != state) {
            ListMetadata.State savedState = this.state;
            this.state = state;

            listMetadata.state = this.state;
            // The error metadata is copied so later changes by the caller do not alter what the
            // footer shows.
            listMetadata.listErrorMetadata = (listErrorMetadata == null ? null : new ListErrorMetadata(listErrorMetadata));

            // The footer row is added or removed only when moving to or from NONE; any other
            // transition redraws it in place at the same position.
            if (state == ListMetadata.State.NONE) {
                notifyItemRemoved(getItemCountInternal());
            } else if (savedState == ListMetadata.State.NONE) {
                notifyItemInserted(getItemCountInternal());
            } else {
                notifyItemChanged(getItemCountInternal());
            }

            // Scrolls to the footer on ERROR only when the last item is already visible, so the
            // error shows without pulling a user away from an earlier spot.
            if (state == ListMetadata.State.ERROR && recyclerView != null && findLastVisibleItemPosition() >= getItemCountInternal() - 1) {
                recyclerView.smoothScrollToPosition(getItemCountInternal());
            }
        }
    }

    /**
     * Returns 0 when there is no RecyclerView or the layout manager is neither linear nor
     * staggered. Note: LinearLayoutManager may report NO_POSITION (-1).
     */
    private int findLastVisibleItemPosition() {
        int lastVisibleItemPosition = 0;

        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                lastVisibleItemPosition = lm.findLastVisibleItemPosition();
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = lm.getSpanCount();
                int[] positions = new int[spanCount];
                lm.findLastVisibleItemPositions(positions);

                // Staggered grids report one last position per span; the largest is taken, e.g.
                // spans at 7 and 9 give 9.
                int lastVisibleItemPos = positions[0];
                for (int i = 0; i < spanCount; i++) {
                    lastVisibleItemPos = Math.max(lastVisibleItemPos, positions[i]);
                }
                lastVisibleItemPosition = lastVisibleItemPos;
            }
        }

        return lastVisibleItemPosition;
    }

    /**
     * Returns the state
     */
    public ListMetadata.State getState() {
        return state;
    }

    /**
     * Sets the listener for load more behavior
     *
     * @param loadMoreThreshold the number of items remaining in the list before calling {@link
     *                          LoadMoreListener#requestMore()}
     * @param loadMoreListener  the listener that you must handle events on for responding to {@link LoadMoreListener#requestMore()}
     */
    public void setLoadMoreListener(int loadMoreThreshold, @NonNull LoadMoreListener loadMoreListener) {
        this.loadMoreThreshold = loadMoreThreshold;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Notifies the adapter that the listener's {@link LoadMoreListener#requestMore()} method should be called. If
     * {@link #setLoadMoreListener(int, LoadMoreListener)} has not been called yet, then this will not do anything
     * except return.
     */
    public void callLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.requestMore();
        }
    }

    /**
     * Returns {@code getItemCountInternal()} plus one for the paginator item at the end of the list, unless the state is
     * {@link ListMetadata.State#NONE}
     */
    @Override
    public final int getItemCount() {
        // For example, 20 items in state LOADING give 21; in NONE they give 20.
        return getItemCountInternal() + (state == ListMetadata.State.NONE ? 0 : 1);
    }

    public abstract int getItemCountInternal();

    protected long getItemIdInternal(int position) {
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        int itemViewType = getItemViewType(position);
        // Small view types give fixed ids of 0 down to -(MIN_TYPE - 1). The footer's layout
        // resource id is normally far larger, so the footer id comes from getItemIdInternal, which
        // defaults to 0.
        if (itemViewType < MIN_TYPE) {
            return -itemViewType;
        }
        return getItemIdInternal(position);
    }

    public abstract int getItemViewTypeInternal(int position);

    @Override
    public final int getItemViewType(int position) {
        // The footer's layout resource id doubles as its view type, so subclass types must not
        // collide with it.
        if (position == getItemCountInternal()) {
            return R.layout.sg_view_pagination_footer;
        }

        return getItemViewTypeInternal(position);
    }

    public abstract ViewHolder onCreateViewHolderInternal(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.sg_view_pagination_footer) {
            ViewHolderPaginationFooter viewHolder = new ViewHolderPaginationFooter(parent, paginationFooterListener);
            // The footer fills the cross axis: full width in a vertical list, full height in a
            // horizontal one.
            viewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(isVertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, isVertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            return viewHolder;
        } else {
            return onCreateViewHolderInternal(parent, viewType);
        }
    }

    public abstract void onBindViewHolderInternal(@NonNull ViewHolder holder, int position);

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == R.layout.sg_view_pagination_footer) {
            ((ViewHolderPaginationFooter) holder).bindData(listMetadata);
        } else {
            onBindViewHolderInternal((ViewHolder) holder, position);

            // A load is requested while binding the last items, but only in NONE, so an ongoing
            // load or error does not fire again. With 20 items and a threshold of 5, positions 16
            // to 19 trigger it. Each bind of those positions can call requestMore again until the
            // state changes.
            if (loadMoreListener != null && position > getItemCount() - loadMoreThreshold && state == ListMetadata.State.NONE) {
                loadMoreListener.requestMore();
            }
        }
    }
}
