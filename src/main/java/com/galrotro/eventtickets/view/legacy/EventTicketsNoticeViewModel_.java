/*
 * Holds the event id and four texts for one EventTicketsNoticeView row and copies them into the
 * view when Epoxy binds that row. Each fluent setter calls onMutation before storing its value and
 * returns this, so calls can be chained. When the previous model for the row is also of this type,
 * bind copies only the values that differ. The four optional listeners are stored by their setters
 * and called from the matching bind, unbind and visibility callbacks. equals and hashCode compare
 * every value but only check whether each listener is set, so replacing one listener with another
 * is not seen as a change.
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

import java.util.BitSet;

public class EventTicketsNoticeViewModel_ extends EpoxyModel<EventTicketsNoticeView>
    implements GeneratedModel<EventTicketsNoticeView>, EventTicketsNoticeViewModelBuilder {

  private OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 1 to 4 are set by the badgeText, contentTitle, contentBody and buttonText setters, and
   * reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  /**
   * bind pushes these defaults (0L and null) for any value whose setter was never called, and
   * reset restores them.
   */
  private long eventId_Long = 0L;
  private String badgeText_String = null;
  private String contentTitle_String = null;
  private String contentBody_String = null;
  private String buttonText_String = null;

  @Override
  public EventTicketsNoticeView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context with no layout resource, which is why
    // layout(int) and getDefaultLayout both throw.
    EventTicketsNoticeView view = new EventTicketsNoticeView(parent.getContext());
    // The row spans the parent's full width and its height wraps the content.
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(EventTicketsNoticeView view) {
    super.bind(view);

    // A full bind calls all five view setters, even for null values, so a recycled view keeps
    // nothing from its last row.
    view.setBadgeText(badgeText_String);
    view.setEventId(eventId_Long);
    view.setContentTitle(contentTitle_String);
    view.setButtonText(buttonText_String);
    view.setContentBody(contentBody_String);
  }

  @Override
  public void bind(EventTicketsNoticeView view, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so it falls back to the full bind too.
    if (!(previousModel instanceof EventTicketsNoticeViewModel_)) {
      bind(view);
      return;
    }
    EventTicketsNoticeViewModel_ that = (EventTicketsNoticeViewModel_) previousModel;
    super.bind(view);

    // Two values differ when one is null and the other is not, or both are set and not equal. For
    // example, a previous value of "Sold out" and a new value of null calls setBadgeText(null).
    if ((badgeText_String != null ? !badgeText_String.equals(that.badgeText_String) : that.badgeText_String != null)) {
      view.setBadgeText(badgeText_String);
    }
    // The id is a primitive long, so it is compared with != and needs no null check.
    if (eventId_Long != that.eventId_Long) {
      view.setEventId(eventId_Long);
    }
    if ((contentTitle_String != null ? !contentTitle_String.equals(that.contentTitle_String) : that.contentTitle_String != null)) {
      view.setContentTitle(contentTitle_String);
    }
    if ((buttonText_String != null ? !buttonText_String.equals(that.buttonText_String) : that.buttonText_String != null)) {
      view.setButtonText(buttonText_String);
    }
    if ((contentBody_String != null ? !contentBody_String.equals(that.contentBody_String) : that.contentBody_String != null)) {
      view.setContentBody(contentBody_String);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EventTicketsNoticeView view,
      final int position) {
  }

  /**
   * The bound listener runs before afterPropsSet, so it sees the view after the setters have run
   * but before afterPropsSet is called.
   */
  @Override
  public void handlePostBind(final EventTicketsNoticeView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.afterPropsSet();
  }

  @Override
  public EventTicketsNoticeViewModel_ onBind(
      OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    // onMutation runs before the field is written, so EpoxyModel can check the change before the
    // new listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsNoticeView view) {
    // super.unbind runs before the unbound listener, so the listener is called after the base
    // class has unbound the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EventTicketsNoticeViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsNoticeView view) {
    // The listener is called before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EventTicketsNoticeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsNoticeView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives this model and the view, along with the visible fractions and
      // visible sizes, in that order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EventTicketsNoticeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ eventId(long eventId) {
    // Unlike the four text setters, this setter sets no bit in assignedAttributes.
    onMutation();
    this.eventId_Long = eventId;
    return this;
  }

  public long eventId() {
    return eventId_Long;
  }

  @Override
  public EventTicketsNoticeViewModel_ badgeText(String badgeText) {
    // The bit is set and onMutation is called before the value is stored. A null argument is
    // stored as given.
    assignedAttributes.set(1);
    onMutation();
    this.badgeText_String = badgeText;
    return this;
  }

  public String badgeText() {
    return badgeText_String;
  }

  @Override
  public EventTicketsNoticeViewModel_ contentTitle(String contentTitle) {
    assignedAttributes.set(2);
    onMutation();
    this.contentTitle_String = contentTitle;
    return this;
  }

  public String contentTitle() {
    return contentTitle_String;
  }

  @Override
  public EventTicketsNoticeViewModel_ contentBody(String contentBody) {
    assignedAttributes.set(3);
    onMutation();
    this.contentBody_String = contentBody;
    return this;
  }

  public String contentBody() {
    return contentBody_String;
  }

  @Override
  public EventTicketsNoticeViewModel_ buttonText(String buttonText) {
    assignedAttributes.set(4);
    onMutation();
    this.buttonText_String = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText_String;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this as the concrete type,
    // so calls can still be chained.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ layout(int layoutRes) {
    // Any call throws, because the view is created by buildView and not inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsNoticeViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsNoticeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsNoticeViewModel_ reset() {
    // Clears all four listeners, the attribute bits and every value back to its field default,
    // then lets EpoxyModel reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    eventId_Long = 0L;
    badgeText_String = null;
    contentTitle_String = null;
    contentBody_String = null;
    buttonText_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventTicketsNoticeViewModel_)) {
      return false;
    }
    // The base-class state is compared first, so models that differ there are unequal whatever
    // their own values.
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsNoticeViewModel_ that = (EventTicketsNoticeViewModel_) o;
    // Listeners are compared only by whether each one is set, never by which instance it is.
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
    if (eventId_Long != that.eventId_Long) {
      return false;
    }
    if ((badgeText_String != null ? !badgeText_String.equals(that.badgeText_String) : that.badgeText_String != null)) {
      return false;
    }
    if ((contentTitle_String != null ? !contentTitle_String.equals(that.contentTitle_String) : that.contentTitle_String != null)) {
      return false;
    }
    if ((contentBody_String != null ? !contentBody_String.equals(that.contentBody_String) : that.contentBody_String != null)) {
      return false;
    }
    if ((buttonText_String != null ? !buttonText_String.equals(that.buttonText_String) : that.buttonText_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals, where only null-ness is compared.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The long is folded into an int. For example, 4294967301 (high word 1, low word 5) gives 1
    // XOR 5, which is 4.
    result = 31 * result + (int) (eventId_Long ^ (eventId_Long >>> 32));
    result = 31 * result + (badgeText_String != null ? badgeText_String.hashCode() : 0);
    result = 31 * result + (contentTitle_String != null ? contentTitle_String.hashCode() : 0);
    result = 31 * result + (contentBody_String != null ? contentBody_String.hashCode() : 0);
    result = 31 * result + (buttonText_String != null ? buttonText_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five values only, followed by the base class's text; the listeners are left out.
    return "EventTicketsNoticeViewModel_{"
        + "eventId_Long=" + eventId_Long
        + ", badgeText_String=" + badgeText_String
        + ", contentTitle_String=" + contentTitle_String
        + ", contentBody_String=" + contentBody_String
        + ", buttonText_String=" + buttonText_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always returns the full span count, so the row takes up a whole row in a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because this model supplies no layout resource id.
    return 0;
  }
}
