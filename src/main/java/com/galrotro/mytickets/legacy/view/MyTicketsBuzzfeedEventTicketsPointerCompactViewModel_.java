/*
 * An Epoxy model that builds a compact event-tickets pointer view in code and binds two attributes
 * to it, the pointer data and a listener. Setters call onMutation before writing and return the
 * model for chaining. A bind that gets a previous model of this class pushes only the attributes
 * that differ from it. Bound, unbound and visibility listeners are stored here and called around
 * the base class's handling. Data is compared by equals, but every listener only by whether it is
 * set, in equals, hashCode and the diffing bind alike.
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
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

import java.util.BitSet;

/**
 * Model for a compact event-tickets pointer view with data and listener attributes. Also
 * implements its builder interface so it can be set up by chaining.
 */
public class MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ extends EpoxyModel<MyTicketsBuzzfeedEventTicketsPointerCompactView> implements GeneratedModel<MyTicketsBuzzfeedEventTicketsPointerCompactView>, MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder {
  /**
   * Called by handlePostBind after each bind, with the adapter position. Set through onBind; when
   * null, nothing is called.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called by unbind after the base class unbinds and before the view's listener is cleared.
   */
  private OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) was called. The listener sets no bit. reset clears the whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private MyTicketsBuzzfeedContentEventTicketsPointer data_MyTicketsBuzzfeedContentEventTicketsPointer;

  /**
   * Compared only by presence: two models with different non-null listeners count as equal here.
   */
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactView buildView(ViewGroup parent) {
    // The view is made in code from the parent's context, which is why the layout-resource methods
    // below throw.
    MyTicketsBuzzfeedEventTicketsPointerCompactView view = new MyTicketsBuzzfeedEventTicketsPointerCompactView(parent.getContext());
    // MarginLayoutParams let margins apply. The width fills the parent and the height wraps the
    // content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Nothing to prepare before binding, so this override is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTicketsBuzzfeedEventTicketsPointerCompactView object, final int position) {
  }

  @Override
  public void bind(MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    super.bind(object);
    // A full bind pushes both attributes every time, whatever the view showed before.
    object.setData(data_MyTicketsBuzzfeedContentEventTicketsPointer);
    object.setListener(listener_Listener);
  }

  @Override
  public void bind(final MyTicketsBuzzfeedEventTicketsPointerCompactView object,
      EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so everything is bound.
    if (!(previousModel instanceof MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ that = (MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_) previousModel;
    super.bind(object);

    // Data is pushed only when it differs by equals, and null against null counts as the same. For
    // example, an equal pointer from the last model skips setData.
    if (data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? !data_MyTicketsBuzzfeedContentEventTicketsPointer.equals(that.data_MyTicketsBuzzfeedContentEventTicketsPointer) : that.data_MyTicketsBuzzfeedContentEventTicketsPointer != null) {
      object.setData(data_MyTicketsBuzzfeedContentEventTicketsPointer);
    }
    // The listener is pushed only when one side is null and the other is not. Between two non-null
    // listeners the view keeps the one it already has.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedEventTicketsPointerCompactView object,
      int position) {
    // Runs after the bind, so the listener sees the view with its data already set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Called after every bind, following the bound listener, whether the bind was full or diffed.
    object.onChanged();
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onBind(
      OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    // onMutation comes before the write in every setter, so Epoxy is told of the change before any
    // state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    super.unbind(object);
    // The unbound listener sees the view while it still holds this model's listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from calling into a listener that belongs to
    // this model.
    object.setListener(null);
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    // The registered listener runs before the base class's handling of the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedEventTicketsPointerCompactView object) {
    // The registered listener gets the same four values the base class receives, and runs first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ data(
      MyTicketsBuzzfeedContentEventTicketsPointer data) {
    // Marks data as assigned, then notifies the mutation, then stores the value. Null is accepted
    // and still counts as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_MyTicketsBuzzfeedContentEventTicketsPointer = data;
    return this;
  }

  public MyTicketsBuzzfeedContentEventTicketsPointer data() {
    return this.data_MyTicketsBuzzfeedContentEventTicketsPointer;
  }

  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ listener(
      MyTicketsEpoxyTransformer.Listener listener) {
    // Unlike data(...), this setter marks no bit in the assigned set.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return this.listener_Listener;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(long id) {
    // Each id overload hands the work to the base class and returns this model so chaining keeps
    // its type.
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ layout(int arg0) {
    // The view has no layout resource, so giving one is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback arg0) {
    // The span callback is stored by the base class, but getSpanSize below is overridden to return
    // the full row.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The base class never gets a layout id here, since buildView makes the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ reset() {
    // Puts every field back to its default, including the assigned bits, before the base class
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.data_MyTicketsBuzzfeedContentEventTicketsPointer = null;
    this.listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    if (!(another instanceof MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_)) {
      return false;
    }
    // The base class compares its own fields first, so a mismatch there ends the check early.
    if (!super.equals(another)) {
      return false;
    }
    MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_ that = (MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_) another;
    // Each listener counts only by whether it is set, as in the diffing bind.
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
    // Data is the one attribute compared by value.
    if (data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? !data_MyTicketsBuzzfeedContentEventTicketsPointer.equals(that.data_MyTicketsBuzzfeedContentEventTicketsPointer) : that.data_MyTicketsBuzzfeedContentEventTicketsPointer != null) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals: each listener adds 1 or 0 for its presence, and data adds its own
    // hash or 0 for null. Two models equal here therefore get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_MyTicketsBuzzfeedContentEventTicketsPointer != null ? data_MyTicketsBuzzfeedContentEventTicketsPointer.hashCode() : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data and the listener, then the base class's own description.
    return "MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_{"
        + "data_MyTicketsBuzzfeedContentEventTicketsPointer=" + data_MyTicketsBuzzfeedContentEventTicketsPointer
        + ", listener_Listener=" + listener_Listener
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row: with a total span count of 3, this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same view type, 0.
    return 0;
  }
}
