/*
 * Holds one Event and up to four optional listeners for a single row in an Epoxy list, builds a
 * TransferInitiationEventView in code, and passes the Event into it on bind. A caller sets values
 * through the builder methods, and each setter calls onMutation before it writes. The list then
 * builds the view, binds it with or without the previous model, and runs handlePostBind, which
 * calls the bound listener and then setData on the view. Equality and hashCode cover the Event and
 * whether each listener is set, which is how the list tells which rows changed. Layout resources
 * are rejected because the view is created programmatically.
 */
package com.galrotro.android.transfers.initiation;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.event.Event;

import java.util.BitSet;

public class TransferInitiationEventViewModel_ extends EpoxyModel<TransferInitiationEventView> implements GeneratedModel<TransferInitiationEventView>, TransferInitiationEventViewModelBuilder {
  /**
   * Each listener stays null until its setter is called and is checked before it is invoked. Only
   * whether a listener is present, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by event(Event), and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * May be null; a null Event is handed to the view as is.
   */
  private Event event_Event;

  @Override
  public TransferInitiationEventView buildView(ViewGroup parent) {
    TransferInitiationEventView v = new TransferInitiationEventView(parent.getContext());
    // The width matches the parent and the height wraps the content, so each row spans the list
    // horizontally and sizes itself to its event.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TransferInitiationEventView object) {
    super.bind(object);
    // The view always receives the current Event here, even when it is null, because there is no
    // earlier state to compare against.
    object.setEvent(event_Event);
  }

  @Override
  public void bind(TransferInitiationEventView object, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so a full bind is done instead.
    if (!(previousModel instanceof TransferInitiationEventViewModel_)) {
      bind(object);
      return;
    }
    TransferInitiationEventViewModel_ that = (TransferInitiationEventViewModel_) previousModel;
    super.bind(object);
    // The view is updated only when the Event changed. The first branch covers exactly one side
    // being null, for example old null and new set. The second covers two non-null events that
    // differ. Two equal events, or two nulls, skip both branches.
    if ((event_Event == null) != (that.event_Event == null)) {
      object.setEvent(event_Event);
    } else if (event_Event != null && !event_Event.equals(that.event_Event)) {
      object.setEvent(event_Event);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransferInitiationEventView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TransferInitiationEventView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // setData runs after the bound listener has been called, so a listener sees the view with its
    // Event set but before setData.
    object.setData();
  }

  @Override
  public TransferInitiationEventViewModel_ onBind(
      OnModelBoundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener) {
    // onMutation is called before the field changes, so the base model is told of every change
    // made through a setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferInitiationEventView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TransferInitiationEventViewModel_ onUnbind(
      OnModelUnboundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferInitiationEventView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told first, and the base class then handles the new visibility state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransferInitiationEventViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferInitiationEventView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransferInitiationEventViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ event(Event event) {
    // The attribute is marked as set before the value is stored. A null Event is accepted and
    // stored unchanged.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.event_Event = event;
    return this;
  }

  /**
   * A plain read that does not call onMutation.
   */
  public Event event() {
    return event_Event;
  }

  /**
   * Each id overload only delegates to the base model and narrows the return type, so chained
   * calls keep this class's type.
   */
  @Override
  public TransferInitiationEventViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Always throws, because the view is built in buildView instead of being inflated from a layout
   * resource. getDefaultLayout throws for the same reason.
   */
  @Override
  public TransferInitiationEventViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferInitiationEventViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferInitiationEventViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferInitiationEventViewModel_ reset() {
    // Returns the model to its fresh state before the base reset runs: all four listeners, the
    // set-attribute bits and the Event are cleared, so the same instance can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.event_Event = null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks the list to save and restore this row's view state.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransferInitiationEventViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransferInitiationEventViewModel_ that = (TransferInitiationEventViewModel_) o;
    // Listeners are compared only by presence, so two models holding different listener objects,
    // such as new lambdas on each build, still compare equal and the row is not treated as
    // changed.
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
    if (event_Event != null ? !event_Event.equals(that.event_Event) : that.event_Event != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with the usual multiply-by-31 folding. Each listener adds 1 when set and 0
    // when not, and a null Event adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (event_Event != null ? event_Event.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int layoutParamsSize) {
    // Returns the full span count, so in a grid of 3 columns the row takes all 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    // The Event's text comes first, followed by the base model's own text.
    return "TransferInitiationEventViewModel_{" +
        "event_Event=" + event_Event +
        "}"
        + super.toString();
  }
}
