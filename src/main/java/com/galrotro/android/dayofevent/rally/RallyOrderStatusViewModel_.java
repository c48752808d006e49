/*
 * Builds and binds a RallyOrderStatusView for an Epoxy list from four attributes: a required
 * order, an only-item flag, an event id and an items listener. Each setter marks its attribute in
 * a bit set and calls onMutation, and addTo then rejects a model whose order was never set. A full
 * bind pushes every attribute to the view, while a bind against a previous model of this class
 * pushes only those that differ; handlePostBind finally calls the view's setData. equals and
 * hashCode compare the order, flag and id by value but the listeners only by presence, and that
 * comparison decides whether Epoxy rebinds a row.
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
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

import java.util.BitSet;

/**
 * Generated file. Do not modify!
 */
public class RallyOrderStatusViewModel_ extends EpoxyModel<RallyOrderStatusView> implements GeneratedModel<RallyOrderStatusView>, RallyOrderStatusViewModelBuilder {
    /**
     * Optional callbacks registered through onBind, onUnbind and the two visibility setters; each
     * stays null until set, and reset clears all four.
     */
    private OnModelBoundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that order was set; the order is required before the model is added.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    /**
     * Required attribute with no default; it stays null until order is called, and addTo throws if
     * it was never set.
     */
    private EventTicketsResponse.VenueNextOrder.Order order_Order;
    /**
     * Defaults that apply when their setters are not called. Bits 1, 2 and 3 record onlyItem,
     * eventId and itemsListener being set, but only bit 0 is ever checked.
     */
    private boolean onlyItem_Boolean = false;
    private long eventId_Long = 0L;
    private GenericContentEpoxyTransformer.Listener itemsListener_Listener = null;

