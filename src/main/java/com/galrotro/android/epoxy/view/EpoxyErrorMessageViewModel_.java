/*
 * Holds the data of one EpoxyErrorMessageView row and applies it to the view built in code.
 * Setters call onMutation and return the model for chaining, and addTo requires the error text
 * once the model joins a controller. Binding writes the text, and when given a previous model of
 * this type it writes only a changed text; handlePostBind then calls the bound listener and the
 * view's onChanged. Equality and hashCode compare the text by value but the four listeners only by
 * presence, so replacing one set listener with another does not count as a change.
 */
package com.galrotro.android.epoxy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for an EpoxyErrorMessageView built in code. The error text is required: adding the model
 * to a controller without it fails. Equality covers the text by value and the listeners only by
 * whether they are set.
 */
public class EpoxyErrorMessageViewModel_ extends EpoxyModel<EpoxyErrorMessageView> implements GeneratedModel<EpoxyErrorMessageView>, EpoxyErrorMessageViewModelBuilder {
    /**
     * The four listener fields are optional; null means no callback, and each is called from its
     * matching lifecycle method below.
     */
    private OnModelBoundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Required text; null until errorText is called and again after reset.
     */
    private String errorText_String = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the text is checked, so a model without text throws only after
        // the add has run.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (errorText_String == null) {
            throw new IllegalStateException("A value is required for setErrorText");
        }
    }

    @Override
    public EpoxyErrorMessageView buildView(ViewGroup parent) {
        EpoxyErrorMessageView view = new EpoxyErrorMessageView(parent.getContext());
        // Fills the parent's width and wraps its content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyErrorMessageView object, final int position) {
        // Fails with this message at this position if the model's state differs from the one
        // recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EpoxyErrorMessageView object) {
        super.bind(object);
        object.setErrorText(errorText_String);
    }

    @Override
    public void bind(EpoxyErrorMessageView object, EpoxyModel previousModel) {
        // Any other previous model, or null, falls back to a full bind.
        if (!(previousModel instanceof EpoxyErrorMessageViewModel_)) {
            bind(object);
            return;
        }
        EpoxyErrorMessageViewModel_ that = (EpoxyErrorMessageViewModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: previous "Timeout" and current "Timeout" skips setErrorText;
        // previous null and current "Timeout" sets it; both null skips it.
        if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
            object.setErrorText(errorText_String);
        }
    }

    @Override
    public void handlePostBind(final EpoxyErrorMessageView object, int position) {
        // The bound listener runs before the validation below, so a listener that changes the
        // model is reported at this position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every bind path, once the text is on the view.
        object.onChanged();
    }

    @Override
    public EpoxyErrorMessageViewModel_ onBind(OnModelBoundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener) {
        // Each setter calls onMutation before writing its field.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(EpoxyErrorMessageView object) {
        super.unbind(object);
        // The unbound listener runs after the base unbind has finished.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyErrorMessageViewModel_ onUnbind(OnModelUnboundListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyErrorMessageView object) {
        // The listener hears the change before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyErrorMessageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyErrorMessageView object) {
        // Same order as the state listener: the listener first, then the base model.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpoxyErrorMessageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyErrorMessageViewModel_, EpoxyErrorMessageView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * <i>Required.</i>
     */
    @Override
    public EpoxyErrorMessageViewModel_ errorText(String errorText) {
        // A null here throws IllegalArgumentException at once, unlike addTo's
        // IllegalStateException for a text that was never set.
        if (errorText == null) {
            throw new IllegalArgumentException("errorText cannot be null");
        }
        onMutation();
        this.errorText_String = errorText;
        return this;
    }

    /**
     * Returns null while no text is set.
     */
    public String errorText() {
        return errorText_String;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ layout(int layoutRes) {
        // Views here are built in buildView, so a layout resource is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyErrorMessageViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyErrorMessageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Also thrown for the default layout, for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyErrorMessageViewModel_ reset() {
        // Clears every listener and the text, so a reset model fails addTo until errorText is
        // called again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        errorText_String = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpoxyErrorMessageViewModel_)) return false;
        // The base model's fields, such as the id, must match before this class's fields are
        // compared.
        if (!super.equals(o)) return false;
        EpoxyErrorMessageViewModel_ that = (EpoxyErrorMessageViewModel_) o;
        // Only whether each listener is set is compared, not which listener it is.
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
        if (errorText_String != null ? !errorText_String.equals(that.errorText_String) : that.errorText_String != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 at its step: with only the bound listener set and no text, the
        // base hash h becomes ((((h*31+1)*31)*31)*31)*31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null text adds 0, matching equals, which treats two null texts as equal.
        result = 31 * result + (errorText_String != null ? errorText_String.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the text, followed by the base model's own string.
        return "EpoxyErrorMessageViewModel_{" +
                "errorText_String=" + errorText_String +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
