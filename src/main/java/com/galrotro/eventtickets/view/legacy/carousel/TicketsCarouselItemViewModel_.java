/*
 * Describes one full-width carousel cell for an Epoxy list. A ticket, its group, a display mode,
 * colours, flags and click callbacks are staged through chainable setters, then pushed onto a
 * TicketsCarouselItemView that is built in code rather than inflated from a layout. When a
 * recycled view moves from one instance of this class to another, the two-argument bind calls only
 * the setters whose values differ, and handlePostBind ends every bind with view.onChanged().
 * equals and hashCode cover every displayed value plus whether each callback is set, which Epoxy's
 * diffing relies on. Each setter calls onMutation before storing its value.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the values for one carousel cell and applies them to a TicketsCarouselItemView; every
 * setter returns this so calls can be chained, and the same object also serves the
 * TicketsCarouselItemViewModelBuilder interface.
 */
@SuppressWarnings("all")
public class TicketsCarouselItemViewModel_ extends EpoxyModel<TicketsCarouselItemView> implements GeneratedModel<TicketsCarouselItemView>, TicketsCarouselItemViewModelBuilder {
  /**
   * Hooks for Epoxy lifecycle events; each is optional, and only its presence, not its identity,
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0 to 4 are set by textCellData, ticket, ticketGroup, displayMode and colors respectively;
   * reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(14);
  private List<CarouselCellTextView.Model> textCellData;
  private EventTicket ticket;
  private EventTicketGroup ticketGroup;
  private EventTicketGroup.DisplayMode displayMode;
  private Colors colors;
  /**
   * Nullable; null is passed straight to the view by bind and treated as equal to another null
   * when rebinding.
   */
  private String backgroundColor = null;
  private boolean brightnessModeEnabled = false;
  private boolean shouldShowAvailableOffline = false;
  private boolean groupHasNotes = false;
  private boolean groupHasTicketLevelBanners = false;
  private PartiesClaimedPropsContainer partiesClaimedPropsContainer = null;
  /**
   * Click callbacks forwarded to the view on bind and cleared from it again in unbind.
   */
  private Function1<? super EventTicket, Unit> ticketClickListener = null;
  private Function1<? super EventTicketGroup, Unit> infoClickListener = null;
  private Function0<Unit> availableOfflineClickListener = null;

  @Override
  public TicketsCarouselItemView buildView(ViewGroup parent) {
    // The view takes its Context from the RecyclerView it will be attached to.
    Context ctx = parent.getContext();
    TicketsCarouselItemView view = new TicketsCarouselItemView(ctx);
    // Width fills the parent and height follows content; margin params let the parent apply
    // margins to the cell.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TicketsCarouselItemView view) {
    // super.bind runs before any property setter so base-class binding work happens first.
    super.bind(view);
    // Pushes every property unconditionally; used for a first bind and whenever the previous model
    // is of another class.
    view.setBackgroundColor(backgroundColor);
    view.setDisplayMode(displayMode);
    view.setGroupHasNotes(groupHasNotes);
    view.setTicketGroup(ticketGroup);
    view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    view.setInfoClickListener(infoClickListener);
    view.setBrightnessModeEnabled(brightnessModeEnabled);
    view.setAvailableOfflineClickListener(availableOfflineClickListener);
    view.setTicketClickListener(ticketClickListener);
    view.setColors(colors);
    view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    view.setTicket(ticket);
    view.setTextCellData(textCellData);
    view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
  }

