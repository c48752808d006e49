/*
 * An Epoxy model that builds a full-width TransferManagerView in code and feeds it a list of
 * ticket groups and two click callbacks. The fluent setters store values after calling onMutation.
 * bind then copies them to the view, and its two-argument form copies only what changed since the
 * previous model. After either bind, handlePostBind calls setData so the view renders once every
 * setter has run. equals and hashCode compare ticket groups by value but listeners only by whether
 * they are null, and Epoxy relies on that comparison to decide whether a model changed.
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
import com.galrotro.domain.common.model.tickets.Ticket;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TransferManagerViewModel_ extends EpoxyModel<TransferManagerView>
    implements GeneratedModel<TransferManagerView>, TransferManagerViewModelBuilder {
  private OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned. Only bit 0, for ticketGroups, is ever set here, and
   * reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<? extends TicketGroup> ticketGroups;

  private Function1<? super List<? extends TicketGroup>, Unit> viewAllClickListener;

  private Function1<? super Ticket, Unit> itemClickListener;

  @Override
  public TransferManagerView buildView(ViewGroup parent) {
    TransferManagerView v_epoxyGeneratedModel = new TransferManagerView(parent.getContext());
    // Width matches the parent and height wraps content. MarginLayoutParams lets the parent apply
    // margins to the row.
    v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransferManagerView object,
      final int position) {
  }

  @Override
  public void bind(TransferManagerView object) {
    super.bind(object);
    // These three setters only hand over values; rendering waits for setData in handlePostBind.
    object.setItemClickListener(itemClickListener);
    object.setTicketGroups(ticketGroups);
    object.setViewAllClickListener(viewAllClickListener);
  }

  @Override
  public void bind(TransferManagerView object, EpoxyModel previousModel) {
    // Any other model type gives no safe field-by-field comparison, so every field is pushed to
    // the view.
    if (!(previousModel instanceof TransferManagerViewModel_)) {
      bind(object);
      return;
    }
    TransferManagerViewModel_ that = (TransferManagerViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared by nullness only, so the view is given a new listener just when one
    // side is null and the other is not.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
    // Null-safe equality. For example, if both lists are null or the two lists are equal,
    // setTicketGroups is skipped.
    if (ticketGroups != null ? !ticketGroups.equals(that.ticketGroups) : that.ticketGroups != null) {
      object.setTicketGroups(ticketGroups);
    }
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      object.setViewAllClickListener(viewAllClickListener);
    }
  }

  @Override
  public void handlePostBind(TransferManagerView object, int position) {
    // The user's bound listener runs before setData, so it sees the view after the setters but
    // before the data is rendered.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Reached after both bind paths, so the view always re-renders from whatever ticket groups it
    // now holds.
    object.setData();
  }

  @Override
  public TransferManagerViewModel_ onBind(
      OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> listener) {
    // onMutation is called before the field changes so Epoxy can reject edits to a model it is
    // already using.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferManagerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the click callbacks are cleared on unbind; the ticket group list stays on the view
    // until the next bind.
    object.setViewAllClickListener(null);
    object.setItemClickListener(null);
  }

  @Override
  public TransferManagerViewModel_ onUnbind(
      OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferManagerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback fires before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferManagerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, TransferManagerView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public TransferManagerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferManagerViewModel_ ticketGroups(
      List<? extends TicketGroup> ticketGroups) {
    // Marks ticketGroups as assigned; the listener setters below set no bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticketGroups = ticketGroups;
    return this;
  }

  public List<? extends TicketGroup> ticketGroups() {
    return ticketGroups;
  }

  @Override
  public TransferManagerViewModel_ viewAllClickListener(
      Function1<? super List<? extends TicketGroup>, Unit> viewAllClickListener) {
    onMutation();
    this.viewAllClickListener = viewAllClickListener;
    return this;
  }

  public Function1<? super List<? extends TicketGroup>, Unit> viewAllClickListener() {
    return viewAllClickListener;
  }

  @Override
  public TransferManagerViewModel_ itemClickListener(
      Function1<? super Ticket, Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function1<? super Ticket, Unit> itemClickListener() {
    return itemClickListener;
  }

  @Override
  public TransferManagerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransferManagerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferManagerViewModel_ layout(int layoutRes) {
    // The view is built in buildView rather than inflated, so a layout id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferManagerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferManagerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferManagerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferManagerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because no layout resource backs this view.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferManagerViewModel_ reset() {
    // Every listener and attribute returns to null and the assigned bits are cleared before the
    // base class resets its own state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ticketGroups = null;
    viewAllClickListener = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferManagerViewModel_)) return false;
    if (!super.equals(o)) return false;
    TransferManagerViewModel_ that = (TransferManagerViewModel_) o;
    // Listeners count as equal whenever both are null or both are non-null, which keeps equals in
    // line with the nullness checks in the two-argument bind.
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
    // Ticket groups are the only field compared by value, so a changed list marks the model as
    // changed.
    if (ticketGroups != null ? !ticketGroups.equals(that.ticketGroups) : that.ticketGroups != null) {
      return false;
    }
    if ((viewAllClickListener == null) != (that.viewAllClickListener == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners contribute 1 or 0 to match equals. Two models with equal groups and any non-null
    // item listeners therefore hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticketGroups != null ? ticketGroups.hashCode() : 0);
    result = 31 * result + (viewAllClickListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ticket groups are printed; listeners are left out.
    return "TransferManagerViewModel_{"
        + "ticketGroups_List=" + ticketGroups
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row. With totalSpanCount 3, this returns 3 and the view fills one
    // grid row by itself.
    return totalSpanCount;
  }
}
