package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

import java.util.BitSet;

public class MyTicketsBuzzfeedListVerticalHeaderViewModel_ extends EpoxyModel<MyTicketsBuzzfeedListVerticalHeaderView> implements GeneratedModel<MyTicketsBuzzfeedListVerticalHeaderView>, MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder {
  private OnModelBoundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were set. Only bit 0 is ever set, by data(); listener() does not mark
   * a bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private MyTicketsBuzzfeedContentList data_MyTicketsBuzzfeedContentList;

  /**
   * Null until listener() is called. bind() passes it to the view as is, null included.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  public MyTicketsBuzzfeedListVerticalHeaderViewModel_() {
    super();
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderView buildView(ViewGroup parent) {
    MyTicketsBuzzfeedListVerticalHeaderView myTicketsBuzzfeedListVerticalHeaderView = new MyTicketsBuzzfeedListVerticalHeaderView(parent.getContext());
    // Full parent width and content height. The view is built in code, so these params stand in
    // for what a layout file would give.
    myTicketsBuzzfeedListVerticalHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return myTicketsBuzzfeedListVerticalHeaderView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTicketsBuzzfeedListVerticalHeaderView object, final int position) {
  }

  @Override
  public void bind(final MyTicketsBuzzfeedListVerticalHeaderView object) {
    super.bind(object);
    object.setData(data_MyTicketsBuzzfeedContentList);
    object.setListener(listener_Listener);
  }

  @Override
  public void bind(final MyTicketsBuzzfeedListVerticalHeaderView object,
      EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so every attribute is
    // bound.
    if (!(previousModel instanceof MyTicketsBuzzfeedListVerticalHeaderViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedListVerticalHeaderViewModel_ that = (MyTicketsBuzzfeedListVerticalHeaderViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison. setData runs only when the new data differs by equals() from the
    // previous model's, including a change to or from null.
    if (data_MyTicketsBuzzfeedContentList != null ? !data_MyTicketsBuzzfeedContentList.equals(that.data_MyTicketsBuzzfeedContentList) : that.data_MyTicketsBuzzfeedContentList != null) {
      object.setData(data_MyTicketsBuzzfeedContentList);
    }
    // Listeners are compared only by whether they are null. Swapping one non-null listener for
    // another does not call setListener, so the view keeps the earlier instance.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedListVerticalHeaderView object,
      int position) {
    // The bound listener runs first. onChanged() on the view follows, after all setters from bind
    // have been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ onBind(
      OnModelBoundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener) {
    // onMutation() runs before the field changes so Epoxy can reject edits to a model it is
    // already tracking. Every setter here keeps that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedListVerticalHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener so a recycled view does not keep calling into the previous owner. Data
    // is left on the view.
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTicketsBuzzfeedListVerticalHeaderView object) {
    // The per-model listener is called before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedListVerticalHeaderView object) {
    // Same order as the state callback: the model's listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedListVerticalHeaderViewModel_, MyTicketsBuzzfeedListVerticalHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ data(
      MyTicketsBuzzfeedContentList data) {
    // Marks data as assigned before the mutation check and the write.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_MyTicketsBuzzfeedContentList = data;
    return this;
  }

  public MyTicketsBuzzfeedContentList data() {
    return data_MyTicketsBuzzfeedContentList;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ listener(
      MyTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(CharSequence key1,
      CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ id(CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ layout(int layoutRes) {
    // This view is created in buildView(), so a layout resource id cannot be used. Calling this
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws for the same reason as layout(). The view type comes from getViewType()
    // instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedListVerticalHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Returns the model to its unset state: all listeners, assigned bits and attributes are
    // cleared before the base reset.
    assignedAttributes_epoxyGeneratedModel.clear();
    data_MyTicketsBuzzfeedContentList = null;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedListVerticalHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    MyTicketsBuzzfeedListVerticalHeaderViewModel_ that = (MyTicketsBuzzfeedListVerticalHeaderViewModel_) o;
    // Callback listeners count only by whether they are null. Models with different non-null
    // lambdas compare equal, so replacing a callback alone does not make Epoxy see a change.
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
    // Data is the only attribute compared by value.
    if (data_MyTicketsBuzzfeedContentList != null ? !data_MyTicketsBuzzfeedContentList.equals(that.data_MyTicketsBuzzfeedContentList) : that.data_MyTicketsBuzzfeedContentList != null) {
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
    // Mirrors equals(): listeners add only 1 or 0, and data adds its own hash. For example, with
    // only data set, the listener steps add 31*r+0 each time and the data hash is folded in last
    // but one.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_MyTicketsBuzzfeedContentList != null ? data_MyTicketsBuzzfeedContentList.hashCode() : 0);
    result = 31 * result + (listener_Listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "MyTicketsBuzzfeedListVerticalHeaderViewModel_{"
        + "data_MyTicketsBuzzfeedContentList=" + data_MyTicketsBuzzfeedContentList
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, because getDefaultLayout() cannot be used.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, so in a grid of 3 spans the header takes all 3.
    return totalSpanCount;
  }
}
