/*
 * Describes one full-width header row of a RecyclerView list, built with the Epoxy library, that
 * shows a TicketGroup in a TransferableTicketGroupHeaderView. Callers chain ticketGroup(...),
 * id(...) and the listener setters before the model is shown. buildView then creates the view in
 * code, bind pushes the ticket group into it, and handlePostBind runs the bound listener before
 * calling view.setData(). equals and hashCode compare the ticket group and whether each listener
 * is present, so any change to them marks the row as changed.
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
import com.galrotro.domain.common.model.tickets.TicketGroup;

import java.util.BitSet;

/**
 * Extends EpoxyModel and implements the builder interface, so each setter returns this concrete
 * type for chaining.
 */
public class TransferableTicketGroupHeaderViewModel_ extends EpoxyModel<TransferableTicketGroupHeaderView> implements GeneratedModel<TransferableTicketGroupHeaderView>, TransferableTicketGroupHeaderViewModelBuilder {
  private OnModelBoundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that ticketGroup(...) was called; reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Backing value for the header. It may stay null if ticketGroup(...) is never called, and bind
   * passes null on to the view as is.
   */
  private TicketGroup ticketGroup_TicketGroup;

  @Override
  public TransferableTicketGroupHeaderView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why both layout-resource hooks
    // below throw.
    TransferableTicketGroupHeaderView view = new TransferableTicketGroupHeaderView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height lets the header span the list and size itself to
    // its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TransferableTicketGroupHeaderView view) {
    super.bind(view);
    view.setTicketGroup(ticketGroup_TicketGroup);
  }

  @Override
  public void bind(TransferableTicketGroupHeaderView view, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff against, so a full bind
    // is done.
    if (!(previousModel instanceof TransferableTicketGroupHeaderViewModel_)) {
      bind(view);
      return;
    }
    TransferableTicketGroupHeaderViewModel_ that = (TransferableTicketGroupHeaderViewModel_) previousModel;
    super.bind(view);
    // The ticket group is only set again when it differs, by null-safe equals, from the previous
    // model's value. For example, if both are null or both are equal groups, setTicketGroup is
    // skipped.
    if (ticketGroup_TicketGroup != null ? !ticketGroup_TicketGroup.equals(that.ticketGroup_TicketGroup) : that.ticketGroup_TicketGroup != null) {
      view.setTicketGroup(ticketGroup_TicketGroup);
    }
  }

  @Override
  public void handlePostBind(TransferableTicketGroupHeaderView view, int position) {
    // The bound listener runs before view.setData(), so it sees the view after setTicketGroup but
    // before setData.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.setData();
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ onBind(OnModelBoundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener) {
    // onMutation() is called before the field changes so that the base class can detect a model
    // being altered after it was added to a list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferableTicketGroupHeaderView view) {
    // The base unbind runs first and the optional listener runs after it.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ onUnbind(OnModelUnboundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferableTicketGroupHeaderView view) {
    // Both visibility callbacks notify the registered listener before delegating to the base
    // class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TransferableTicketGroupHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public TransferableTicketGroupHeaderViewModel_ ticketGroup(TicketGroup ticketGroup) {
    // The attribute bit is set before onMutation(), and only then is the value stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticketGroup_TicketGroup = ticketGroup;
    return this;
  }

  public TicketGroup ticketGroup() {
    return ticketGroup_TicketGroup;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ layout(int layoutRes) {
    // Always throws, because this model has no layout resource and builds its view in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferableTicketGroupHeaderViewModel_ reset() {
    // Clears every listener, the attribute bit and the ticket group, then lets the base class
    // reset its own state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ticketGroup_TicketGroup = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransferableTicketGroupHeaderViewModel_)) return false;
    // The base comparison runs first, so models that differ in base-class state are unequal before
    // any field here is checked.
    if (!super.equals(o)) return false;
    TransferableTicketGroupHeaderViewModel_ that = (TransferableTicketGroupHeaderViewModel_) o;
    // Listeners are compared only by whether they are present. Two models that hold different
    // non-null listeners still count as equal, so swapping one listener for another does not by
    // itself mark the row as changed.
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
    if (ticketGroup_TicketGroup != null ? !ticketGroup_TicketGroup.equals(that.ticketGroup_TicketGroup) : that.ticketGroup_TicketGroup != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals comparing listeners by presence only. For
    // example, with only the bound listener set, that step computes 31 * result + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null ticket group contributes 0, so it matches equals treating two null groups as equal.
    result = 31 * result + (ticketGroup_TicketGroup != null ? ticketGroup_TicketGroup.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ticket group followed by the base model's own string.
    return "TransferableTicketGroupHeaderViewModel_{"
        + "ticketGroup_TicketGroup=" + ticketGroup_TicketGroup
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the header fill a whole grid row. For example, with 3
    // spans it returns 3 whatever the position or item count.
    return totalSpanCount;
  }

  @Override
    protected int getViewType() {
        // A fixed value of 0 gives every instance of this model the same view type, and no layout
        // resource is consulted.
        return 0;
    }

  /**
   * Intentionally empty: nothing needs to run before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransferableTicketGroupHeaderView view, int position) {
  }

  @Override
  public boolean shouldSaveViewState() {
    // Opts the model into Epoxy's saved view state, which is keyed by the model's id, so the id
    // given through id(...) should stay stable for each row.
    return true;
  }
}
