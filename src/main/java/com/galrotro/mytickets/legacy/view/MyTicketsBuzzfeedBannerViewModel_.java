/*
 * Describes one full-width banner row for an Epoxy list. The model builds a
 * MyTicketsBuzzfeedBannerView in code and sets its single Data attribute on the view at bind time.
 * It also forwards bind, unbind and visibility events to optional listeners. Each setter calls
 * onMutation() before it changes state, so configure the model before it is added to a controller.
 * equals and hashCode cover the data and whether each listener is set, and Epoxy's diffing relies
 * on them to decide when a row must be rebound.
 */
package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentNotice;

import java.util.BitSet;

public class MyTicketsBuzzfeedBannerViewModel_ extends EpoxyModel<MyTicketsBuzzfeedBannerView>
        implements GeneratedModel<MyTicketsBuzzfeedBannerView>, MyTicketsBuzzfeedBannerViewModelBuilder {
  private OnModelBoundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) was called; reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * The value may be null and is passed to the view as it is.
   */
  private MyTicketsBuzzfeedContentNotice.Data data_Data;

  @Override
  public MyTicketsBuzzfeedBannerView buildView(ViewGroup parent) {
    // The view is created from the parent's context. MarginLayoutParams gives a full-width row
    // whose height wraps its content and whose margins can be adjusted later.
    MyTicketsBuzzfeedBannerView v = new MyTicketsBuzzfeedBannerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MyTicketsBuzzfeedBannerView object) {
    super.bind(object);
    object.setData(data_Data);
  }

  @Override
  public void bind(MyTicketsBuzzfeedBannerView object, EpoxyModel previousModel) {
    // When the previous model has another type there is nothing to compare, so a full bind runs.
    if (!(previousModel instanceof MyTicketsBuzzfeedBannerViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedBannerViewModel_ that = (MyTicketsBuzzfeedBannerViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe comparison, so setData is called only when the value changed. For
    // example, null to null skips the call, and non-null to null calls setData(null).
    if ((data_Data != null ? !data_Data.equals(that.data_Data) : that.data_Data != null)) {
      object.setData(data_Data);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTicketsBuzzfeedBannerView object, final int position) {
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedBannerView object, int position) {
    // The bound listener runs after the view is bound and receives the position of the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ onBind(
      OnModelBoundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> listener) {
    // onMutation() runs before the assignment so that changing a model that is already added is
    // reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedBannerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTicketsBuzzfeedBannerView object) {
    // The user listener is notified before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedBannerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The view's visible fraction and pixel size are passed to the listener unchanged, then to
      // the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ data(MyTicketsBuzzfeedContentNotice.Data data) {
    // The attribute is marked as assigned before the mutation check and the store.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Data = data;
    return this;
  }

  /**
   * Returns the current data, or null if none was set or after reset().
   */
  public MyTicketsBuzzfeedContentNotice.Data data() {
    return data_Data;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ layout(int layoutRes) {
    // The view is always built in code by buildView, so a layout resource cannot be used.
    // getDefaultLayout throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedBannerViewModel_ reset() {
    // Listeners, the assigned-attribute bits and the data are cleared before the base state is
    // reset. This returns the model to an unconfigured state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedBannerViewModel_)) return false;
    if (!super.equals(o)) return false;
    MyTicketsBuzzfeedBannerViewModel_ that = (MyTicketsBuzzfeedBannerViewModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another therefore leaves two models equal and does not force a rebind.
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
    // Data equality uses Data.equals, and two null values count as equal.
    if ((data_Data != null ? !data_Data.equals(that.data_Data) : that.data_Data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the data adds its own hash.
    // Equal models therefore hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Data != null ? data_Data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed here, followed by the base model's string.
    return "MyTicketsBuzzfeedBannerViewModel_{" +
        "data_Data=" + data_Data +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the banner fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // All instances of this model report view type 0.
    return 0;
  }
}