    @Override
    public void addTo(@NonNull com.airbnb.epoxy.EpoxyController controller) {
        // The model is handed to the controller before the order check runs, so a model without an
        // order throws IllegalStateException only after it has been passed on.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setOrder");
        }
    }

    @Override
    @NonNull
    public RallyOrderStatusView buildView(@NonNull ViewGroup parent) {
        RallyOrderStatusView view = new RallyOrderStatusView(parent.getContext());
        // The width fills the parent and the height wraps the content, so the row is as tall as
        // the order it shows.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(@NonNull RallyOrderStatusView view) {
        super.bind(view);
        // The flag, id and listener are set before the order. setData runs later in
        // handlePostBind, so the view can render with all four values in place.
        view.setOnlyItem(onlyItem_Boolean);
        view.setEventId(eventId_Long);
        view.setItemsListener(itemsListener_Listener);
        view.setOrder(order_Order);
    }

    @Override
    public void bind(@NonNull RallyOrderStatusView view, @NonNull EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every attribute
        // is pushed.
        if (!(previousModel instanceof RallyOrderStatusViewModel_)) {
            bind(view);
            return;
        }
        RallyOrderStatusViewModel_ that = (RallyOrderStatusViewModel_) previousModel;
        super.bind(view);
        // Each attribute is pushed only if it differs from the previous model. For example, a
        // model with eventId 42 bound over one that also had 42 skips setEventId.
        if (onlyItem_Boolean != that.onlyItem_Boolean) {
            view.setOnlyItem(onlyItem_Boolean);
        }
        if (eventId_Long != that.eventId_Long) {
            view.setEventId(eventId_Long);
        }
        // The listener is compared by presence only, so when one non-null listener follows
        // another, setItemsListener is not called and the view keeps the earlier listener.
        if ((itemsListener_Listener == null) != (that.itemsListener_Listener == null)) {
            view.setItemsListener(itemsListener_Listener);
        }
        // The order is compared with equals after a null check, so an equal but distinct order
        // object causes no setOrder call.
        if ((order_Order != null ? !order_Order.equals(that.order_Order) : that.order_Order != null)) {
            view.setOrder(order_Order);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RallyOrderStatusView object, final int position) {
        // Catches a model that was changed after addTo and before binding, which Epoxy would not
        // have diffed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(@NonNull final RallyOrderStatusView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bound listener has run, so a listener that mutates this model is
        // reported under this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // setData runs last, after every setter from bind and after the bound listener.
        object.setData();
    }

    @Override
    public RallyOrderStatusViewModel_ onBind(
            OnModelBoundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(@NonNull RallyOrderStatusView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clears the view's listener after the unbound callback, so a recycled view keeps no
        // reference to this model's listener.
        view.setItemsListener(null);
    }

    @Override
    public RallyOrderStatusViewModel_ onUnbind(
            OnModelUnboundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull RallyOrderStatusView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        // The view receives the visibility state after the registered listener and before the base
        // model's own handling.
        view.onVisibilityStateChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public RallyOrderStatusViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull RallyOrderStatusView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public RallyOrderStatusViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ order(@NonNull EventTicketsResponse.VenueNextOrder.Order order) {
        // The @NonNull annotation does not stop a Java caller from passing null, so the check
        // rejects it before the bit is set.
        if (order == null) {
            throw new IllegalArgumentException("order cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.order_Order = order;
        return this;
    }

    @NonNull
    public EventTicketsResponse.VenueNextOrder.Order order() {
        return order_Order;
    }

    @Override
    public RallyOrderStatusViewModel_ onlyItem(boolean onlyItem) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.onlyItem_Boolean = onlyItem;
        return this;
    }

    public boolean onlyItem() {
        return onlyItem_Boolean;
    }

    @Override
    public RallyOrderStatusViewModel_ eventId(long eventId) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.eventId_Long = eventId;
        return this;
    }

    public long eventId() {
        return eventId_Long;
    }

    @Override
    public RallyOrderStatusViewModel_ itemsListener(@Nullable GenericContentEpoxyTransformer.Listener itemsListener) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.itemsListener_Listener = itemsListener;
        return this;
    }

    @Nullable
    public GenericContentEpoxyTransformer.Listener itemsListener() {
        return itemsListener_Listener;
    }

    @Override
    public RallyOrderStatusViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... extraKeys) {
        super.id(key1, extraKeys);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ layout(@LayoutRes int layoutRes) {
        // Throws on every call, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RallyOrderStatusViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RallyOrderStatusViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws on every call, for the same reason as layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RallyOrderStatusViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits means a reused model fails addTo again until order is set anew.
        assignedAttributes_epoxyGeneratedModel.clear();
        this.order_Order = null;
        this.onlyItem_Boolean = false;
        this.eventId_Long = 0L;
        this.itemsListener_Listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RallyOrderStatusViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RallyOrderStatusViewModel_ that = (RallyOrderStatusViewModel_) o;
        if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // The order, onlyItem and eventId are compared by value, so a change to any of them makes
        // the models unequal and triggers a rebind.
        if ((order_Order != null ? !order_Order.equals(that.order_Order) : that.order_Order != null)) {
            return false;
        }
        if ((onlyItem_Boolean != that.onlyItem_Boolean)) {
            return false;
        }
        if ((eventId_Long != that.eventId_Long)) {
            return false;
        }
        if (((itemsListener_Listener == null) != (that.itemsListener_Listener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (order_Order != null ? order_Order.hashCode() : 0);
        _result = 31 * _result + (onlyItem_Boolean ? 1 : 0);
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same way
        // Long.hashCode does. For example, eventId 1L << 32 gives 0x100000001, which the cast
        // truncates to 1.
        _result = 31 * _result + (int) (eventId_Long ^ (eventId_Long >>> 32));
        // Hashes presence only, which matches equals, since equals also compares the listener by
        // presence alone.
        _result = 31 * _result + (itemsListener_Listener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "RallyOrderStatusViewModel_{" +
                "order_Order=" + order_Order +
                ", onlyItem_Boolean=" + onlyItem_Boolean +
                ", eventId_Long=" + eventId_Long +
                ", itemsListener_Listener=" + itemsListener_Listener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column of a grid, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 for every model of this class, so all instances share a single view type.
        return 0;
    }
}
