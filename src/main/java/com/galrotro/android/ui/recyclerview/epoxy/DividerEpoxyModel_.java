/*
 * Gives the Divider model a chainable API for its margin rectangle, model id, layout and span
 * size, plus four optional lifecycle listeners that it stores and calls back. The margin and
 * listener setters call onMutation before writing. The id, layout, span, show and hide setters
 * forward to EpoxyModel and return this, so chains keep the concrete type. handlePreBind and
 * handlePostBind wrap Epoxy's bind with checks that the model has not changed since it was added,
 * and the bound listener fires before the second check. equals and hashCode cover the parent's
 * state, the margins, and only whether each listener is set.
 */
package com.galrotro.android.ui.recyclerview.epoxy;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The model that Epoxy's processor writes for DividerEpoxyModel: chainable setters for its attributes,
 * and equality over the attributes and over whether each listener is set.
 */
public class DividerEpoxyModel_ extends DividerEpoxyModel implements GeneratedModel<View>, DividerEpoxyModelBuilder {
    /**
     * Listeners start null and go back to null on reset. Each one is called only when it is
     * non-null, and equality looks only at whether it is set, never at which listener it is.
     */
    private OnModelBoundListener<DividerEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DividerEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DividerEpoxyModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DividerEpoxyModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public DividerEpoxyModel_() {
        super();
    }

    /**
     * Adds the model through the parent first, then registers it for Epoxy's debug validation,
     * which the bind-time validateStateHasNotChangedSinceAdded calls below depend on.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Before binding, checks that nothing changed since the model was added. The message names
     * that window, so a failure points at code that edited the model after adding it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first, so the check after it also catches any change made during
     * bind, including one made inside that listener.
     */
    @Override
    public void handlePostBind(final View object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DividerEpoxyModel_ onBind(OnModelBoundListener<DividerEpoxyModel_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs before the unbound listener, so the listener is called after the
     * model's own unbind work on the view.
     */
    @Override
    public void unbind(View object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DividerEpoxyModel_ onUnbind(OnModelUnboundListener<DividerEpoxyModel_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Here the listener runs before the parent's handler, which is the reverse of the order in
     * unbind.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DividerEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerEpoxyModel_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Uses the same order as the state callback: the listener first, with the raw percentages and
     * pixel sizes, then the parent.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final View object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DividerEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DividerEpoxyModel_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * onMutation runs before setMargins, so Epoxy's mutation check happens while the old value is
     * still in place. Null is not rejected here, and equals and hashCode both handle a null
     * margin.
     */
    public DividerEpoxyModel_ margins(Rect margins) {
        onMutation();
        super.setMargins(margins);
        return this;
    }

    /**
     * Reads through getMargins, the same value that equals, hashCode and toString use.
     */
    public Rect margins() {
        return super.getMargins();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only call the EpoxyModel version
     * and return this, so a chain keeps the DividerEpoxyModel_ type. Unlike the attribute setters,
     * they do not call onMutation here.
     */
    @Override
    public DividerEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DividerEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DividerEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DividerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DividerEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DividerEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DividerEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DividerEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DividerEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DividerEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the four listeners and sets margins to a new Rect with all edges zero, rather than
     * null, before the parent reset. A reset model therefore equals one with a zero Rect, not one
     * with null margins.
     */
    @Override
    public DividerEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setMargins(new Rect());
        super.reset();
        return this;
    }

    /**
     * Checks in order: identity, then type, then the parent's fields, then the generated fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DividerEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerEpoxyModel_ that = (DividerEpoxyModel_) o;
        // Listeners are compared by presence only. Two models whose bound listeners are different
        // lambdas still match, so replacing one listener with another does not count as a change.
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
        // Compares margins null-safely: both null match, one null does not, and otherwise
        // Rect.equals compares the four edges.
        if (getMargins() != null ? !getMargins().equals(that.getMargins()) : that.getMargins() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds in each field with the multiplier 31, in the same order as equals; a set listener adds
     * 1 and an unset one adds 0. With parent hash h and only the bound listener set, the steps
     * give 31h+1, 961h+31, 29791h+961, 923521h+29791, then 28629151h+923521 plus the margins hash,
     * all wrapping in int.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getMargins() != null ? getMargins().hashCode() : 0);
        return _result;
    }

    /**
     * Lists only the margins, leaving out the listeners, and appends the parent's string after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "DividerEpoxyModel_{" +
                "margins=" + getMargins() +
                "}" + super.toString();
    }
}
