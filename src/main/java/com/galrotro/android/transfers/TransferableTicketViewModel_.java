/*
 * Wraps a ticket and an optional click callback as an Epoxy list item whose view, a
 * TransferableTicketView, is built in code at full width rather than from a layout resource. The
 * builder setters store values and call onMutation, which Epoxy uses to detect changes made after
 * the model was added to a controller. Binding pushes the callback and then the ticket into the
 * view. The diff-aware bind reapplies only what differs from the previous model. After binding,
 * handlePostBind runs the optional bound listener and then calls setData on the view. Unbinding
 * clears the callback, and reset returns every field to its starting value.
 */
package com.galrotro.android.transfers;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.Ticket;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TransferableTicketViewModel_ extends EpoxyModel<TransferableTicketView> implements GeneratedModel<TransferableTicketView>, TransferableTicketViewModelBuilder {
  private OnModelBoundListener<TransferableTicketViewModel_, TransferableTicketView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferableTicketViewModel_, TransferableTicketView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferableTicketViewModel_, TransferableTicketView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferableTicketViewModel_, TransferableTicketView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sized for two attributes, but only bit 0 is ever set, by ticket(...); reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Ticket ticket;

  /**
   * Starts as null and is passed to the view unchanged, so a model built without a callback binds
   * a null listener.
   */
  private Function1<? super Ticket, Unit> clickListener = null;

  @Override
  public TransferableTicketView buildView(ViewGroup parent) {
    TransferableTicketView v = new TransferableTicketView(parent.getContext());
    // Width matches the parent and height wraps the content, which is why getSpanSize also claims
    // the full row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final TransferableTicketView holder) {
    super.bind(holder);

    // The callback is set before the ticket, and setData runs later in handlePostBind, so the view
    // has both values by the time setData is called.
    holder.setClickListener(clickListener);
    holder.setTicket(ticket);
  }

  @Override
  public void bind(final TransferableTicketView holder, EpoxyModel previousModel) {
    // When Epoxy offers no previous model of this type, there is nothing to compare against, so a
    // full bind is done.
    if (!(previousModel instanceof TransferableTicketViewModel_)) {
      bind(holder);
      return;
    }
    final TransferableTicketViewModel_ that = (TransferableTicketViewModel_) previousModel;
    super.bind(holder);

    // Only the null-ness of the callback is compared, the same rule that equals uses, so a change
    // from one non-null callback to another does not call setClickListener here.
    if ((clickListener == null) != (that.clickListener == null)) {
      holder.setClickListener(clickListener);
    }

    // The ticket is compared by value and null-safely: if both are null the view is left alone,
    // and if only one is null the ticket is set.
    if (this.ticket != null ? !this.ticket.equals(that.ticket) : that.ticket != null) {
      holder.setTicket(ticket);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final TransferableTicketView object, int position) {
  }

  @Override
  public void handlePostBind(final TransferableTicketView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so setData always comes after that callback for each
    // bind.
    object.setData();
  }

  @Override
  public TransferableTicketViewModel_ onBind(OnModelBoundListener<TransferableTicketViewModel_, TransferableTicketView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final TransferableTicketView holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
    // The callback is cleared after the unbound listener has run, so a recycled view does not keep
    // the callback of a model it no longer shows.
    holder.setClickListener(null);
  }

  @Override
  public TransferableTicketViewModel_ onUnbind(OnModelUnboundListener<TransferableTicketViewModel_, TransferableTicketView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TransferableTicketView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the superclass handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferableTicketViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTopOffset, int visibleBottomOffset, final TransferableTicketView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTopOffset, visibleBottomOffset);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTopOffset, visibleBottomOffset, view);
  }

  @Override
  public TransferableTicketViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferableTicketViewModel_ ticket(Ticket ticket) {
    // Bit 0 is marked before onMutation, so the bit is set even if the mutation check throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticket = ticket;
    return this;
  }

  public Ticket ticket() {
    return ticket;
  }

  @Override
  public TransferableTicketViewModel_ clickListener(Function1<? super Ticket, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super Ticket, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public TransferableTicketViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so any layout resource is refused with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferableTicketViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferableTicketViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferableTicketViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span: in a grid with 3 spans, this returns 3 and the item fills its own
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferableTicketViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ticket = null;
    clickListener = null;
    // Fields are cleared before super.reset, so the model has no listeners, ticket or callback
    // when the base state is reset.
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof TransferableTicketViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    TransferableTicketViewModel_ that = (TransferableTicketViewModel_) o;
    // Listeners count only by presence. For example, two models with equal tickets and different
    // non-null callbacks are equal, so Epoxy's diffing treats them as unchanged.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) {return false;}
    if ((clickListener == null) != (that.clickListener == null)) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals. Equal models therefore
    // get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ticket is printed, followed by the superclass text.
    return "TransferableTicketViewModel_{"
        + "ticket_Ticket=" + ticket
        + "}"
        + super.toString();
  }
}
