/*
 * Builds and binds a full-width WeatherAttributionView row for an Epoxy list, carrying one view
 * Listener plus optional bind, unbind and visibility callbacks. Setters call onMutation() before
 * storing a value. Binding copies the Listener into the view, and unbinding runs the unbind
 * callback and then clears the view's Listener. equals and hashCode check only whether each
 * callback is set, so diffing treats two models with different non-null listeners as equal. The
 * view is always created in code, and both layout-resource paths throw.
 */
package com.galrotro.rally.view.legacy.widgets.weather;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WeatherAttributionViewModel_ extends EpoxyModel<WeatherAttributionView> implements GeneratedModel<WeatherAttributionView>, WeatherAttributionViewModelBuilder {
  /**
   * Optional hooks set through the builder methods below; each stays null until set and is cleared
   * by reset().
   */
  private OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listener handed to the view on bind; it is null until listener(...) is called, and unbind()
   * writes null to the view in its place.
   */
  private com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionView.Listener listener_Listener = null;

  @Override
  public WeatherAttributionView buildView(ViewGroup parent) {
    // The view is constructed directly from the parent's context, so no layout inflation is
    // involved.
    WeatherAttributionView v = new WeatherAttributionView(parent.getContext());
    // Width fills the parent and height follows the content; margin layout params let the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(WeatherAttributionView object) {
    // The base bind runs first, and then the stored Listener, which may be null, is pushed into
    // the view.
    super.bind(object);
    object.setListener(listener_Listener);
  }

  @Override
  public void bind(WeatherAttributionView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof WeatherAttributionViewModel_)) {
      bind(object);
      return;
    }
    WeatherAttributionViewModel_ that = (WeatherAttributionViewModel_) previousModel;
    super.bind(object);
    // The Listener is set again only when its presence changes, from null to set or from set to
    // null. Swapping one non-null Listener for another leaves the view's current one in place,
    // which matches how equals compares it.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final WeatherAttributionView object, int position) {
    // Runs after binding with the adapter position, and only if an onBind callback was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WeatherAttributionViewModel_ onBind(
      OnModelBoundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    // onMutation() runs before the write so Epoxy can refuse changes to a model that a controller
    // already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeatherAttributionView object) {
    // The unbind callback sees the view while its Listener is still attached; the Listener is
    // cleared afterwards so a recycled view keeps no reference to it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public WeatherAttributionViewModel_ onUnbind(
      OnModelUnboundListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherAttributionView view) {
    // The registered callback is told about the state first, and the base handling runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WeatherAttributionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeatherAttributionView view) {
    // Passes the visible fractions and pixel sizes unchanged to the callback before the base
    // handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public WeatherAttributionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherAttributionViewModel_, WeatherAttributionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ listener(
      com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionView.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  /**
   * No-argument overload that returns the stored Listener without calling onMutation().
   */
  public com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionView.Listener listener(
      ) {
    return listener_Listener;
  }

  /**
   * Each id overload delegates to the base model's id and returns this concrete type, so chained
   * calls keep access to listener(...) and the callback setters.
   */
  @Override
  public WeatherAttributionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(Number... hashCodes) {
    super.id(hashCodes);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come only from buildView, so a layout resource id has no use here and any call fails.
   */
  @Override
  public WeatherAttributionViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WeatherAttributionViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherAttributionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The base class's default-layout path would need a resource, which programmatic views do not
    // have, so it fails the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public WeatherAttributionViewModel_ reset() {
    // All five stored values return to null before the base reset, so a reused model starts with
    // no callbacks and no Listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width: in a grid of 3 spans it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WeatherAttributionViewModel_)) {
      return false;
    }
    // Base fields such as the id are compared first; after that, only whether each callback is
    // present matters, not which object it is.
    if (!super.equals(o)) {
      return false;
    }
    WeatherAttributionViewModel_ that = (WeatherAttributionViewModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, folded in with factor 31. For a base hash h with only the
    // Listener set, the result is 31^5·h + 1, and int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the Listener is printed here, followed by the base model's own text.
    return "WeatherAttributionViewModel_{"
        + "listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  /**
   * Left empty, so nothing is prepared on the holder before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, WeatherAttributionView object, int position) {
  }
}
