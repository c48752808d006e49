/*
 * Describes one full-width row for the Epoxy list library, backed by a SelectTicketCell view
 * created in code and fed an EventTicket plus a click callback. Setters store values after
 * onMutation(), bind pushes them into the view, and the two-argument bind only re-applies what
 * differs from the previously bound model. Optional bound, unbound and visibility listeners are
 * held here and called around the base-class hooks. equals and hashCode compare the ticket by
 * value but listeners and the click callback only by null-ness, so swapping one non-null lambda
 * for another does not count as a change.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelectTicketCellModel_ extends EpoxyModel<SelectTicketCell> implements GeneratedModel<SelectTicketCell>, SelectTicketCellModelBuilder {
  private OnModelBoundListener<SelectTicketCellModel_, SelectTicketCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectTicketCellModel_, SelectTicketCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectTicketCellModel_, SelectTicketCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectTicketCellModel_, SelectTicketCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by ticket(EventTicket), and reset() clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private EventTicket ticket;

  private Function1<? super EventTicket, Unit> onClick;

  @Override
  public SelectTicketCell buildView(ViewGroup parent) {
    // Width MATCH_PARENT and height WRAP_CONTENT make the row span the list and size to its
    // content, matching getSpanSize taking every span.
    SelectTicketCell view = new SelectTicketCell(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(SelectTicketCell view) {
    // A full bind applies both properties unconditionally, whatever the view showed before.
    super.bind(view);
    view.setTicket(ticket);
    view.setOnClick(onClick);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(SelectTicketCell view, EpoxyModel previousModel) {
    // With no model of this class to compare against, nothing can be diffed, so it falls back to a
    // full bind.
    if (!(previousModel instanceof SelectTicketCellModel_)) {
      bind(view);
      return;
    }
    SelectTicketCellModel_ that = (SelectTicketCellModel_) previousModel;
    super.bind(view);
    // The view is updated when exactly one side is null or equals() reports a difference; an equal
    // but separate EventTicket instance skips setTicket.
    if ((ticket == null)!=(that.ticket == null) || (ticket != null && !ticket.equals(that.ticket))) {
      view.setTicket(ticket);
    }
    // Only null-ness is compared, as in equals, so when both models hold different non-null
    // lambdas the view keeps the callback set by the earlier bind.
    if ((onClick == null)!=(that.onClick == null)) {
      view.setOnClick(onClick);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectTicketCell view,
       int position) {
  }

  @Override
  public void handlePostBind(SelectTicketCell object, int position) {
    // Read into a local once, so the null check and the call see the same listener.
    OnModelBoundListener<SelectTicketCellModel_, SelectTicketCell> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Called on every bind after the optional listener, by which point setTicket and setOnClick
    // have already run.
    object.onChanged();
  }

  @Override
  public SelectTicketCellModel_ onBind(
      OnModelBoundListener<SelectTicketCellModel_, SelectTicketCell> listener) {
    // onMutation() runs before the field changes, so Epoxy can reject edits to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectTicketCell view) {
    super.unbind(view);
    OnModelUnboundListener<SelectTicketCellModel_, SelectTicketCell> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
    // Clearing the callback means a recycled view holds no reference to this model's lambda until
    // it is bound again.
    view.setOnClick(null);
  }

  @Override
  public SelectTicketCellModel_ onUnbind(
      OnModelUnboundListener<SelectTicketCellModel_, SelectTicketCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectTicketCell view) {
    // The listener is notified before the base class handles the same state change; the next
    // override uses the same order.
    OnModelVisibilityStateChangedListener<SelectTicketCellModel_, SelectTicketCell> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SelectTicketCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTicketCellModel_, SelectTicketCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectTicketCell view) {
    OnModelVisibilityChangedListener<SelectTicketCellModel_, SelectTicketCell> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SelectTicketCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTicketCellModel_, SelectTicketCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SelectTicketCellModel_ ticket(EventTicket ticket) {
    // The assigned bit is set before onMutation(), then the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticket = ticket;
    return this;
  }

  public EventTicket ticket() {
    return ticket;
  }

  @Override
  public SelectTicketCellModel_ onClick(Function1<? super EventTicket, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super EventTicket, Unit> onClick() {
    return onClick;
  }

  @Override
  public SelectTicketCellModel_ id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public SelectTicketCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }


  @Override
  public SelectTicketCellModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }


  @Override
  public SelectTicketCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public SelectTicketCellModel_ id(CharSequence key1,
      CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }


  @Override
  public SelectTicketCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }


  @Override
  public SelectTicketCellModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource cannot be used and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }


  @Override
  public SelectTicketCellModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }


  @Override
  public SelectTicketCellModel_ show() {
    super.show();
    return this;
  }


  @Override
  public SelectTicketCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public SelectTicketCellModel_ hide() {
    super.hide();
    return this;
  }



  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, e.g. 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public SelectTicketCellModel_ reset() {
    // Clears every listener, the assigned bits, ticket and onClick before the base reset, so a
    // reused model starts with no carried-over state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ticket = null;
    onClick = null;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other model class is unequal before fields are checked.
    if (!(o instanceof SelectTicketCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectTicketCellModel_ that = (SelectTicketCellModel_) o;
    // Listeners are compared only by whether each is set, not by identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two null tickets are equal; otherwise EventTicket.equals decides.
    if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) {
      return false;
    }
    if ((onClick == null)!=(that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's part; listeners and onClick add 1 when set
    // and 0 when null, so models that equals treats as equal also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ticket is printed, followed by the base class's text.
    return "SelectTicketCellModel_{" +
        "ticket_EventTicket=" + ticket +
        "}" + super.toString();
  }
}
