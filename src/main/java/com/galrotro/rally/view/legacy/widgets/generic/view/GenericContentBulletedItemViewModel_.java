/*
 * Epoxy model that builds a GenericContentBulletedItemView in code and hands it one
 * GenericContent.Item.ItemGeneric value. The data setter and the four listener setters each call
 * onMutation before storing their value and return this, so calls can be chained. Binding pushes
 * the data into the view, and unbinding and visibility events are passed on to whichever listeners
 * are set. equals and hashCode compare the data and only whether each listener is present, so a
 * model that differs only in which listener object it holds counts as unchanged. reset returns
 * every field to its empty state.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;

import java.util.BitSet;

public class GenericContentBulletedItemViewModel_ extends EpoxyModel<GenericContentBulletedItemView> implements GeneratedModel<GenericContentBulletedItemView>, GenericContentBulletedItemViewModelBuilder {
  /**
   * Listeners are optional and start null; equals and hashCode look only at whether each one is
   * set, not at which object it is.
   */
  private OnModelBoundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by data(...) and cleared by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public GenericContentBulletedItemView buildView(ViewGroup parent) {
    // The view is built from the parent's context, filling the parent's width and wrapping its
    // content's height; MarginLayoutParams leaves room for margins.
    GenericContentBulletedItemView v = new GenericContentBulletedItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericContentBulletedItemView object) {
    super.bind(object);
    // Passes the current data to the view, including null if data(...) was never called.
    object.setData(data_ItemGeneric);
  }

  @Override
  public void bind(GenericContentBulletedItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no data to compare against, so the view is fully
    // bound.
    if (!(previousModel instanceof GenericContentBulletedItemViewModel_)) {
      bind(object);
      return;
    }
    GenericContentBulletedItemViewModel_ that = (GenericContentBulletedItemViewModel_)previousModel;
    super.bind(object);
    // Null-safe inequality: if both values are null, setData is skipped; if only one is null, or
    // equals returns false, the view is updated.
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      object.setData(data_ItemGeneric);
    }
  }

  @Override
  public void handlePostBind(final GenericContentBulletedItemView object, int position) {
    // The bound listener runs before onChanged, so it sees the view right after its data was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public GenericContentBulletedItemViewModel_ onBind(
      OnModelBoundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener) {
    // onMutation runs before the field is changed, so the base model can check the change first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenericContentBulletedItemView object, final int position) {
  }

  @Override
  public void unbind(GenericContentBulletedItemView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericContentBulletedItemViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentBulletedItemView object) {
    // The listener is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericContentBulletedItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentBulletedItemView object) {
    // Percentages and pixel sizes are passed to the listener unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericContentBulletedItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentBulletedItemViewModel_, GenericContentBulletedItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ data(GenericContent.Item.ItemGeneric data) {
    // Marks the attribute as assigned and runs the mutation check before the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_ItemGeneric = data;
    return this;
  }

  public GenericContent.Item.ItemGeneric data() {
    return data_ItemGeneric;
  }

  /**
   * Stays null until data(...) is called; reset() sets it back to null.
   */
  private GenericContent.Item.ItemGeneric data_ItemGeneric;

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes the whole row in a grid: with spanCount 3, the item spans all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed type of 0, because getDefaultLayout throws and so gives no layout to derive a type
    // from.
    return 0;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, keeping the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentBulletedItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentBulletedItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericContentBulletedItemViewModel_ reset() {
    // Clears the listeners, the assigned-attribute bits and the data before the base model resets
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_ItemGeneric = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericContentBulletedItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericContentBulletedItemViewModel_ that = (GenericContentBulletedItemViewModel_) o;
    // Listeners match when both are null or both are set; two different non-null listeners still
    // compare equal.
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
    // Same null-safe comparison as in bind: two null values are equal.
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with equals, so equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_ItemGeneric != null ? data_ItemGeneric.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed here; the base model's text is appended after it.
    return "GenericContentBulletedItemViewModel_{" +
        "data_ItemGeneric=" + data_ItemGeneric +
        "}" + super.toString();
  }
}
