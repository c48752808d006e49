/*
 * Backs one full-width carousel row that holds a list of nested Epoxy models. buildView creates
 * the view in code, since layout resources are rejected. bind hands the list to the view, and
 * handlePostBind then runs the bound listener followed by the view's setData. equals and hashCode
 * decide whether a rebind is needed: they compare the list by value and each listener only by
 * whether it is set. Every setter calls onMutation before it writes, so the Epoxy base class can
 * check that the model may still be changed.
 */
package com.galrotro.android.dayofevent.rally;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class RallyOrderStatusCarouselViewModel_ extends EpoxyModel<RallyOrderStatusCarouselView> implements GeneratedModel<RallyOrderStatusCarouselView>, RallyOrderStatusCarouselViewModelBuilder {
    /**
     * Each listener field stays null until its setter is called, and every callback site checks
     * for null before calling it.
     */
    private OnModelBoundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that orderModels was assigned, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private List<? extends EpoxyModel<?>> orderModels_List;


    @Override
    @NonNull
    public RallyOrderStatusCarouselView buildView(@NonNull ViewGroup parent) {
        // A new view is built for each call from the parent's context. It is full width and wraps
        // its height, and margin-aware params are used so the parent can apply margins.
        RallyOrderStatusCarouselView view = new RallyOrderStatusCarouselView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(@NonNull RallyOrderStatusCarouselView view) {
        super.bind(view);
        // The list reference is handed over as stored, including null when orderModels was never
        // set.
        view.setOrderModels(orderModels_List);
    }

    @SuppressWarnings({"unchecked", "StatementWithEmptyBody", "IfCanBeSwitch"})
    @Override
    public void bind(@NonNull RallyOrderStatusCarouselView view, @NonNull EpoxyModel previousModel) {
        // A previous model of another class shares no state worth comparing, so a full bind is
        // done instead.
        if (!(previousModel instanceof RallyOrderStatusCarouselViewModel_)) {
            bind(view);
            return;
        }
        RallyOrderStatusCarouselViewModel_ that = (RallyOrderStatusCarouselViewModel_) previousModel;
        super.bind(view);
        // setOrderModels is skipped when both lists are equal or both are null. For example, if
        // [a, b] replaces an equal [a, b], the view is not touched, but a null replacing [a]
        // triggers a call with null.
        if ((orderModels_List != null ? !orderModels_List.equals(that.orderModels_List) : that.orderModels_List != null)) {
            view.setOrderModels(orderModels_List);
        }
    }

    @Override
    public void handlePostBind(@NonNull final RallyOrderStatusCarouselView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.setData();
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ onBind(
            OnModelBoundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener) {
        // onMutation comes first so the base class can reject the change before the field is
        // written.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(@NonNull RallyOrderStatusCarouselView view) {
        // The base unbind runs before the listener is told, so the listener sees a view that is
        // already unbound.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ onUnbind(
            OnModelUnboundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull RallyOrderStatusCarouselView view) {
        // The listener is notified before the base class handles the same visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull RallyOrderStatusCarouselView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ orderModels(List<? extends EpoxyModel<?>> orderModels) {
        // The bit is set even when the list passed in is null.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.orderModels_List = orderModels;
        return this;
    }

    @Nullable
    public List<? extends EpoxyModel<?>> orderModels() {
        return orderModels_List;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(CharSequence key1, CharSequence... extraKeys) {
        super.id(key1, extraKeys);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so a layout resource would never be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RallyOrderStatusCarouselViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RallyOrderStatusCarouselViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        orderModels_List = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RallyOrderStatusCarouselViewModel_)) {
            return false;
        }
        // The base comparison covers the fields kept by EpoxyModel, such as the id.
        if (!super.equals(o)) {
            return false;
        }
        RallyOrderStatusCarouselViewModel_ that = (RallyOrderStatusCarouselViewModel_) o;
        // Listeners are compared only by whether they are set. Replacing one listener with a
        // different instance therefore leaves the models equal and does not by itself cause a
        // rebind.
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
        if ((orderModels_List != null ? !orderModels_List.equals(that.orderModels_List) : that.orderModels_List != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 only when present. For example, with base hash h, only the bound
        // listener set and a null list, the result is 31^5·h + 31^4 = 28629151·h + 923521.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (orderModels_List != null ? orderModels_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the list is printed here; the listeners are left out, and the base string is
        // appended.
        return "RallyOrderStatusCarouselViewModel_{" +
                "orderModels_List=" + orderModels_List +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, RallyOrderStatusCarouselView object, final int position) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The whole span count is returned, so in a two-column grid the result is 2 and the
        // carousel fills the full row.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned instead of a layout-based value, since this model has no layout
        // and getDefaultLayout throws.
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