  @Override
  public void bind(TicketsCarouselItemView view, EpoxyModel previousModel) {
    // A previous model of a different class gives no fields to compare against, so everything is
    // set from scratch.
    if (!(previousModel instanceof TicketsCarouselItemViewModel_)) {
      bind(view);
      return;
    }
    TicketsCarouselItemViewModel_ that = (TicketsCarouselItemViewModel_) previousModel;
    // From here each property setter runs only if this model's value differs from the previous
    // model's; for example, if only ticket changed, setTicket is the single property setter
    // called.
    super.bind(view);
    // Null-safe comparison: null versus null counts as unchanged, null versus a value counts as
    // changed.
    if ((backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)) {
      view.setBackgroundColor(backgroundColor);
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      view.setDisplayMode(displayMode);
    }
    if (groupHasNotes != that.groupHasNotes) {
      view.setGroupHasNotes(groupHasNotes);
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      view.setTicketGroup(ticketGroup);
    }
    if (shouldShowAvailableOffline != that.shouldShowAvailableOffline) {
      view.setShouldShowAvailableOffline(shouldShowAvailableOffline);
    }
    // Callbacks are compared only by whether they are null; swapping one non-null listener for
    // another non-null listener does not call the setter here.
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      view.setInfoClickListener(infoClickListener);
    }
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      view.setBrightnessModeEnabled(brightnessModeEnabled);
    }
    if ((availableOfflineClickListener == null) != (that.availableOfflineClickListener == null)) {
      view.setAvailableOfflineClickListener(availableOfflineClickListener);
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      view.setTicketClickListener(ticketClickListener);
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      view.setColors(colors);
    }
    if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
      view.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
    }
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      view.setTicket(ticket);
    }
    if ((textCellData != null ? !textCellData.equals(that.textCellData) : that.textCellData != null)) {
      view.setTextCellData(textCellData);
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      view.setPartiesClaimedPropsContainer(partiesClaimedPropsContainer);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TicketsCarouselItemView view, final int position) {
  }

  @Override
  public void handlePostBind(final TicketsCarouselItemView view, final int position) {
    // The model-bound hook fires after all property setters have run, so it sees the fully bound
    // view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs once per bind after all setters, letting the view react to the complete set of new
    // values at once.
    view.onChanged();
  }

  @Override
  public TicketsCarouselItemViewModel_ onBind(
      OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    // onMutation runs before the field changes, as in every setter of this class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TicketsCarouselItemView view) {
    // The unbound hook receives the view while its click callbacks are still attached.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the three click callbacks so a view kept in the recycle pool holds no reference to
    // this model's lambdas.
    view.setTicketClickListener(null);
    view.setInfoClickListener(null);
    view.setAvailableOfflineClickListener(null);
  }

  @Override
  public TicketsCarouselItemViewModel_ onUnbind(
      OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TicketsCarouselItemView view) {
    // The hook runs before super, so it sees the state before the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TicketsCarouselItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TicketsCarouselItemView view) {
    // Forwards both visible fractions and visible pixel sizes to the hook, then lets the base
    // class process the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TicketsCarouselItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ textCellData(List<CarouselCellTextView.Model> textCellData) {
    // Marks attribute 0 as assigned before storing the value.
    assignedAttributes.set(0);
    onMutation();
    this.textCellData = textCellData;
    return this;
  }

  /**
   * Plain getter; returns the stored list as it is, or null if never set or after reset.
   */
  public List<CarouselCellTextView.Model> textCellData() {
    return textCellData;
  }

  @Override
  public TicketsCarouselItemViewModel_ ticket(EventTicket ticket) {
    assignedAttributes.set(1);
    onMutation();
    this.ticket = ticket;
    return this;
  }

  public EventTicket ticket() {
    return ticket;
  }

  @Override
  public TicketsCarouselItemViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
    assignedAttributes.set(2);
    onMutation();
    this.ticketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup;
  }

  @Override
  public TicketsCarouselItemViewModel_ displayMode(
      EventTicketGroup.DisplayMode displayMode) {
    assignedAttributes.set(3);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  public EventTicketGroup.DisplayMode displayMode() {
    return displayMode;
  }

  @Override
  public TicketsCarouselItemViewModel_ colors(Colors colors) {
    assignedAttributes.set(4);
    onMutation();
    this.colors = colors;
    return this;
  }

  public Colors colors() {
    return colors;
  }

  @Override
  public TicketsCarouselItemViewModel_ backgroundColor(String backgroundColor) {
    // Unlike the five attributes above, this setter and the ones below mark no bit in
    // assignedAttributes.
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public String backgroundColor() {
    return backgroundColor;
  }

  @Override
  public TicketsCarouselItemViewModel_ brightnessModeEnabled(boolean brightnessModeEnabled) {
    onMutation();
    this.brightnessModeEnabled = brightnessModeEnabled;
    return this;
  }

  public boolean brightnessModeEnabled() {
    return brightnessModeEnabled;
  }

  @Override
  public TicketsCarouselItemViewModel_ shouldShowAvailableOffline(
      boolean shouldShowAvailableOffline) {
    onMutation();
    this.shouldShowAvailableOffline = shouldShowAvailableOffline;
    return this;
  }

  public boolean shouldShowAvailableOffline() {
    return shouldShowAvailableOffline;
  }

  @Override
  public TicketsCarouselItemViewModel_ groupHasNotes(boolean groupHasNotes) {
    onMutation();
    this.groupHasNotes = groupHasNotes;
    return this;
  }

  public boolean groupHasNotes() {
    return groupHasNotes;
  }

  @Override
  public TicketsCarouselItemViewModel_ groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners) {
    onMutation();
    this.groupHasTicketLevelBanners = groupHasTicketLevelBanners;
    return this;
  }

  public boolean groupHasTicketLevelBanners() {
    return groupHasTicketLevelBanners;
  }

  @Override
  public TicketsCarouselItemViewModel_ partiesClaimedPropsContainer(
      PartiesClaimedPropsContainer partiesClaimedPropsContainer) {
    onMutation();
    this.partiesClaimedPropsContainer = partiesClaimedPropsContainer;
    return this;
  }

  public PartiesClaimedPropsContainer partiesClaimedPropsContainer() {
    return partiesClaimedPropsContainer;
  }

  @Override
  public TicketsCarouselItemViewModel_ ticketClickListener(
      Function1<? super EventTicket, Unit> ticketClickListener) {
    onMutation();
    this.ticketClickListener = ticketClickListener;
    return this;
  }

  public Function1<? super EventTicket, Unit> ticketClickListener() {
    return ticketClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ infoClickListener(
      Function1<? super EventTicketGroup, Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> infoClickListener() {
    return infoClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ availableOfflineClickListener(
      Function0<Unit> availableOfflineClickListener) {
    onMutation();
    this.availableOfflineClickListener = availableOfflineClickListener;
    return this;
  }

  public Function0<Unit> availableOfflineClickListener() {
    return availableOfflineClickListener;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as
    // TicketsCarouselItemViewModel_, so chains keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    // Combines one required key with any number of extra keys into the model id.
    super.id(key1, keys);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource id cannot be used; any call fails
    // immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TicketsCarouselItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Stores the callback in the base class; getSpanSize below still returns the full span count
    // for this class's own calculation.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketsCarouselItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Reached only if something asks for a layout resource; with buildView supplying the view
    // there is none to give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TicketsCarouselItemViewModel_ reset() {
    // Returns every field to its declared default, listeners included, so the instance can be
    // refilled from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    textCellData = null;
    ticket = null;
    ticketGroup = null;
    displayMode = null;
    colors = null;
    backgroundColor = null;
    brightnessModeEnabled = false;
    shouldShowAvailableOffline = false;
    groupHasNotes = false;
    groupHasTicketLevelBanners = false;
    partiesClaimedPropsContainer = null;
    ticketClickListener = null;
    infoClickListener = null;
    availableOfflineClickListener = null;
    // super.reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any other class, subclasses of EpoxyModel included, never compares equal.
    if (!(o instanceof TicketsCarouselItemViewModel_)) return false;
    // The base class check comes before the field checks.
    if (!super.equals(o)) return false;
    TicketsCarouselItemViewModel_ that = (TicketsCarouselItemViewModel_) o;
    // Hooks and callbacks match when both are null or both are set; two different non-null
    // listeners still count as equal.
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
    // Data fields use null-safe equals, so two null lists match and a null list never matches an
    // empty one.
    if ((textCellData != null ? !textCellData.equals(that.textCellData) : that.textCellData != null)) {
      return false;
    }
    if ((ticket != null ? !ticket.equals(that.ticket) : that.ticket != null)) {
      return false;
    }
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      return false;
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      return false;
    }
    if ((colors != null ? !colors.equals(that.colors) : that.colors != null)) {
      return false;
    }
    if ((backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)) {
      return false;
    }
    if (brightnessModeEnabled != that.brightnessModeEnabled) {
      return false;
    }
    if (shouldShowAvailableOffline != that.shouldShowAvailableOffline) {
      return false;
    }
    if (groupHasNotes != that.groupHasNotes) {
      return false;
    }
    if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
      return false;
    }
    if ((partiesClaimedPropsContainer != null ? !partiesClaimedPropsContainer.equals(that.partiesClaimedPropsContainer) : that.partiesClaimedPropsContainer != null)) {
      return false;
    }
    if ((ticketClickListener == null) != (that.ticketClickListener == null)) {
      return false;
    }
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      return false;
    }
    if ((availableOfflineClickListener == null) != (that.availableOfflineClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the base hash. Each non-null hook or callback adds 1 rather
    // than its own hash, so models that differ only by which lambda they hold hash alike; for
    // example, if a set brightness flag is the only difference, the two results differ by 1 times
    // 31 raised to the number of fields folded in after it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textCellData != null ? textCellData.hashCode() : 0);
    result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
    result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    result = 31 * result + (colors != null ? colors.hashCode() : 0);
    result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    // A boolean adds 1 when true and 0 when false at its step.
    result = 31 * result + (brightnessModeEnabled ? 1 : 0);
    result = 31 * result + (shouldShowAvailableOffline ? 1 : 0);
    result = 31 * result + (groupHasNotes ? 1 : 0);
    result = 31 * result + (groupHasTicketLevelBanners ? 1 : 0);
    result = 31 * result + (partiesClaimedPropsContainer != null ? partiesClaimedPropsContainer.hashCode() : 0);
    result = 31 * result + (ticketClickListener != null ? 1 : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    result = 31 * result + (availableOfflineClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only; hooks and callbacks are left out, and the base model's own text
    // is appended after the closing brace.
    return "TicketsCarouselItemViewModel_{"
        + "textCellData_List=" + textCellData
        + ", ticket_EventTicket=" + ticket
        + ", ticketGroup_EventTicketGroup=" + ticketGroup
        + ", displayMode_DisplayMode=" + displayMode
        + ", colors_Colors=" + colors
        + ", backgroundColor_String=" + backgroundColor
        + ", brightnessModeEnabled_Boolean=" + brightnessModeEnabled
        + ", shouldShowAvailableOffline_Boolean=" + shouldShowAvailableOffline
        + ", groupHasNotes_Boolean=" + groupHasNotes
        + ", groupHasTicketLevelBanners_Boolean=" + groupHasTicketLevelBanners
        + ", partiesClaimedPropsContainer_PartiesClaimedPropsContainer=" + partiesClaimedPropsContainer
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims the whole row; in a grid of 3 spans this returns 3, so the cell never sits
    // beside another item.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance, whatever its contents or position.
    return 0;
  }
}
