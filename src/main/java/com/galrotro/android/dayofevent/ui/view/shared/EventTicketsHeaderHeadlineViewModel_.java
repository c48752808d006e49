/*
 * Holds the props container, theme and listener for one EventTicketsHeaderHeadlineView row in an
 * Epoxy list and pushes them onto the view. The chainable setters store values and each calls
 * onMutation first. buildView creates the view in code, and bind copies the three values onto it.
 * When Epoxy passes the previous model for the same row, only the values that differ are applied
 * again. After binding, handlePostBind fires the bound callback and then calls setData, and unbind
 * clears the view's listener. equals and hashCode let Epoxy's diffing decide whether a row
 * changed.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class EventTicketsHeaderHeadlineViewModel_ extends EpoxyModel<EventTicketsHeaderHeadlineView> implements GeneratedModel<EventTicketsHeaderHeadlineView>, EventTicketsHeaderHeadlineViewModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind and the two visibility setters;
   * reset clears each one, and equals and hashCode only check whether each is set.
   */
  private OnModelBoundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Three-bit record of assigned attributes; of the setters shown, only viewTheme sets a bit (bit
   * 1), and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * The three values pushed to the view; all start as null, and an unset value reaches the view as
   * null.
   */
  private EventTicketsHeaderHeadlineView.PropsContainer propsContainer_PropsContainer = null;
  private ViewTheme viewTheme_ViewTheme = null;
  private EventTicketsHeaderHeadlineView.Listener listener_Listener = null;

  @Override
  public EventTicketsHeaderHeadlineView buildView(ViewGroup parent) {
    EventTicketsHeaderHeadlineView view = new EventTicketsHeaderHeadlineView(parent.getContext());
    // -1 and -2 are the standard ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values, so
    // the row fills the parent's width and takes the height of its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void bind(EventTicketsHeaderHeadlineView view) {
    super.bind(view);
    // The props, listener and theme are all set here, before handlePostBind calls setData.
    view.setPropsContainer(propsContainer_PropsContainer);
    view.setListener(listener_Listener);
    view.setViewTheme(viewTheme_ViewTheme);
  }

  @Override
  public void bind(EventTicketsHeaderHeadlineView view, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof EventTicketsHeaderHeadlineViewModel_)) {
      bind(view);
      return;
    }
    EventTicketsHeaderHeadlineViewModel_ that = (EventTicketsHeaderHeadlineViewModel_) previousModel;
    super.bind(view);
    // Null-safe equality check: if the previous props were null and the current ones are not, they
    // are sent; if both are null, nothing is sent.
    if ((propsContainer_PropsContainer != null ? !propsContainer_PropsContainer.equals(that.propsContainer_PropsContainer) : that.propsContainer_PropsContainer != null)) {
      view.setPropsContainer(propsContainer_PropsContainer);
    }
    // Listeners are compared only by whether one is set, so setListener runs only when that
    // changes (for example null to non-null), not when one non-null listener replaces another.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      view.setListener(listener_Listener);
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      view.setViewTheme(viewTheme_ViewTheme);
    }
  }

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EventTicketsHeaderHeadlineView view, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsHeaderHeadlineView view, final int position) {
    // The bound callback runs after all setters but before setData.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // setData runs after every bind, full or partial, so it always sees the latest props, listener
    // and theme.
    view.setData();
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ onBind(
      OnModelBoundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> listener) {
    // onMutation runs Epoxy's check against changing a model after it has been added, so it comes
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsHeaderHeadlineView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The view drops its listener so a recycled view holds no reference to it; props and theme
    // stay on the view until the next bind replaces them.
    view.setListener(null);
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsHeaderHeadlineView view) {
    // The model's callback sees the new state before Epoxy's base handling runs;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsHeaderHeadlineView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsHeaderHeadlineViewModel_, EventTicketsHeaderHeadlineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set data properties required to configure the view which are outside of the theme
   */
  @Override
  public EventTicketsHeaderHeadlineViewModel_ propsContainer(
      EventTicketsHeaderHeadlineView.PropsContainer propsContainer) {
    // Unlike viewTheme, this setter records no bit in the assigned-attributes set.
    onMutation();
    this.propsContainer_PropsContainer = propsContainer;
    return this;
  }

  public EventTicketsHeaderHeadlineView.PropsContainer propsContainer() {
    return propsContainer_PropsContainer;
  }

  /**
   * {@link ViewTheme} for configuring the appearance of the view
   */
  @Override
  public EventTicketsHeaderHeadlineViewModel_ viewTheme(ViewTheme viewTheme) {
    // Bit 1 is set before the value is stored; reset is the only code here that clears it.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.viewTheme_ViewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme_ViewTheme;
  }

  /**
   * Set action listener to notify host of interaction events
   */
  @Override
  public EventTicketsHeaderHeadlineViewModel_ listener(
      EventTicketsHeaderHeadlineView.Listener listener) {
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public EventTicketsHeaderHeadlineView.Listener listener() {
    return listener_Listener;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this, so ids can be chained with the
    // typed setters.
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource is rejected with an exception
    // instead of being ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This has the same cause as layout(int): no layout resource exists for this programmatic
    // view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsHeaderHeadlineViewModel_ reset() {
    // Every callback, value and assigned bit returns to its initial state before the base reset
    // runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    propsContainer_PropsContainer = null;
    viewTheme_ViewTheme = null;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only if the base fields match, the same callbacks are set or unset,
    // props and theme are equal, and both have a listener or neither does.
    if (this == o) return true;
    if (!(o instanceof EventTicketsHeaderHeadlineViewModel_)) return false;
    if (!super.equals(o)) return false;
    EventTicketsHeaderHeadlineViewModel_ that = (EventTicketsHeaderHeadlineViewModel_) o;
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
    if ((propsContainer_PropsContainer != null ? !propsContainer_PropsContainer.equals(that.propsContainer_PropsContainer) : that.propsContainer_PropsContainer != null)) {
      return false;
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals so equal models hash alike: each callback and the listener adds 1 or 0
    // by presence, while props and theme add their own hashes; with only a bound callback set, the
    // presence terms are 1, 0, 0, 0 and then 0 for the listener.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (propsContainer_PropsContainer != null ? propsContainer_PropsContainer.hashCode() : 0);
    result = 31 * result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    result = 31 * result + (listener_Listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out; only the three view values and the base model's text appear.
    return "EventTicketsHeaderHeadlineViewModel_{"
        + "propsContainer_PropsContainer=" + propsContainer_PropsContainer
        + ", viewTheme_ViewTheme=" + viewTheme_ViewTheme
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill the whole width in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
