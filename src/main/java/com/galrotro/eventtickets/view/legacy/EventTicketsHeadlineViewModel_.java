/*
 * Describes one full-width headline row for an Epoxy list. Callers chain the headline and
 * viewTheme setters, plus optional id and listener setters. The model builds an
 * EventTicketsHeadlineView in code and, on bind, pushes both values into it. When rebinding
 * against an earlier model of the same type, it calls only the setters whose value changed;
 * handlePostBind then fires the bound listener and calls onChanged on the view. Each setter calls
 * onMutation before writing, reset returns every field to null, and equals and hashCode cover the
 * two values plus whether each listener is set.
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
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

import java.util.BitSet;

public class EventTicketsHeadlineViewModel_ extends EpoxyModel<EventTicketsHeadlineView>
    implements GeneratedModel<EventTicketsHeadlineView>,
    EventTicketsHeadlineViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; each stays
   * null until set and is nulled again by reset.
   */
  private OnModelBoundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by headline(String) and bit 1 by viewTheme(ViewTheme); reset clears both bits.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private String headline;

  private ViewTheme viewTheme;

  public EventTicketsHeadlineViewModel_() {
    super();
  }

  @Override
  public EventTicketsHeadlineView buildView(ViewGroup parent) {
    // The view is made from the parent's context with no layout resource, which is why layout and
    // getDefaultLayout reject resources; width fills the parent and height wraps the content.
    EventTicketsHeadlineView v = new EventTicketsHeadlineView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsHeadlineView object) {
    // super.bind runs first, then both values are passed even when null, so the view receives
    // every value on a full bind.
    super.bind(object);
    object.setHeadline(headline);
    object.setViewTheme(viewTheme);
  }

  /**
   * Bind {@code object} with information from {@code previousModel} for the changes
   */
  @Override
  public void bind(EventTicketsHeadlineView object, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof EventTicketsHeadlineViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsHeadlineViewModel_ that = (EventTicketsHeadlineViewModel_) previousModel;
    super.bind(object);
    // The first test catches a change between null and non-null, the second compares by equals:
    // "Sold out" on both models skips setHeadline, while "Sold out" before and null now calls
    // setHeadline(null).
    if ((headline == null) != (that.headline == null)) {
      object.setHeadline(headline);
    } else if(headline != null && !headline.equals(that.headline)) {
      object.setHeadline(headline);
    }
    // Same two-step comparison as headline, so an equal theme is not set again.
    if ((viewTheme == null) != (that.viewTheme == null)) {
      object.setViewTheme(viewTheme);
    } else if(viewTheme != null && !viewTheme.equals(that.viewTheme)) {
      object.setViewTheme(viewTheme);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EventTicketsHeadlineView object,
      int position) {
  }

  @Override
  public void handlePostBind(EventTicketsHeadlineView object, int position) {
    // The bound listener sees the view before onChanged is called on it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public EventTicketsHeadlineViewModel_ onBind(OnModelBoundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener) {
    // onMutation runs before the field is written so the EpoxyModel base can act on the change
    // first; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsHeadlineView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsHeadlineViewModel_ onUnbind(OnModelUnboundListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsHeadlineView object) {
    // The listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsHeadlineViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsHeadlineView object) {
    // Listener first, then the base class, as in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsHeadlineViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsHeadlineViewModel_, EventTicketsHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ headline(String headline) {
    // Marks bit 0 before the write; a null headline is accepted and still marks the bit.
    assignedAttributes.set(0);
    onMutation();
    this.headline = headline;
    return this;
  }

  public String headline() {
    return headline;
  }

  @Override
  public EventTicketsHeadlineViewModel_ viewTheme(ViewTheme viewTheme) {
    // Marks bit 1 before the write; null is accepted here too.
    assignedAttributes.set(1);
    onMutation();
    this.viewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsHeadlineViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsHeadlineViewModel_ hide() {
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
  public EventTicketsHeadlineViewModel_ reset() {
    // Listeners, attribute bits and both values are cleared before super.reset, leaving both
    // values null as in a new model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    headline = null;
    viewTheme = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EventTicketsHeadlineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsHeadlineViewModel_ that = (EventTicketsHeadlineViewModel_) o;
    // Listeners count only by presence, so swapping one non-null bound listener for another does
    // not change equality.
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
    // Values are compared with equals, with two nulls counting as equal.
    if (headline != null ? !headline.equals(that.headline) : that.headline != null) {
      return false;
    }
    if (viewTheme != null ? !viewTheme.equals(that.viewTheme) : that.viewTheme != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which checks presence only; two models that
    // differ only in which non-null listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headline != null ? headline.hashCode() : 0);
    result = 31 * result + (viewTheme != null ? viewTheme.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventTicketsHeadlineViewModel_{" +
        "headline_String=" + headline +
        ", viewTheme_ViewTheme=" + viewTheme +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full spanCount makes the row take a whole line in a grid; with a spanCount of
    // 3, the size is 3 at any position.
    return spanCount;
  }
}
