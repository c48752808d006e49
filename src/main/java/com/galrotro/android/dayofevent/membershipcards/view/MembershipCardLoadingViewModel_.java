/*
 * An Epoxy model for the membership card loading view: it builds the view in code, applies
 * optional ConstraintLayout parameters on bind, and forwards bind, unbind and visibility events to
 * listeners registered through chained setters. Every setter calls onMutation before it changes
 * state, and each returns this so calls can be chained on the concrete type. Equality and hashing
 * look only at whether each listener and the parameters are set, not at their values, so diffing
 * against a previous model sees only presence changes.
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class MembershipCardLoadingViewModel_ extends EpoxyModel<MembershipCardLoadingView> implements GeneratedModel<MembershipCardLoadingView>, MembershipCardLoadingViewModelBuilder {
    /**
     * Each listener is optional; a null field means the matching callback is skipped, and reset
     * sets all four back to null.
     */
    private OnModelBoundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which attributes were set; bit 0 is layoutParams, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    /**
     * Stays null until layoutParams is called; bind passes it to the view as is, replacing the
     * match-parent params set in buildView.
     */
    private ConstraintLayout.LayoutParams layoutParams_ConstraintLayout_LayoutParams = null;

    /**
     * Makes the view without a layout resource and gives it match-parent width and height, which
     * stand until the first bind sets the stored params.
     */
    @Override
    public MembershipCardLoadingView buildView(ViewGroup parent) {
        MembershipCardLoadingView v = new MembershipCardLoadingView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, MembershipCardLoadingView object, final int position) {
    }

    /**
     * Calls the base bind first, then applies the stored parameters, whether or not layoutParams
     * was ever called.
     */
    @Override
    public void bind(MembershipCardLoadingView object) {
        super.bind(object);
        object.setLayoutParams(layoutParams_ConstraintLayout_LayoutParams);
    }

    @Override
    public void bind(MembershipCardLoadingView object, EpoxyModel previousModel) {
        // With no comparable previous model, fall back to a full bind so the params are applied.
        if (!(previousModel instanceof MembershipCardLoadingViewModel_)) {
            bind(object);
            return;
        }
        MembershipCardLoadingViewModel_ that = (MembershipCardLoadingViewModel_) previousModel;
        super.bind(object);
        // Only a change between null and non-null triggers a rebind: new non-null params replacing
        // older non-null params are not reapplied.
        if ((this.layoutParams_ConstraintLayout_LayoutParams == null) != (that.layoutParams_ConstraintLayout_LayoutParams == null)) {
            object.setLayoutParams(layoutParams_ConstraintLayout_LayoutParams);
        }
    }

    /**
     * Runs after bind: the bound listener sees the view first, then the view's onChanged is
     * called, on every bind.
     */
    @Override
    public void handlePostBind(MembershipCardLoadingView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.onChanged();
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public MembershipCardLoadingViewModel_ onBind(OnModelBoundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener) {
        // The mutation check runs before the field is replaced, so a rejected change leaves the
        // old listener in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs before the unbound listener is told, the reverse of the order used for
     * visibility callbacks.
     */
    @Override
    public void unbind(MembershipCardLoadingView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public MembershipCardLoadingViewModel_ onUnbind(OnModelUnboundListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the base class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MembershipCardLoadingView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     */
    @Override
    public MembershipCardLoadingViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener unchanged, then lets the base
     * class handle them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MembershipCardLoadingView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model changes.
     */
    @Override
    public MembershipCardLoadingViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MembershipCardLoadingViewModel_, MembershipCardLoadingView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ layoutParams(ConstraintLayout.LayoutParams layoutParams) {
        // Marks layoutParams as assigned before the mutation check.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.layoutParams_ConstraintLayout_LayoutParams = layoutParams;
        return this;
    }

    /**
     * Returns the stored parameters, or null when none were set or after reset.
     */
    public ConstraintLayout.LayoutParams layoutParams() {
        return layoutParams_ConstraintLayout_LayoutParams;
    }

    /**
     * Each id overload only delegates to the base class and returns this, so an id can be set in a
     * chain of this model's setters.
     */
    @Override
    public MembershipCardLoadingViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ id(Number... _epoxyIdValues) {
        super.id(_epoxyIdValues);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ id(CharSequence key1, CharSequence... _epoxyIdValues) {
        super.id(key1, _epoxyIdValues);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view comes from buildView, so any layout resource is refused with an
     * UnsupportedOperationException rather than ignored.
     */
    @Override
    public MembershipCardLoadingViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MembershipCardLoadingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MembershipCardLoadingViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Refuses for the same reason as layout: there is no layout resource to fall back on.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always spans the full row; in a grid of 3 spans this returns 3, whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 rather than a layout id, since no layout resource exists.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Clears the listeners, the assigned-attribute bits and the parameters before the base reset,
     * leaving the model as newly made.
     */
    @Override
    public MembershipCardLoadingViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.layoutParams_ConstraintLayout_LayoutParams = null;
        super.reset();
        return this;
    }

    /**
     * Same instance is equal at once; another type or a base-class mismatch is unequal before any
     * field is looked at.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MembershipCardLoadingViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MembershipCardLoadingViewModel_ that = (MembershipCardLoadingViewModel_) o;
        // Two models with different non-null listeners still compare equal here; only set versus
        // unset counts.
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
        // Parameters are compared the same way, so models holding different non-null params are
        // equal.
        if ((layoutParams_ConstraintLayout_LayoutParams == null) != (that.layoutParams_ConstraintLayout_LayoutParams == null)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the base hash and mixes in 1 or 0 for each field's presence, matching equals;
     * with all five fields set and a base hash h, the result is 31^5 times h plus
     * 31^4+31^3+31^2+31+1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (layoutParams_ConstraintLayout_LayoutParams != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the stored parameters, then the base class's own text.
     */
    @Override
    public String toString() {
        return "MembershipCardLoadingViewModel_{" +
                "layoutParams_LayoutParams=" + layoutParams_ConstraintLayout_LayoutParams +
                "}" + super.toString();
    }
}
