/*
 * Describes one full-width spacer row for an Epoxy list and builds GenericListSpacerView in code.
 * idName is pushed to the view on bind. When the row is rebound over a previous model of this
 * class, idName is pushed only if it changed. Listeners for bind, unbind and visibility are stored
 * through builder calls and fired from the matching callbacks. Equality and hashing look at idName
 * and at which listeners are set, so Epoxy can tell when a row needs rebinding.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a GenericListSpacerView built in code rather than from a layout resource; the
 * only data it carries is idName, plus optional lifecycle listeners.
 */
public class GenericListSpacerViewModel_ extends EpoxyModel<GenericListSpacerView> implements GeneratedModel<GenericListSpacerView>, GenericListSpacerViewModelBuilder {
  /**
   * Each listener is null until its builder method sets it, and a null listener is skipped when
   * its event fires.
   */
  private OnModelBoundListener<GenericListSpacerViewModel_, GenericListSpacerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericListSpacerViewModel_, GenericListSpacerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to GenericListSpacerView.setIdName on bind; it is null until idName(String) sets it and
   * null again after reset.
   */
  private String idName_String = null;

  public GenericListSpacerViewModel_() {
    super();
  }

  @Override
  public GenericListSpacerView buildView(ViewGroup parent) {
      GenericListSpacerView genericListSpacerView = new GenericListSpacerView(parent.getContext());
      // The spacer spans the parent's width and takes its height from its own measurement.
      genericListSpacerView.setLayoutParams( new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return genericListSpacerView;
  }

  @Override
  public void bind(GenericListSpacerView object) {
    super.bind(object);
    object.setIdName(idName_String);
  }

  @Override
  public void bind(GenericListSpacerView object, EpoxyModel previousModel) {
    // A previous model of another class can't be compared field by field, so the view gets a full
    // bind instead.
    if (!(previousModel instanceof GenericListSpacerViewModel_)) {
      bind(object);
      return;
    }
    GenericListSpacerViewModel_ that = (GenericListSpacerViewModel_) previousModel;
    super.bind(object);
    // Pushes idName only when it differs from the previous model's value: "a" over "a" or null
    // over null skips setIdName, while "a" over null or null over "a" calls it.
    if (idName_String != null ? !idName_String.equals(that.idName_String) : that.idName_String != null) {
      object.setIdName(idName_String);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenericListSpacerView object, final int position) {
  }

  @Override
  public void handlePostBind(final GenericListSpacerView object, int position) {
    // Runs the bound listener, if any, before calling onChanged on the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public GenericListSpacerViewModel_ onBind(
      OnModelBoundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener) {
    // onMutation runs before each listener or idName change so the base model can check that the
    // change is allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericListSpacerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericListSpacerViewModel_ onUnbind(
      OnModelUnboundListener<GenericListSpacerViewModel_, GenericListSpacerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericListSpacerView object) {
    // The listener hears about a visibility change before the base model handles it, and only when
    // a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericListSpacerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericListSpacerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericListSpacerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericListSpacerViewModel_, GenericListSpacerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ idName(String idName) {
    onMutation();
    this.idName_String = idName;
    return this;
  }

  public String idName() {
    return idName_String;
  }

  /**
   * The id overloads only forward to the base model and return this, so they chain with the other
   * builder calls.
   */
  @Override
  public GenericListSpacerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ id(Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  /**
   * This model builds its view in code, so setting a layout resource always throws.
   */
  @Override
  public GenericListSpacerViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericListSpacerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericListSpacerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The spacer always takes the whole row: in a grid of 3 spans it gets all 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout to fall back to, so asking for a default one throws as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericListSpacerViewModel_ reset() {
    // Clears every listener and idName before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    idName_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericListSpacerViewModel_)) return false;
    if (!super.equals(o)) return false;
    GenericListSpacerViewModel_ that = (GenericListSpacerViewModel_) o;
    // Listeners count only by whether they are set, not by which instance. Two models with
    // different non-null bound listeners and the same idName are equal, while a model with a
    // listener and one without are not.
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
    // idName is compared null-safely, the same way bind decides whether to push it.
    if (idName_String != null ? !idName_String.equals(that.idName_String) : that.idName_String != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0, since this model has no layout id to use as its view type.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 and each missing one adds 0, which matches equals comparing only
    // whether listeners are set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (idName_String != null ? idName_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists idName, then appends the base model's own string.
    return "GenericListSpacerViewModel_{" +
        "idName_String=" + idName_String +
        "}" + super.toString();
  }
}
