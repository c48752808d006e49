/*
 * Holds the data for one Snapchat widget row in an Epoxy list and pushes it into a
 * SnapchatWidgetView built in code. Callers fill the fields through the chained setters, each of
 * which calls onMutation before storing its value. Epoxy then calls buildView to create a view,
 * bind (full, or diffed against the previous model) to copy the click listener, rank, Snapchat
 * info and widget data onto it, and handlePostBind to fire the bound listener and refresh the
 * view. unbind drops the click listener. equals and hashCode compare data by value but listeners
 * only by presence, and that decides whether Epoxy rebinds the row.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

public class SnapchatWidgetViewModel_ extends EpoxyModel<SnapchatWidgetView> implements GeneratedModel<SnapchatWidgetView>, SnapchatWidgetViewModelBuilder {
    /**
     * The lifecycle callbacks stay null unless set. Only whether each one is present counts in
     * equals and hashCode.
     */
    private OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which attributes were explicitly set. Bit 0 is snapchatInfo and bit 1 is widgetData;
     * reset clears the bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    private WidgetsResponse.Widget.Snapchat snapchatInfo_Snapchat;

    private WidgetData widgetData_WidgetData;

    /**
     * Defaults to 0 until rank is called, and reset returns it to 0.
     */
    private long rank_Long = 0L;

    /**
     * Null means the view gets no click handler. unbind also pushes null into the view.
     */
    private SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked snapchatClickListener_OnSnapchatUnlockStickerButtonClicked = null;

    @Override
    public SnapchatWidgetView buildView(ViewGroup parent) {
        SnapchatWidgetView v = new SnapchatWidgetView(parent.getContext());
        // Width matches the parent and height wraps the content, so the row spans the full list
        // width and grows with what it shows.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(SnapchatWidgetView object) {
        // The base binding runs first, then every field is pushed regardless of what the view
        // already held, unlike the diffing overload below.
        super.bind(object);
        object.setSnapchatClickListener(snapchatClickListener_OnSnapchatUnlockStickerButtonClicked);
        object.setRank(rank_Long);
        object.setSnapchatInfo(snapchatInfo_Snapchat);
        object.setWidgetData(widgetData_WidgetData);
    }

    @Override
    public void bind(SnapchatWidgetView object, EpoxyModel previousModel) {
        // A model of another type gives nothing to compare against, so this falls back to a full
        // bind.
        if (!(previousModel instanceof SnapchatWidgetViewModel_)) {
            bind(object);
            return;
        }
        SnapchatWidgetViewModel_ that = (SnapchatWidgetViewModel_) previousModel;
        super.bind(object);
        // The listener is compared by presence alone, as in equals. Only a change between null and
        // non-null reaches the view.
        if ((snapchatClickListener_OnSnapchatUnlockStickerButtonClicked == null) != (that.snapchatClickListener_OnSnapchatUnlockStickerButtonClicked == null)) {
            object.setSnapchatClickListener(snapchatClickListener_OnSnapchatUnlockStickerButtonClicked);
        }
        // For example, a previous rank of 3 and a new rank of 3 skips the call; going from 3 to 4
        // calls setRank(4).
        if (rank_Long != that.rank_Long) {
            object.setRank(rank_Long);
        }
        // This is a null-safe comparison. If both values are null, nothing is set; if only one is
        // null, or equals returns false, the new value (possibly null) is pushed.
        if (snapchatInfo_Snapchat != null ? !snapchatInfo_Snapchat.equals(that.snapchatInfo_Snapchat) : that.snapchatInfo_Snapchat != null) {
            object.setSnapchatInfo(snapchatInfo_Snapchat);
        }
        if (widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null) {
            object.setWidgetData(widgetData_WidgetData);
        }
    }

    @Override
    public void handlePostBind(final SnapchatWidgetView object, int position) {
        // Runs after bind, so the caller's bound listener sees the view with all fields already
        // applied. The view's onChanged is then called on every bind, whether or not any field
        // changed.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.onChanged();
    }

    @Override
    public SnapchatWidgetViewModel_ onBind(OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
        // onMutation is called before the assignment so that Epoxy can detect a model being
        // changed after it was added, when its validation is enabled.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SnapchatWidgetView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the click listener after the unbound callback keeps a recycled view from
        // holding this model's handler.
        object.setSnapchatClickListener(null);
    }

    @Override
    public SnapchatWidgetViewModel_ onUnbind(OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SnapchatWidgetView object) {
        // The caller's listener runs before the base handling, for each visibility state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SnapchatWidgetViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SnapchatWidgetView object) {
        // The caller's listener receives the same percentages and pixel sizes that are then passed
        // to the base method.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SnapchatWidgetViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ snapchatInfo(WidgetsResponse.Widget.Snapchat snapchatInfo) {
        // The bit is marked before storing, so the assignment is recorded even when the value is
        // null.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.snapchatInfo_Snapchat = snapchatInfo;
        return this;
    }

    public WidgetsResponse.Widget.Snapchat snapchatInfo() {
        return snapchatInfo_Snapchat;
    }

    @Override
    public SnapchatWidgetViewModel_ widgetData(WidgetData widgetData) {
        // Bit 1 records widgetData the same way bit 0 records snapchatInfo.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.widgetData_WidgetData = widgetData;
        return this;
    }

    public WidgetData widgetData() {
        return widgetData_WidgetData;
    }

    @Override
    public SnapchatWidgetViewModel_ rank(long rank) {
        // No bit is recorded for rank or the click listener, so when unset they keep their
        // defaults of 0 and null.
        onMutation();
        this.rank_Long = rank;
        return this;
    }

    public long rank() {
        return rank_Long;
    }

    @Override
    public SnapchatWidgetViewModel_ snapchatClickListener(SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked snapchatClickListener) {
        onMutation();
        this.snapchatClickListener_OnSnapchatUnlockStickerButtonClicked = snapchatClickListener;
        return this;
    }

    public SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked snapchatClickListener() {
        return snapchatClickListener_OnSnapchatUnlockStickerButtonClicked;
    }

    @Override
    public SnapchatWidgetViewModel_ id(long id) {
        // Each id overload delegates to the base model and returns this typed as the subclass, so
        // chained calls keep the Snapchat setters available.
        super.id(id);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ id(CharSequence id1, CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so setting a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SnapchatWidgetViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SnapchatWidgetViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // For the same reason, any path that asks for a default layout resource fails immediately
        // instead of inflating one.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SnapchatWidgetViewModel_ reset() {
        // Restores every field to its value on a new instance, including clearing the attribute
        // bits, before the base reset runs.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        snapchatInfo_Snapchat = null;
        widgetData_WidgetData = null;
        rank_Long = 0L;
        snapchatClickListener_OnSnapchatUnlockStickerButtonClicked = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnapchatWidgetViewModel_)) {
            return false;
        }
        // Identity, type and base-model equality are checked before any field, so models with
        // different ids fail here.
        if (!super.equals(o)) {
            return false;
        }
        SnapchatWidgetViewModel_ that = (SnapchatWidgetViewModel_) o;
        // Listeners are compared only by presence. Two models with different non-null handlers,
        // including click handlers, are equal and do not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data objects use their own equals, and null matches only null.
        if (snapchatInfo_Snapchat != null ? !snapchatInfo_Snapchat.equals(that.snapchatInfo_Snapchat) : that.snapchatInfo_Snapchat != null) {
            return false;
        }
        if (widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null) {
            return false;
        }
        if (rank_Long != that.rank_Long) {
            return false;
        }
        if ((snapchatClickListener_OnSnapchatUnlockStickerButtonClicked == null) != (that.snapchatClickListener_OnSnapchatUnlockStickerButtonClicked == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, data objects add their hash or 0, and rank
        // folds its high 32 bits into the low ones. For example, rank 5 contributes 5 and rank
        // 1L<<32 contributes 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (snapchatInfo_Snapchat != null ? snapchatInfo_Snapchat.hashCode() : 0);
        result = 31 * result + (widgetData_WidgetData != null ? widgetData_WidgetData.hashCode() : 0);
        result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
        result = 31 * result + (snapchatClickListener_OnSnapchatUnlockStickerButtonClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four data fields, then appends the base model's string.
        return "SnapchatWidgetViewModel_{"
                + "snapchatInfo_Snapchat=" + snapchatInfo_Snapchat
                + ", widgetData_WidgetData=" + widgetData_WidgetData
                + ", rank_Long=" + rank_Long
                + ", snapchatClickListener_OnSnapchatUnlockStickerButtonClicked=" + snapchatClickListener_OnSnapchatUnlockStickerButtonClicked
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the row takes a whole line, for example 3 of 3
        // columns, unless a spanSizeOverride callback is set.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, because this model has no layout resource.
        return 0;
    }

    /**
     * Nothing needs to happen before bind for this model, so this hook does no work.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SnapchatWidgetView object, int position) {
    }
}
