/*
 * Builds an EventTicketsGhostTicketView in code and fills it with a PartyResponse and an
 * EventTicketsEpoxyTransformer.Listener whenever Epoxy binds it. Fluent setters store the values,
 * and each one first calls onMutation. On a rebind against an earlier model of this class, only
 * the values that differ are pushed to the view. After each bind, the optional bound listener runs
 * and then the view's afterPropsSet. equals and hashCode compare the party by value but the
 * listener and the four callbacks only by whether they are null, and this decides which model
 * changes cause a rebind.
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
import com.galrotro.domain.common.model.party.PartyResponse;

import java.util.BitSet;

public class EventTicketsGhostTicketViewModel_ extends EpoxyModel<EventTicketsGhostTicketView>
    implements GeneratedModel<EventTicketsGhostTicketView>, EventTicketsGhostTicketViewModelBuilder {
  private OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by party(), and reset() clears it; listener() sets no bit.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private PartyResponse party;

  private EventTicketsEpoxyTransformer.Listener listener;

  @Override
  public EventTicketsGhostTicketView buildView(ViewGroup parent) {
    EventTicketsGhostTicketView view = new EventTicketsGhostTicketView(parent.getContext());
    // The view is created without a layout resource, so its size is fixed here: full parent width,
    // height wrapping its content.
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(EventTicketsGhostTicketView object) {
    super.bind(object);
    object.setParty(party);
    object.setListener(listener);
  }

  @Override
  public void bind(EventTicketsGhostTicketView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EventTicketsGhostTicketViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsGhostTicketViewModel_ that = (EventTicketsGhostTicketViewModel_) previousModel;
    super.bind(object);
    // This null-safe check is true when exactly one party is null, or when both are set and not
    // equal.
    if ((party != null ? !party.equals(that.party) : that.party != null)) {
      object.setParty(party);
    }
    // The listener is compared only by presence, matching equals(), so swapping one non-null
    // listener for another does not reach the view here.
    if (((listener == null) != (that.listener == null))) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EventTicketsGhostTicketView view, int position) {
  }

  @Override
  public void handlePostBind(EventTicketsGhostTicketView object, int position) {
    // The bound callback runs before afterPropsSet, so at that point the view has its props but
    // has not yet been told they are complete.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.afterPropsSet();
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onBind(
      OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelBoundListener) {
    // onMutation runs before the field changes, so the base class can check the mutation while the
    // old state is still in place; the same order is used in every setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(EventTicketsGhostTicketView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's listener is cleared after the unbound callback runs, so that callback still sees
    // the view as it was bound, and a recycled view keeps no reference to it.
    object.setListener(null);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsGhostTicketView object) {
    // The registered callback is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, EventTicketsGhostTicketView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsGhostTicketViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ party(PartyResponse party) {
    // The bit is set even when party is null, so it records that the setter was called, not that a
    // value exists.
    assignedAttributes.set(0);
    onMutation();
    this.party = party;
    return this;
  }

  public PartyResponse party() {
    return this.party;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ listener(EventTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public EventTicketsEpoxyTransformer.Listener listener() {
    return this.listener;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ layout(int layoutRes) {
    // The view is only ever constructed in buildView, so a layout resource has nothing to inflate
    // and this call always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsGhostTicketViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsGhostTicketViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsGhostTicketViewModel_ reset() {
    // All four callbacks, both properties and the assignment bits are cleared before the base
    // class resets its own state, which leaves the model as if newly constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.party = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventTicketsGhostTicketViewModel_)) return false;
    if (!super.equals(o)) return false;
    EventTicketsGhostTicketViewModel_ that = (EventTicketsGhostTicketViewModel_) o;
    // The callbacks are compared by presence only, like the listener further down; the party is
    // the only value compared with equals.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((party != null ? !party.equals(that.party) : that.party != null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode follows equals: each callback and the listener add 1 if set and 0 if not, and only
    // the party adds a real hash. With everything null, the result is super.hashCode() multiplied
    // by 31 six times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (party != null ? party.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventTicketsGhostTicketViewModel_{"
        + "party_PartyResponse=" + party
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill a whole row; in a three-column grid it takes all 3
    // spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned instead of the base class's layout-based value, which is
    // unavailable here because getDefaultLayout throws.
    return 0;
  }
}
