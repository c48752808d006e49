/*
 * Epoxy model for a KeylineView that is built in code, with two bound properties (faded and
 * idName) and four optional lifecycle listeners. Every setter calls onMutation before it stores a
 * value and returns this, so calls can be chained. The one-argument bind pushes both properties
 * into the view. The two-argument bind pushes only those that differ from the previous model.
 * equals and hashCode use the properties and whether each listener is present, not the listener
 * instances themselves, so the diff treats two models that hold different non-null listeners as
 * equal.
 */
package com.galrotro.android.ui.widgets;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.epoxy.GalroTroEpoxyModel;

/**
 * Model representing a {@link KeylineView}.
 */
public class KeylineViewModel_ extends GalroTroEpoxyModel<KeylineView> implements GeneratedModel<KeylineView>, KeylineViewModelBuilder {
  /**
   * A null listener means no callback. Only null versus non-null takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<KeylineViewModel_, KeylineView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KeylineViewModel_, KeylineView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KeylineViewModel_, KeylineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KeylineViewModel_, KeylineView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These defaults match the values that reset restores.
   */
  private boolean faded = false;

  private String idName = null;

  @Override
  public KeylineView buildView(ViewGroup parent) {
    KeylineView v = new KeylineView(parent.getContext());
    // Full width, height sized to the keyline's own content, with the 16dp start/end margins that
    // the view's init sets.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) v.getLayoutParams()));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KeylineView view, final int position) {
  }

  @Override
  public void bind(KeylineView view) {
    super.bind(view);
    view.setFaded(faded);
    view.setIdName(idName);
  }

  @Override
  public void bind(KeylineView view, EpoxyModel previousModel) {
    // instanceof is false for null and for other model types, so with nothing to compare against,
    // both properties are bound in full.
    if (!(previousModel instanceof KeylineViewModel_)) {
      bind(view);
      return;
    }
    KeylineViewModel_ that = (KeylineViewModel_) previousModel;
    // super.bind runs first, in the same order as the full bind.
    super.bind(view);
    if (faded != that.faded) {
      view.setFaded(faded);
    }
    // Null-safe inequality. For example, idName "a" against a previous null is pushed to the view,
    // while null against null is skipped.
    if ((idName != null ? !idName.equals(that.idName) : that.idName != null)) {
      view.setIdName(idName);
    }
  }

  @Override
  public void handlePostBind(final KeylineView object, int position) {
    // The bound listener runs first, and then the view's onChanged runs after every post-bind,
    // whether or not a listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  public KeylineViewModel_ onBind(
      OnModelBoundListener<KeylineViewModel_, KeylineView> listener) {
    // Each listener setter calls onMutation before it writes. Switching between null and non-null
    // also changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KeylineView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  public KeylineViewModel_ onUnbind(
      OnModelUnboundListener<KeylineViewModel_, KeylineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, KeylineView view) {
    // The listener is told before the base implementation handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public KeylineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeylineViewModel_, KeylineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KeylineView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public KeylineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KeylineViewModel_, KeylineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Changing faded makes the next diff-aware bind call setFaded only if the value differs from the
   * previous model.
   */
  public KeylineViewModel_ faded(boolean faded) {
    onMutation();
    this.faded = faded;
    return this;
  }

  public boolean faded() {
    return faded;
  }

  public KeylineViewModel_ idName(String idName) {
    onMutation();
    this.idName = idName;
    return this;
  }

  public String idName() {
    return idName;
  }

  /**
   * Each id overload delegates to the base model and returns this typed as KeylineViewModel_, so
   * chained calls keep this model's setters.
   */
  @Override
  public KeylineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KeylineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KeylineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KeylineViewModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public KeylineViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public KeylineViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Views come from buildView, so a layout resource id is rejected rather than stored.
   */
  @Override
  public KeylineViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KeylineViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KeylineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KeylineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KeylineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This throws for the same reason as layout, so nothing may ask this model for a default
    // layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row. For example, in a grid with 3 spans it occupies all 3,
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public KeylineViewModel_ reset() {
    // The listeners and properties go back to their field defaults before the base model resets
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    faded = false;
    idName = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KeylineViewModel_)) return false;
    if (!super.equals(o)) return false;
    KeylineViewModel_ that = (KeylineViewModel_) o;
    // Only whether each listener exists is compared, which keeps equals consistent with hashCode
    // below.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (faded != that.faded) return false;
    if ((idName != null ? !idName.equals(that.idName) : that.idName != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 before the multiply-by-31 chain continues, so equal models,
    // which have the same presence pattern, hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (faded ? 1 : 0);
    result = 31 * result + (idName != null ? idName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // With faded true and idName null, this yields "KeylineViewModel_{faded_Boolean=true,
    // idName_String=null}" followed by the base model's string.
    return "KeylineViewModel_{"
        + "faded_Boolean=" + faded
        + ", idName_String=" + idName
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
