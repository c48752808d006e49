/*
 * Describes one full-width Epoxy list row that shows a collapsed ticket group's passes container,
 * a view built in code rather than from a layout resource. Callers chain setters for ticket props,
 * an optional banner, grouped ticket-level banners and a click callback, and each setter calls
 * onMutation before it stores its value. On bind the model pushes these four values into the view.
 * When it rebinds over an earlier model of the same class, it pushes only the values that differ.
 * After each bind, handlePostBind calls the view's onChanged. equals and hashCode compare the data
 * values but only the presence of listeners and of the click callback, and this decides when Epoxy
 * treats the row as changed.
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
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTicketsCollapsedTicketGroupPassesContainerViewModel_
    extends EpoxyModel<EventTicketsCollapsedTicketGroupPassesContainerView> implements GeneratedModel<EventTicketsCollapsedTicketGroupPassesContainerView>, EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder {
  private OnModelBoundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> onModelBoundListener;

  private OnModelUnboundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> onModelVisibilityChangedListener;

  /**
   * Records which attributes were set through their setters: bit 0 for ticketCellProps and bit 2
   * for groupedTicketLevelBanners. reset clears all bits.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private EventTicketsCollapsedTicketGroupPropsContainer ticketCellProps;

  /**
   * Optional, and null until banner(...) is called. A null banner is still passed to the view on a
   * full bind.
   */
  private EventTicket.Banner banner = null;

  private List<EventTicketGroup.GroupedTicketLevelBanner> groupedTicketLevelBanners;

  /**
   * Optional, and null until onClick(...) is called. Each full bind hands the view whatever value
   * this holds.
   */
  private Function0<Unit> onClick = null;

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerView buildView(ViewGroup parent) {
    EventTicketsCollapsedTicketGroupPassesContainerView v = new EventTicketsCollapsedTicketGroupPassesContainerView(parent.getContext());
    // Full width with wrap-content height, so the row spans the list horizontally and takes the
    // height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsCollapsedTicketGroupPassesContainerView object) {
    super.bind(object);
    // A full bind sets all four values, nulls included, so any values left on a recycled view by
    // another row are overwritten.
    object.setTicketCellProps(ticketCellProps);
    object.setGroupedTicketLevelBanners(groupedTicketLevelBanners);
    object.setOnClick(onClick);
    object.setBanner(banner);
  }

  @Override
  public void bind(EventTicketsCollapsedTicketGroupPassesContainerView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof EventTicketsCollapsedTicketGroupPassesContainerViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsCollapsedTicketGroupPassesContainerViewModel_ that = (EventTicketsCollapsedTicketGroupPassesContainerViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's, compared null-safely
    // with equals. For example, if only the banner changed, setBanner is the only setter that
    // runs.
    if ((ticketCellProps != null ? !ticketCellProps.equals(that.ticketCellProps) : that.ticketCellProps != null)) {
      object.setTicketCellProps(ticketCellProps);
    }
    if ((groupedTicketLevelBanners != null ? !groupedTicketLevelBanners.equals(that.groupedTicketLevelBanners) : that.groupedTicketLevelBanners != null)) {
      object.setGroupedTicketLevelBanners(groupedTicketLevelBanners);
    }
    // The click callback is compared only by whether it is null, as in equals and hashCode, so a
    // swap between two non-null callbacks does not call setOnClick here.
    if ((onClick == null) != (that.onClick == null)) {
      object.setOnClick(onClick);
    }
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      object.setBanner(banner);
    }
  }

  @Override
  public void handlePostBind(EventTicketsCollapsedTicketGroupPassesContainerView object,
      int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The bound listener runs first, then onChanged. By then the bind methods have applied every
    // value, so the view reacts to its complete new state.
    object.onChanged();
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ onBind(
      OnModelBoundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> listener
      ) {
    // Each listener and attribute setter calls onMutation before storing, which lets Epoxy detect
    // a model changed after it was handed to a list.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsCollapsedTicketGroupPassesContainerView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's reference to this row's click callback once the row is unbound, so a
    // recycled view does not keep it.
    object.setOnClick(null);
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EventTicketsCollapsedTicketGroupPassesContainerView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The registered listener is notified before the base class handles the new visibility
      // state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EventTicketsCollapsedTicketGroupPassesContainerView object) {
    if (onModelVisibilityChangedListener != null) {
      // Percentages and pixel sizes are forwarded unchanged to the listener, then to the base
      // class.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ ticketCellProps(
      EventTicketsCollapsedTicketGroupPropsContainer ticketCellProps) {
    assignedAttributes.set(0);
    onMutation();
    this.ticketCellProps = ticketCellProps;
    return this;
  }

  public EventTicketsCollapsedTicketGroupPropsContainer ticketCellProps() {
    return ticketCellProps;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ banner(
      EventTicket.Banner banner) {
    onMutation();
    this.banner = banner;
    return this;
  }

  public EventTicket.Banner banner() {
    return banner;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ groupedTicketLevelBanners(
      List<EventTicketGroup.GroupedTicketLevelBanner> groupedTicketLevelBanners) {
    assignedAttributes.set(2);
    onMutation();
    this.groupedTicketLevelBanners = groupedTicketLevelBanners;
    return this;
  }

  public List<EventTicketGroup.GroupedTicketLevelBanner> groupedTicketLevelBanners() {
    return groupedTicketLevelBanners;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ layout(
      int layoutRes) {
    // Rows come from buildView, so assigning a layout resource always throws, as getDefaultLayout
    // does.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every column of a grid whatever the position or item count. For example, with
    // spanCount 3 it returns 3.
    return spanCount;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EventTicketsCollapsedTicketGroupPassesContainerViewModel_ reset() {
    // Returns the model to its starting state: it drops the four listeners, clears the
    // assigned-attribute bits, nulls each value and then resets the base class state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    ticketCellProps = null;
    banner = null;
    groupedTicketLevelBanners = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsCollapsedTicketGroupPassesContainerView object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EventTicketsCollapsedTicketGroupPassesContainerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsCollapsedTicketGroupPassesContainerViewModel_ that = (EventTicketsCollapsedTicketGroupPassesContainerViewModel_) o;
    // Listeners count only by presence, so two models that differ only in which listener they hold
    // compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Data values are compared null-safely with equals, so two nulls match, while a null and a
    // non-null value differ.
    if ((ticketCellProps != null ? !ticketCellProps.equals(that.ticketCellProps) : that.ticketCellProps != null)) {
      return false;
    }
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      return false;
    }
    if ((groupedTicketLevelBanners != null ? !groupedTicketLevelBanners.equals(that.groupedTicketLevelBanners) : that.groupedTicketLevelBanners != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals checks, with a multiplier of 31. Listeners and onClick add
    // 1 when present and 0 otherwise, so models that compare equal also hash alike.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (ticketCellProps != null ? ticketCellProps.hashCode() : 0);
    _result = 31 * _result + (banner != null ? banner.hashCode() : 0);
    _result = 31 * _result + (groupedTicketLevelBanners != null ? groupedTicketLevelBanners.hashCode() : 0);
    _result = 31 * _result + (onClick == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the three data values followed by the base description. Listeners and onClick are left
    // out.
    return "EventTicketsCollapsedTicketGroupPassesContainerViewModel_{"
        + "ticketCellProps_EventTicketsCollapsedTicketGroupPropsContainer=" + ticketCellProps
        + ", banner_Banner=" + banner
        + ", groupedTicketLevelBanners_List=" + groupedTicketLevelBanners
        + "}"
        + super.toString();
  }
}
