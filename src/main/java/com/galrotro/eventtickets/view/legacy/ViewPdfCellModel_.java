/*
 * Supplies an Epoxy list model that builds a ViewPdfCell in code, at full width and wrap-content
 * height, and pushes an EventTicketGroup and a click callback into it. Callers chain the setters
 * (ticketGroup, onClick, id, the listener setters), each of which calls onMutation before storing.
 * Epoxy then calls buildView, bind, handlePostBind and unbind in that order over a view's life.
 * The two-argument bind compares against the previous model, so only changed properties reach the
 * view. equals and hashCode use the ticket group's own equals, but only the null-ness of the
 * callback and listeners, so swapping one non-null lambda for another is not seen as a change.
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
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ViewPdfCellModel_ extends EpoxyModel<ViewPdfCell> implements GeneratedModel<ViewPdfCell>, ViewPdfCellModelBuilder {
  private OnModelBoundListener<ViewPdfCellModel_, ViewPdfCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViewPdfCellModel_, ViewPdfCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViewPdfCellModel_, ViewPdfCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViewPdfCellModel_, ViewPdfCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by ticketGroup(EventTicketGroup) and cleared by reset(); no other bit is set in
   * this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private EventTicketGroup ticketGroup_EventTicketGroup;
  /**
   * Starts null, so bind hands null to the view when no callback was set.
   */
  private Function1<? super EventTicketGroup, Unit> onClick_Function1 = null;

  @Override
  public ViewPdfCell buildView(ViewGroup parent) {
    // The view is created directly from the parent's context with no layout inflation, which is
    // why layout(int) and getDefaultLayout throw.
    ViewPdfCell v = new ViewPdfCell(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ViewPdfCell object) {
    super.bind(object);
    object.setTicketGroup(ticketGroup_EventTicketGroup);
    object.setOnClick(onClick_Function1);
  }

  @Override
  public void bind(ViewPdfCell object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ViewPdfCellModel_)) {
      bind(object);
      return;
    }
    ViewPdfCellModel_ that = (ViewPdfCellModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: if both groups are null the setter is skipped, and if only the
    // previous one was non-null the view is set to null.
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      object.setTicketGroup(ticketGroup_EventTicketGroup);
    }
    // Only null-ness is compared, so a new non-null lambda replacing an old non-null one is not
    // passed to the view here.
    if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
      object.setOnClick(onClick_Function1);
    }
  }

  /**
   * Nothing runs before binding for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewPdfCell object,
      int position) {
  }

  @Override
  public void handlePostBind(final ViewPdfCell object, int position) {
    // The bound listener runs before object.onChanged(), so it sees the view with the new
    // properties set but before onChanged reacts to them.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  public ViewPdfCellModel_ onBind(
      OnModelBoundListener<ViewPdfCellModel_, ViewPdfCell> listener) {
    // onMutation comes before the store so Epoxy can reject the change if the model is already
    // part of a built model list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewPdfCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind keeps a recycled view from holding this model's lambda.
    object.setOnClick(null);
  }

  public ViewPdfCellModel_ onUnbind(
      OnModelUnboundListener<ViewPdfCellModel_, ViewPdfCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewPdfCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ViewPdfCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewPdfCellModel_, ViewPdfCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewPdfCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ViewPdfCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewPdfCellModel_, ViewPdfCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ViewPdfCellModel_ ticketGroup(EventTicketGroup ticketGroup) {
    // Bit 0 records that the ticket group was assigned, even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticketGroup_EventTicketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup_EventTicketGroup;
  }

  public ViewPdfCellModel_ onClick(Function1<? super EventTicketGroup, Unit> onClick) {
    onMutation();
    this.onClick_Function1 = onClick;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> onClick() {
    return onClick_Function1;
  }

  @Override
  public ViewPdfCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewPdfCellModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ViewPdfCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViewPdfCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewPdfCellModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViewPdfCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViewPdfCellModel_ layout(int layoutRes) {
    // Any call fails, because this model never inflates a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViewPdfCellModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ViewPdfCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViewPdfCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewPdfCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ViewPdfCellModel_ reset() {
    // All listeners, the assigned-attribute bits, the ticket group and the callback are cleared
    // before the base reset, leaving the model as if freshly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.ticketGroup_EventTicketGroup = null;
    this.onClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ViewPdfCellModel_)) return false;
    if (!super.equals(o)) return false;
    ViewPdfCellModel_ that = (ViewPdfCellModel_) o;
    // Listeners are compared only by whether each is set, so two models with different non-null
    // listeners are equal.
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
    // The ticket group is the only field compared by value, using the same null-safe rule as the
    // diffing bind.
    if ((ticketGroup_EventTicketGroup != null ? !ticketGroup_EventTicketGroup.equals(that.ticketGroup_EventTicketGroup) : that.ticketGroup_EventTicketGroup != null)) {
      return false;
    }
    if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. For example, a model with only the bound listener set gives
    // super.hashCode() times 31 plus 1, then further multiplications by 31 for the remaining
    // fields.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null ticket group adds 0. Otherwise its own hashCode is used, which matches how equals
    // compares it.
    result = 31 * result + (ticketGroup_EventTicketGroup != null ? ticketGroup_EventTicketGroup.hashCode() : 0);
    // As in equals, any non-null callback adds 1, so different lambdas produce the same hash.
    result = 31 * result + (onClick_Function1 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the ticket group is printed, and the base class's text is appended after the closing
    // brace.
    return "ViewPdfCellModel_{" +
        "ticketGroup_EventTicketGroup=" + ticketGroup_EventTicketGroup +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The cell always takes the whole row. With totalSpanCount 3 it returns 3, whatever the
    // position or itemCount.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, so the type never comes from a layout resource id, which
    // getDefaultLayout would refuse to supply.
    return 0;
  }
}
