/*
 * Wraps a GenericContentLabelView as an Epoxy list model that holds one
 * GenericContent.Item.ItemGeneric value and optional bind, unbind and visibility listeners. The
 * setters call onMutation before storing a value and return this so calls can be chained.
 * buildView creates the view in code, bind pushes the data into it, and handlePostBind then calls
 * the bound listener and view.onChanged. When Epoxy rebinds against a previous model of this same
 * type, the data is pushed only if it differs. equals and hashCode compare the data by value but
 * the listeners only by whether each one is set.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;

import java.util.BitSet;

public class GenericContentLabelViewModel_ extends EpoxyModel<GenericContentLabelView> implements GeneratedModel<GenericContentLabelView>, GenericContentLabelViewModelBuilder {
  private OnModelBoundListener<GenericContentLabelViewModel_, GenericContentLabelView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericContentLabelViewModel_, GenericContentLabelView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) has been called; reset clears it again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * The content handed to the view; it may be null, and a full bind then passes null to setData.
   */
  private GenericContent.Item.ItemGeneric data_ItemGeneric;

  public GenericContentLabelViewModel_() {
    super();
  }

  @Override
  public GenericContentLabelView buildView(ViewGroup parent) {
    Context context = parent.getContext();
    GenericContentLabelView view = new GenericContentLabelView(context);
    // Full width and content height, so each label fills its row whatever layout params the parent
    // would otherwise give.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Nothing is done before binding; all view work happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentLabelView view,
      final int position) {
  }

  @Override
  public void bind(GenericContentLabelView view) {
    super.bind(view);
    view.setData(data_ItemGeneric);
  }

  @Override
  public void bind(GenericContentLabelView view, EpoxyModel previousModel) {
    // A previous model of another type has no data field to compare, so this falls back to a full
    // bind.
    if (!(previousModel instanceof GenericContentLabelViewModel_)) {
      bind(view);
      return;
    }
    GenericContentLabelViewModel_ that = (GenericContentLabelViewModel_) previousModel;
    super.bind(view);
    // Null-safe compare: if old and new are both null, setData is skipped, but if old is null and
    // new is not, setData runs.
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      view.setData(data_ItemGeneric);
    }
  }

  @Override
  public void handlePostBind(GenericContentLabelView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // onChanged runs after the listener on every post-bind, including partial rebinds where
    // setData was skipped.
    view.onChanged();
  }

  @Override
  public GenericContentLabelViewModel_ onBind(
      OnModelBoundListener<GenericContentLabelViewModel_, GenericContentLabelView> listener) {
    // onMutation runs before the field is written so Epoxy can refuse the change while the model
    // is in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentLabelView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public GenericContentLabelViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentLabelViewModel_, GenericContentLabelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentLabelView view) {
    // The model's own listener is told first, then the base class handles the same visibility
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GenericContentLabelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentLabelView view) {
    // All four measurements are forwarded unchanged, first to the listener and then to the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GenericContentLabelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentLabelViewModel_, GenericContentLabelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ data(GenericContent.Item.ItemGeneric data) {
    // The bit is set before onMutation, so it stays set even if onMutation throws and the value is
    // never stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_ItemGeneric = data;
    return this;
  }

  public GenericContent.Item.ItemGeneric data() {
    return data_ItemGeneric;
  }

  @Override
  public GenericContentLabelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come only from buildView, so any request to use a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentLabelViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentLabelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(...): there is no default layout, because the view is always built in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning totalSpanCount means, for example, a span of 3 in a 3-column grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row
    return totalSpanCount;
  }

  @Override
  public GenericContentLabelViewModel_ reset() {
    // Every listener, the set bit and the data go back to their defaults before the base class
    // resets its own state, so the instance can be reused.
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
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericContentLabelViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericContentLabelViewModel_ that = (GenericContentLabelViewModel_) o;
    // Compared by presence only, so a model with an onBind listener never equals one without, yet
    // two models holding different listeners can be equal.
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
    // Same null-safe rule as in bind: two null data values are equal.
    if ((data_ItemGeneric != null ? !data_ItemGeneric.equals(that.data_ItemGeneric) : that.data_ItemGeneric != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models hash alike: each listener adds 1 or 0. Starting from base
    // hash h with only onBind set and null data, the result is ((((h*31+1)*31)*31)*31)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_ItemGeneric != null ? data_ItemGeneric.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data field is printed; the listeners are left out, and the base class text follows
    // the closing brace.
    return "GenericContentLabelViewModel_{"
        + "data_ItemGeneric=" + data_ItemGeneric
        + "}"
        + super.toString();
  }
}
