/*
 * Builds and binds a ListSectionFooterViewWrapWidth for an Epoxy list. buildView makes the view in
 * code, and bind copies the state and listener onto it, while the two-argument bind copies only
 * what differs from the model last bound to the same view. Each setter calls onMutation before it
 * stores its value, so the base class sees every change to the model. After binding,
 * handlePostBind runs the bound listener and then the view's onChanged, and unbind detaches the
 * listener from the view. The four model-level listeners are only stored here and called from the
 * bind, unbind and visibility callbacks.
 */
package com.galrotro.android.ui.list;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for a ListSectionFooterViewWrapWidth built in code. Its equality covers state by value but the
 * listeners only by whether they are set, so models that differ only in which listener instance
 * they hold count as equal.
 */
public class ListSectionFooterViewWrapWidthModel_ extends EpoxyModel<ListSectionFooterViewWrapWidth> implements GeneratedModel<ListSectionFooterViewWrapWidth>, ListSectionFooterViewWrapWidthModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, before the view's onChanged.
     */
    private OnModelBoundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the base class's unbind and before the view's listener is cleared.
     */
    private OnModelUnboundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Called before the base class handles a visibility state change.
     */
    private OnModelVisibilityStateChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Stays null until state(...) is called, and bind then passes null to the view.
     */
    private ListSectionFooterView.State state_State = null;
    /**
     * Set on the view in bind and detached from it in unbind.
     */
    private ListSectionFooterView.Listener listener_Listener = null;

    @Override
    public ListSectionFooterViewWrapWidth buildView(ViewGroup parent) {
        ListSectionFooterViewWrapWidth headerView = new ListSectionFooterViewWrapWidth(parent.getContext());
        // Content width and height. MarginLayoutParams lets the parent apply margins.
        headerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * Nothing has to happen before binding, so the holder and position go unused.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ListSectionFooterViewWrapWidth dataBindingModel_, final int position) {
    }

    /**
     * Sets both values every time, null included; the two-argument bind falls back to this one
     * when it has nothing to compare against.
     */
    @Override
    public void bind(ListSectionFooterViewWrapWidth object) {
        super.bind(object);
        object.setState(state_State);
        object.setListener(listener_Listener);
    }

    /**
     * previousModel is the model last bound to this same view, so only values that differ from it
     * need to reach the view.
     */
    @Override
    public void bind(ListSectionFooterViewWrapWidth object, EpoxyModel previousModel) {
        // A model of another class holds none of these fields, so every value is set as on a first
        // bind.
        if (!(previousModel instanceof ListSectionFooterViewWrapWidthModel_)) {
            bind(object);
            return;
        }
        ListSectionFooterViewWrapWidthModel_ that = (ListSectionFooterViewWrapWidthModel_) previousModel;
        // The base class's bind runs without the previous model, just as in the full bind.
        super.bind(object);
        // Compares null-safely by equals: both null skips the call, while a null new state after a
        // non-null one calls setState(null).
        if (state_State != null ? !state_State.equals(that.state_State) : that.state_State != null) {
            object.setState(state_State);
        }
        // Only a change between null and non-null counts here, so the call happens when one side
        // has a listener and the other has none.
        if ((listener_Listener == null) != (that.listener_Listener == null)) {
            object.setListener(listener_Listener);
        }
    }

    /**
     * Runs on every bind, whether or not any value changed, so onChanged always follows the
     * setters of that bind.
     */
    @Override
    public void handlePostBind(final ListSectionFooterViewWrapWidth object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.onChanged();
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ onBind(OnModelBoundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ListSectionFooterViewWrapWidth object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Detaching the listener stops a recycled view from keeping the listener of a model that
        // no longer owns it.
        object.setListener(null);
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ onUnbind(OnModelUnboundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's own listener runs first, then the base class's handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ListSectionFooterViewWrapWidth object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener gets the same four measures, in the order given here, before the base class
     * handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListSectionFooterViewWrapWidth object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * onMutation runs before the field changes, so the base class sees the change while the old
     * value is still held.
     */
    @Override
    public ListSectionFooterViewWrapWidthModel_ state(ListSectionFooterView.State state) {
        onMutation();
        this.state_State = state;
        return this;
    }

    /**
     * Returns the stored value as is, null when unset.
     */
    public ListSectionFooterView.State state() {
        return this.state_State;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ listener(ListSectionFooterView.Listener listener) {
        onMutation();
        this.listener_Listener = listener;
        return this;
    }

    public ListSectionFooterView.Listener listener() {
        return this.listener_Listener;
    }

    /**
     * Always the whole row: with three spans in the grid this returns 3, so the footer sits on a
     * row of its own while its view stays as wide as its content.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * All instances share view type 0.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view comes from buildView, so a layout resource cannot be used; this throws on every
     * call.
     */
    @Override
    public ListSectionFooterViewWrapWidthModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListSectionFooterViewWrapWidthModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout(int): no layout resource backs this view.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears all six fields to null before the base class resets its own.
     */
    @Override
    public ListSectionFooterViewWrapWidthModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        state_State = null;
        listener_Listener = null;
        super.reset();
        return this;
    }

    /**
     * The base class's fields must match before the fields of this class are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListSectionFooterViewWrapWidthModel_)) return false;
        if (!super.equals(o)) return false;

        ListSectionFooterViewWrapWidthModel_ that = (ListSectionFooterViewWrapWidthModel_) o;

        // Each of the four model listeners counts only by whether it is set.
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
        if (state_State != null ? !state_State.equals(that.state_State) : that.state_State != null) {
            return false;
        }
        if ((listener_Listener == null) != (that.listener_Listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 and the state adds its own hash, so equal models
     * always hash alike.
     */
    @Override
    public int hashCode() {
        // Starting from the base hash, each field then multiplies the running value by 31 and adds
        // its part.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state_State != null ? state_State.hashCode() : 0);
        result = 31 * result + (listener_Listener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the state and the view listener only, then the base class's string; the four model
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "ListSectionFooterViewWrapWidthModel_{" +
                "state_State=" + state_State +
                ", listener_Listener=" + listener_Listener +
                "}" + super.toString();
    }
}
