/*
 * Backs one full-width row of an Epoxy list with a failure view that is built in code. The model
 * holds a failure value, a view listener and optional bound, unbound and visibility callbacks.
 * Each setter reports the change through onMutation and returns the model, so calls can be
 * chained. Binding pushes the listener and the failure into the view. When the view is rebound
 * against an earlier model of the same class, only the values that changed are pushed. Checks
 * before and after binding fail if the model was changed after it was added or during the bind,
 * and unbind clears the view's listener.
 */
package com.galrotro.android.epoxy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain;

/**
 * Model for a GalroTroApiFailureFullSpanView built in code; it always spans the full row. Equality
 * covers the failure by value and the listeners only by whether they are set.
 */
public class GalroTroApiFailureFullSpanViewModel_ extends EpoxyModel<GalroTroApiFailureFullSpanView> implements GeneratedModel<GalroTroApiFailureFullSpanView>, GalroTroApiFailureFullSpanViewModelBuilder {
    /**
     * These four callbacks count in equals and hashCode only as set or unset, so replacing one
     * non-null callback with another does not change the model's identity.
     */
    private OnModelBoundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The listener counts only as present or absent, both in equality and in the rebind diff. The
     * failure below is compared by value.
     */
    private GalroTroApiFailureFullSpanView.Listener listener_Listener = null;
    private GalroTroApiFailureDomain.Failure domainFailure_Failure = null;

    @Override
    public GalroTroApiFailureFullSpanView buildView(ViewGroup parent) {
        // The view is created from the parent's context. Its width is MATCH_PARENT, so it fills
        // the row that getSpanSize gives it, and its height wraps the content.
        GalroTroApiFailureFullSpanView view = new GalroTroApiFailureFullSpanView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GalroTroApiFailureFullSpanView object, final int position) {
        // Epoxy compares the current hashCode with the one taken when the model was added and
        // fails with this message on a mismatch. Only changes that hashCode sees are caught.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(GalroTroApiFailureFullSpanView object) {
        // A full bind sets both values every time, nulls included, so a recycled view never keeps
        // the values of an earlier model.
        super.bind(object);
        object.setListener(listener_Listener);
        object.setDomainFailure(domainFailure_Failure);
    }

    @Override
    public void bind(GalroTroApiFailureFullSpanView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof GalroTroApiFailureFullSpanViewModel_)) {
            bind(object);
            return;
        }
        GalroTroApiFailureFullSpanViewModel_ that = (GalroTroApiFailureFullSpanViewModel_) previousModel;
        super.bind(object);
        // The listener is pushed only when it goes from set to unset or back, which matches how
        // equality treats it.
        if ((listener_Listener == null) != (that.listener_Listener == null)) {
            object.setListener(listener_Listener);
        }
        // This is a null-aware equals test. If both failures are null, nothing is pushed. If the
        // new failure is null and the old one is set, the view gets null.
        if (domainFailure_Failure != null ? !domainFailure_Failure.equals(that.domainFailure_Failure) : that.domainFailure_Failure != null) {
            object.setDomainFailure(domainFailure_Failure);
        }
    }

    @Override
    public void handlePostBind(final GalroTroApiFailureFullSpanView object, int position) {
        // The bound callback runs before the second validation, so a change it makes to the model
        // is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // onChanged runs last, after both setters, on the full path and on the diff path alike.
        object.onChanged();
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ onBind(OnModelBoundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener) {
        // onMutation runs before the field changes, so Epoxy can reject a change to a model that
        // is already in a controller. The other setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(GalroTroApiFailureFullSpanView object) {
        // The base unbind runs first and then the unbound callback. After that the listener is
        // detached from the view, while the failure stays set on it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setListener(null);
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ onUnbind(OnModelUnboundListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GalroTroApiFailureFullSpanView object) {
        // The model's own callback is notified before the base class handles the visibility state.
        // onVisibilityChanged below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GalroTroApiFailureFullSpanView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GalroTroApiFailureFullSpanViewModel_, GalroTroApiFailureFullSpanView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ listener(GalroTroApiFailureFullSpanView.Listener listener) {
        onMutation();
        this.listener_Listener = listener;
        return this;
    }

    public GalroTroApiFailureFullSpanView.Listener listener() {
        return listener_Listener;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ domainFailure(GalroTroApiFailureDomain.Failure domainFailure) {
        onMutation();
        this.domainFailure_Failure = domainFailure;
        return this;
    }

    public GalroTroApiFailureDomain.Failure domainFailure() {
        return domainFailure_Failure;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always takes every span: in a three-span grid it returns 3 whatever the
        // position or the item count.
        return totalSpanCount;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(long id) {
        // Each id overload hands the work to the base class and returns this model's own type, so
        // chained calls keep access to this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ layout(int layoutRes) {
        // No layout resource can be applied, because the view comes only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // It throws for the same reason as layout(int). Any path that asks for a layout id fails
        // here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GalroTroApiFailureFullSpanViewModel_ reset() {
        // The model's own fields are cleared before the base reset, so a reused model starts with
        // no callbacks, no listener and no failure.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        listener_Listener = null;
        domainFailure_Failure = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GalroTroApiFailureFullSpanViewModel_)) return false;
        // The base class's equality is checked first. A model that differs there is unequal
        // whatever its own fields hold.
        if (!super.equals(o)) return false;
        GalroTroApiFailureFullSpanViewModel_ that = (GalroTroApiFailureFullSpanViewModel_) o;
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
        if ((listener_Listener == null) != (that.listener_Listener == null)) {
            return false;
        }
        if (domainFailure_Failure != null ? !domainFailure_Failure.equals(that.domainFailure_Failure) : that.domainFailure_Failure != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback adds 1 or 0, which keeps hashCode consistent with equals. For example, two
        // models that differ only in which non-null bound callback they hold get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener_Listener != null ? 1 : 0);
        // The failure adds its own hash, or 0 when it is null, so models with equal failures get
        // equal hashes.
        result = 31 * result + (domainFailure_Failure != null ? domainFailure_Failure.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the listener and the failure are printed, followed by the base class's text. The
        // four callbacks are left out.
        return "GalroTroApiFailureFullSpanViewModel_{" +
                "listener_Listener=" + listener_Listener +
                ", domainFailure_Failure=" + domainFailure_Failure +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // The model returns 0 rather than a layout id, since it has no layout: both layout(int)
        // and getDefaultLayout throw.
        return 0;
    }
}
