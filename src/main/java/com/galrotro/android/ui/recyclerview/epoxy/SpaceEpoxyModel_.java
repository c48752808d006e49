/*
 * Gives the Space model a chainable API for its pixel width and height, nullable dp width and
 * height, model id, layout and span size, plus four optional lifecycle listeners that it stores
 * and calls back. The attribute and listener setters call onMutation before writing. The id,
 * layout, span, show and hide setters forward to EpoxyModel and return this. handlePreBind and
 * handlePostBind wrap Epoxy's bind with checks that the model has not changed since it was added.
 * reset puts every generated field back to its default, and equals and hashCode compare the four
 * sizes plus whether each listener is set.
 */
package com.galrotro.android.ui.recyclerview.epoxy;

import android.widget.Space;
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
 * The model that Epoxy's processor writes for SpaceEpoxyModel: chainable setters for its attributes,
 * and equality over the attributes and over whether each listener is set.
 */
public class SpaceEpoxyModel_ extends SpaceEpoxyModel implements GeneratedModel<Space>, SpaceEpoxyModelBuilder {
    /**
     * Each listener is null until set and again after reset. It is invoked only when non-null, and
     * equals sees only whether it is set.
     */
    private OnModelBoundListener<SpaceEpoxyModel_, Space> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SpaceEpoxyModel_, Space> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, Space> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SpaceEpoxyModel_, Space> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SpaceEpoxyModel_() {
        super();
    }

    /**
     * Runs the parent addTo first, then registers the model for the debug validation that the
     * bind-time checks below use.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails the bind if the model was changed after being added to the controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Space object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls the bound listener first, then runs a second check that catches changes made during
     * bind, including any made by that listener.
     */
    @Override
    public void handlePostBind(final Space object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SpaceEpoxyModel_ onBind(OnModelBoundListener<SpaceEpoxyModel_, Space> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike the visibility callbacks, the parent's unbind runs before the listener here.
     */
    @Override
    public void unbind(Space object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SpaceEpoxyModel_ onUnbind(OnModelUnboundListener<SpaceEpoxyModel_, Space> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Calls the listener first, then the parent handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final Space object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpaceEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, Space> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the percentages and pixel sizes to the listener unchanged, before the parent sees
     * them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Space object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SpaceEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceEpoxyModel_, Space> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores a raw int, so negative layout constants pass through. onMutation runs before the
     * write.
     */
    public SpaceEpoxyModel_ width(int width) {
        onMutation();
        super.setWidth(width);
        return this;
    }

    public int width() {
        return super.getWidth();
    }

    /**
     * Follows the same pattern as width; reset sets this to WRAP_CONTENT.
     */
    public SpaceEpoxyModel_ height(int height) {
        onMutation();
        super.setHeight(height);
        return this;
    }

    public int height() {
        return super.getHeight();
    }

    /**
     * Accepts null, which is also the reset value. The int width is kept separately, and equals
     * compares both.
     */
    public SpaceEpoxyModel_ widthDp(Integer widthDp) {
        onMutation();
        super.setWidthDp(widthDp);
        return this;
    }

    public Integer widthDp() {
        return super.getWidthDp();
    }

    public SpaceEpoxyModel_ heightDp(Integer heightDp) {
        onMutation();
        super.setHeightDp(heightDp);
        return this;
    }

    public Integer heightDp() {
        return super.getHeightDp();
    }

    @Override
    public SpaceEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SpaceEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpaceEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the listeners and restores the sizes before the parent reset, so a reset model
     * carries no listeners or sizes left over from earlier use.
     */
    @Override
    public SpaceEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Restores the default pixel sizes: MATCH_PARENT (-1) for width and WRAP_CONTENT (-2) for
        // height. The dp sizes go back to null.
        super.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        super.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        super.setWidthDp(null);
        super.setHeightDp(null);
        super.reset();
        return this;
    }

    /**
     * Checks identity, type and parent state first. It then compares listener presence, the int
     * sizes with !=, and the Integer dp sizes with a null-safe equals, because != on a boxed
     * Integer would compare references.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceEpoxyModel_ that = (SpaceEpoxyModel_) o;
        // Compares presence only, so swapping one listener for another leaves the models equal.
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
        if (getWidth() != that.getWidth()) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        // Both null match, and null against a number does not. Otherwise Integer.equals compares
        // values, so two separately boxed 300s still match.
        if (getWidthDp() != null ? !getWidthDp().equals(that.getWidthDp()) : that.getWidthDp() != null) {
            return false;
        }
        if (getHeightDp() != null ? !getHeightDp().equals(that.getHeightDp()) : that.getHeightDp() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in equals order with the multiplier 31, adding 1 or 0 per listener and
     * the raw width and height. For a reset model with no listeners and parent hash h, the
     * listeners leave 923521h. Width -1 then gives 28629151h-1, and height -2 gives 887503681h-33.
     * The two null dp sizes bring it to 31^8·h-31713, all wrapping in int.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + getWidth();
        _result = 31 * _result + getHeight();
        _result = 31 * _result + (getWidthDp() != null ? getWidthDp().hashCode() : 0);
        _result = 31 * _result + (getHeightDp() != null ? getHeightDp().hashCode() : 0);
        return _result;
    }

    /**
     * Lists the four sizes but no listeners, then appends the parent's string.
     */
    @Override
    public String toString() {
        return "SpaceEpoxyModel_{" +
                "width=" + getWidth() +
                ", height=" + getHeight() +
                ", widthDp=" + getWidthDp() +
                ", heightDp=" + getHeightDp() +
                "}" + super.toString();
    }
}
