/*
 * An Epoxy model that creates a full-width GenericContentHeadlineView in code, pushes one
 * ItemGeneric value into it on bind, and forwards bind, unbind and visibility events to optional
 * listeners. Callers chain the data, id and listener setters, and each setter reports the change
 * through onMutation before storing it. Epoxy then calls bind, or the diffing bind that is given
 * the previous model, and afterwards handlePostBind, which notifies the bound listener and calls
 * onChanged on the view. equals and hashCode cover the data and whether each listener is present,
 * and this lets the adapter tell when a rebind is needed.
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

public class GenericContentHeadlineViewModel_ extends EpoxyModel<GenericContentHeadlineView> implements GeneratedModel<GenericContentHeadlineView>, GenericContentHeadlineViewModelBuilder {
  /**
   * The four listener fields below are compared only as null or not null in equals and hashCode,
   * so replacing one non-null listener with another does not make the model count as changed.
   */
  private OnModelBoundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set when data(...) is called and cleared by reset, which records whether the data
   * attribute was assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private GenericContent.Item.ItemGeneric data;

  @Override
  public GenericContentHeadlineView buildView(ViewGroup parent) {
    GenericContentHeadlineView v = new GenericContentHeadlineView(parent.getContext());
    // The view spans the parent's width and is as tall as its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericContentHeadlineView object) {
    super.bind(object);
    // The stored data is passed through even when it is null.
    object.setData(data);
  }

  @Override
  public void bind(GenericContentHeadlineView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof GenericContentHeadlineViewModel_)) {
      bind(object);
      return;
    }
    GenericContentHeadlineViewModel_ that = (GenericContentHeadlineViewModel_) previousModel;
    super.bind(object);
    // setData runs only when the data changed. If both values are null it is skipped, if one is
    // null it runs, and otherwise equals decides.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentHeadlineView newView, final int position) {
  }

  @Override
  public void handlePostBind(final GenericContentHeadlineView object, int position) {
    // The bound listener sees the view before onChanged runs on it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public GenericContentHeadlineViewModel_ onBind(
      OnModelBoundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> listener) {
    // onMutation is called before each listener or attribute field is written so that Epoxy can
    // check the model may still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentHeadlineView object) {
    // Base unbind work happens first, and the unbind listener is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericContentHeadlineViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentHeadlineView object) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericContentHeadlineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericContentHeadlineView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericContentHeadlineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentHeadlineViewModel_, GenericContentHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ data(GenericContent.Item.ItemGeneric data) {
    // Marks the data attribute as assigned before the change is reported and stored, and returns
    // this for chaining.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public GenericContent.Item.ItemGeneric data() {
    return data;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentHeadlineViewModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always fills a whole grid row. With 3 columns, for example, it returns a span of 3
    // at any position.
    return totalSpanCount;
  }

  @Override
  public GenericContentHeadlineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentHeadlineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericContentHeadlineViewModel_ reset() {
    // Clears every listener, the assigned bit and the data, then lets the base class reset its own
    // state, so the model can be filled again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericContentHeadlineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericContentHeadlineViewModel_ that = (GenericContentHeadlineViewModel_) o;
    // Each listener is compared only by whether it is present. The data is compared by value after
    // the base fields match.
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
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = super.hashCode();
    // Each listener adds 1 or 0, which matches equals: two models with different non-null
    // listeners of one kind get the same contribution.
    hashCode = 31 * hashCode + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    hashCode = 31 * hashCode + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    hashCode = 31 * hashCode + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    hashCode = 31 * hashCode + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    hashCode = 31 * hashCode + (data != null ? data.hashCode() : 0);
    return hashCode;
  }

  @Override
  public String toString() {
    // Only the data is printed, followed by the base model's string.
    return "GenericContentHeadlineViewModel_{" +
        "data_ItemGeneric=" + data +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a constant view type instead of one taken from a layout resource, since this model
    // has none.
    return 0;
  }
}
