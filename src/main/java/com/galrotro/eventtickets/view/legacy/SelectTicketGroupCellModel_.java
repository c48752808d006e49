/*
 * An Epoxy model that builds a SelectTicketGroupCell in code and pushes a ticket group and a click
 * callback into it. The setters store values and call onMutation, so they belong before the model
 * is handed to a controller. bind copies the values onto the view, and handlePostBind then runs
 * the bound listener and calls the view's onChanged. unbind clears the click callback. equals and
 * hashCode compare the ticket group by value, but they check the callback and the four listeners
 * only for being null or set.
 */
package com.galrotro.eventtickets.view.legacy;

import android.content.Context;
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

public class SelectTicketGroupCellModel_ extends EpoxyModel<SelectTicketGroupCell>
    implements GeneratedModel<SelectTicketGroupCell>, SelectTicketGroupCellModelBuilder {
  private OnModelBoundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned: ticketGroup(EventTicketGroup) sets bit 0, nothing in
   * this class sets bit 1, and reset clears both bits.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private EventTicketGroup ticketGroup;

  private Function1<? super EventTicketGroup, Unit> onClick = null;

  @Override
  public SelectTicketGroupCell buildView(ViewGroup parent) {
    final Context context = parent.getContext();
    final SelectTicketGroupCell androidView = new SelectTicketGroupCell(context);
    // The view stretches across the parent's width while its height follows its content.
    androidView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return androidView;
  }

  @Override
  public void bind(SelectTicketGroupCell boundObject) {
    super.bind(boundObject);
    boundObject.setTicketGroup(ticketGroup);
    boundObject.setOnClick(onClick);
  }

  @Override
  public void bind(SelectTicketGroupCell boundObject, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectTicketGroupCellModel_)) {
      bind(boundObject);
      return;
    }
    SelectTicketGroupCellModel_ that = (SelectTicketGroupCellModel_) previousModel;
    super.bind(boundObject);
    // This comparison is null-safe: when both groups are null nothing is set, and when only one is
    // null the new value, possibly null, is pushed.
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      boundObject.setTicketGroup(ticketGroup);
    }
    if ((onClick == null) != (that.onClick == null)) {
      boundObject.setOnClick(onClick);
    }
  }

  @Override
  public void handlePostBind(final SelectTicketGroupCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public SelectTicketGroupCellModel_ onBind(
      OnModelBoundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener) {
    // onMutation lets Epoxy reject changes to a model that is already in use by a controller, and
    // every setter below calls it for the same reason.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectTicketGroupCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared after the unbound listener runs, so a recycled view cannot invoke
    // this model's click handler.
    object.setOnClick(null);
  }

  @Override
  public SelectTicketGroupCellModel_ onUnbind(
      OnModelUnboundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectTicketGroupCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectTicketGroupCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectTicketGroupCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectTicketGroupCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ ticketGroup(EventTicketGroup ticketGroup) {
    // The attribute is marked as assigned before the mutation check and the store.
    assignedAttributes.set(0);
    onMutation();
    this.ticketGroup = ticketGroup;
    return this;
  }

  public EventTicketGroup ticketGroup() {
    return ticketGroup;
  }

  @Override
  public SelectTicketGroupCellModel_ onClick(Function1<? super EventTicketGroup, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super EventTicketGroup, Unit> onClick() {
    return onClick;
  }

  @Override
  public SelectTicketGroupCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ layout(int arg0) {
    // Only views created in buildView are supported, so any layout resource id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectTicketGroupCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectTicketGroupCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SelectTicketGroupCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    ticketGroup = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectTicketGroupCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectTicketGroupCellModel_ that = (SelectTicketGroupCellModel_) o;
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
    if ((ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and the callback adds only 1 when set or 0 when null, which keeps the hash in
    // line with equals; two models differing only in which non-null lambda they hold hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "SelectTicketGroupCellModel_{"
        + "ticketGroup_EventTicketGroup=" + ticketGroup
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectTicketGroupCell object,
      final int position) {
  }
}
