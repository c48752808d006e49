/*
 * Describes one full-width paragraph row for an Epoxy list, backed by a single ItemGeneric value.
 * The model creates its GenericContentParagraphView in code, and on bind hands it the stored data.
 * When rebinding over a model of the same class, it calls setData only if the data differs.
 * Optional bound, unbound and visibility listeners are kept on the model and called at the
 * matching Epoxy callbacks. equals and hashCode cover the data and whether each listener is set,
 * so Epoxy's diffing sees a change in either. Setters call onMutation before storing a value, so
 * Epoxy can check the change against the model's current state.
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

/**
 * Automatically generated file. DO NOT MODIFY
 */
public class GenericContentParagraphViewModel_ extends EpoxyModel<GenericContentParagraphView> implements GeneratedModel<GenericContentParagraphView>, GenericContentParagraphViewModelBuilder {
  private OnModelBoundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute; bit 0 is set by data(...) and cleared by reset(), and nothing
   * else in this class reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private GenericContent.Item.ItemGeneric data_ItemGeneric;

  @Override
  public GenericContentParagraphView buildView(ViewGroup parent) {
    // The view is built from the parent's context instead of inflating a layout, which is why both
    // layout methods below throw.
    GenericContentParagraphView view_ = new GenericContentParagraphView(parent.getContext());
    // Fills the parent's width, and the height follows the content.
    view_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_;
  }

  @Override
  public void bind(GenericContentParagraphView view_) {
    super.bind(view_);
    view_.setData(data_ItemGeneric);
  }

  @Override
  public void bind(GenericContentParagraphView view_, EpoxyModel previousModel) {
    // A null or differently typed previous model gives nothing to compare against, so the full
    // bind runs instead.
    if (!(previousModel instanceof GenericContentParagraphViewModel_)) {
      bind(view_);
      return;
    }
    GenericContentParagraphViewModel_ that = (GenericContentParagraphViewModel_) previousModel;
    // The base bind runs here directly, not through bind(view_), so the unconditional setData in
    // that method is skipped.
    super.bind(view_);
    // This is a null-safe inequality check. Both null skips the update. New data with old null, or
    // old data with new null, calls setData. Two non-null values call it only when equals returns
    // false.
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      view_.setData(data_ItemGeneric);
    }
  }

  @Override
  public void handlePostBind(GenericContentParagraphView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener on every post-bind, whether or not the listener is set.
    object.onChanged();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, GenericContentParagraphView view_, final int position) {
  }

  @Override
  public GenericContentParagraphViewModel_ onBind(
      OnModelBoundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener) {
    // Calls onMutation before storing the listener, like every setter here, so Epoxy sees each
    // change as it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentParagraphView view_) {
    super.unbind(view_);
    // The base unbind runs first, and the listener is called only if one was given.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_);
    }
  }

  @Override
  public GenericContentParagraphViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentParagraphView view_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_, visibilityState);
    }
    // The listener is told first, and then the base implementation handles the visibility state.
    super.onVisibilityStateChanged(visibilityState, view_);
  }

  @Override
  public GenericContentParagraphViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericContentParagraphView view_) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_);
  }

  @Override
  public GenericContentParagraphViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentParagraphViewModel_, GenericContentParagraphView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ data(GenericContent.Item.ItemGeneric data) {
    // Records that data was assigned before the mutation check and before the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_ItemGeneric = data;
    return this;
  }

  public GenericContent.Item.ItemGeneric data() {
    return data_ItemGeneric;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the paragraph fills the whole row whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public GenericContentParagraphViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ layout(int layoutRes) {
    // Only programmatic views are supported, so any layout resource is rejected with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentParagraphViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentParagraphViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }

  @Override
  public GenericContentParagraphViewModel_ reset() {
    // Clears each listener, the assigned-attribute bits and the data, then resets the base state,
    // which leaves the model as if newly constructed.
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
    if (this == o) return true;
    if (!(o instanceof GenericContentParagraphViewModel_)) return false;
    if (!super.equals(o)) return false;
    GenericContentParagraphViewModel_ that = (GenericContentParagraphViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. A new lambda in place
    // of an old one keeps the models equal, but removing a listener does not.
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
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so two models that are equal
    // always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null data value adds 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (data_ItemGeneric != null ? data_ItemGeneric.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data appears in the text, followed by the base model's own description.
    return "GenericContentParagraphViewModel_{"
        + "data_ItemGeneric=" + data_ItemGeneric
        + "}" + super.toString();
  }
}
