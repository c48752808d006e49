/*
 * Defines the Epoxy model that shows a MyTicketsBuzzfeedInvalidView in a list and hands it a
 * MyTicketsEpoxyTransformer.Listener. The model builds the view in code at full width, pushes the
 * listener into it on bind, and clears it on unbind. Four optional lifecycle callbacks (bound,
 * unbound, visibility state, visibility change) are stored beside the listener and fired from
 * Epoxy's hooks. Every setter calls onMutation before it writes, so Epoxy can reject changes made
 * after the model is in a built list. Equality and hashing look only at whether each callback is
 * set, not at which object it is.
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
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

public class MyTicketsBuzzfeedInvalidViewModel_ extends EpoxyModel<MyTicketsBuzzfeedInvalidView> implements GeneratedModel<MyTicketsBuzzfeedInvalidView>, MyTicketsBuzzfeedInvalidViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is skipped while null.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The one property passed to the view; null means the view gets no listener.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public MyTicketsBuzzfeedInvalidView buildView(ViewGroup parent) {
    MyTicketsBuzzfeedInvalidView view = new MyTicketsBuzzfeedInvalidView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the row span the list and be as tall as
    // its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(MyTicketsBuzzfeedInvalidView view) {
    super.bind(view);
    // super.bind runs first so base Epoxy binding happens before the view receives the listener.
    view.setListener(listener_Listener);
  }

  @Override
  public void bind(MyTicketsBuzzfeedInvalidView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so a full bind is done.
    if (!(previousModel instanceof MyTicketsBuzzfeedInvalidViewModel_)) {
      bind(view);
      return;
    }
    MyTicketsBuzzfeedInvalidViewModel_ that = (MyTicketsBuzzfeedInvalidViewModel_) previousModel;
    super.bind(view);
    // Only a change between set and unset calls setListener; when both models hold a non-null
    // listener the view keeps the one it was given before.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      view.setListener(listener_Listener);
    }
  }

  /**
   * Nothing is done before binding; the bound callback is fired only after binding, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTicketsBuzzfeedInvalidView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedInvalidView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public MyTicketsBuzzfeedInvalidViewModel_ onBind(
      OnModelBoundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener) {
    // onMutation comes before the write so a model already placed in a built list is not changed
    // silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedInvalidView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after super.unbind and the unbound callback, so the recycled view keeps no reference to
    // this model's listener.
    object.setListener(null);
  }

  public MyTicketsBuzzfeedInvalidViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTicketsBuzzfeedInvalidView object) {
    // The user callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MyTicketsBuzzfeedInvalidViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedInvalidView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MyTicketsBuzzfeedInvalidViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MyTicketsBuzzfeedInvalidViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener) {
    // Setting null here makes bind pass null to the view and makes the model unequal to one whose
    // listener is set.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 3-span grid this returns 3 and the row is full width.
    return totalSpanCount;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(long id) {
    // Each id overload only forwards to EpoxyModel and returns this typed model so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so any layout resource is refused with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback overrideCallback) {
    super.spanSizeOverride(overrideCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Like layout, there is no default layout id; getViewType returns 0 instead of reading one
    // from here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedInvalidViewModel_ reset() {
    // All five fields go back to null before super.reset, so a reused model carries no callbacks
    // or listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyTicketsBuzzfeedInvalidViewModel_)) {
      return false;
    }
    // super.equals compares the base Epoxy state first; the fields below are compared only by
    // whether they are null.
    if (!super.equals(o)) {
      return false;
    }
    MyTicketsBuzzfeedInvalidViewModel_ that = (MyTicketsBuzzfeedInvalidViewModel_) o;
    // Two models with different non-null callbacks count as equal here, so swapping one callback
    // for another does not make the model differ.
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
    // Each field adds 1 or 0 by nullness; with base hash h and only the listener set, the result
    // is 31^5 * h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the listener is printed; the four callbacks are left out, and the base model's text
    // follows the closing brace.
    return "MyTicketsBuzzfeedInvalidViewModel_{"
        + "listener_Listener=" + listener_Listener
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout resource id, since layout and getDefaultLayout both throw for
    // this model.
    return 0;
  }
}
