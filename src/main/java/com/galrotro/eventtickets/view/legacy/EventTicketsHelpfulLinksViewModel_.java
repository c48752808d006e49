/*
 * Describes one full-width helpful-links row for an Epoxy list. buildView creates the view in
 * code, and bind pushes the four attributes into it, either all at once or, when Epoxy rebinds
 * over an earlier model of the same class, only the ones that differ. After each bind,
 * handlePostBind calls the optional bound listener and then the view's onChanged, so the view
 * reacts to the finished set of values. Attributes and the four lifecycle listeners change only
 * through setters that call onMutation first, and reset clears them. equals and hashCode cover the
 * attributes and whether each listener is set, which is what Epoxy's diffing compares.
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
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a programmatically built EventTicketsHelpfulLinksView carrying four attributes,
 * colors, actions, passesAction and viewTheme; every setter returns this so calls can be chained.
 */
public class EventTicketsHelpfulLinksViewModel_ extends EpoxyModel<EventTicketsHelpfulLinksView>
    implements GeneratedModel<EventTicketsHelpfulLinksView>,
    EventTicketsHelpfulLinksViewModelBuilder {
  /**
   * Optional callbacks, each stored by its matching builder method; equals and hashCode look only
   * at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, in declaration order; only reset() clears them.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  /**
   * Attribute values applied to the view in bind; each may be null, and the null-aware checks in
   * the diffing bind, equals and hashCode handle that.
   */
  private Colors colors;

  private List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions;

  private EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction;

  private ViewTheme viewTheme;

  public EventTicketsHelpfulLinksViewModel_() {
    super();
  }

  @Override
  public EventTicketsHelpfulLinksView buildView(ViewGroup parent) {
    // The view takes the parent's context; its margin layout params fill the parent's width and
    // wrap the content's height.
    EventTicketsHelpfulLinksView v = new EventTicketsHelpfulLinksView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EventTicketsHelpfulLinksView object) {
    // Full bind: every attribute is set, including unchanged or null ones.
    super.bind(object);
    object.setColors(colors);
    object.setActions(actions);
    object.setPassesAction(passesAction);
    object.setViewTheme(viewTheme);
  }

  @Override
  public void bind(EventTicketsHelpfulLinksView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof EventTicketsHelpfulLinksViewModel_)) {
      bind(object);
      return;
    }
    EventTicketsHelpfulLinksViewModel_ that = (EventTicketsHelpfulLinksViewModel_) previousModel;
    super.bind(object);
    // Each attribute is set only when it changed: when exactly one of the old and new values is
    // null, or when both are non-null and unequal. Example: if only actions differ between the old
    // and new model, setActions is the only setter called; two null values call nothing.
    if ((colors == null) != (that.colors == null)) {
      object.setColors(colors);
    } else if(colors != null && !colors.equals(that.colors)) {
      object.setColors(colors);
    }
    if ((actions == null) != (that.actions == null)) {
      object.setActions(actions);
    } else if(actions != null && !actions.equals(that.actions)) {
      object.setActions(actions);
    }
    if ((passesAction == null) != (that.passesAction == null)) {
      object.setPassesAction(passesAction);
    } else if(passesAction != null && !passesAction.equals(that.passesAction)) {
      object.setPassesAction(passesAction);
    }
    if ((viewTheme == null) != (that.viewTheme == null)) {
      object.setViewTheme(viewTheme);
    } else if(viewTheme != null && !viewTheme.equals(that.viewTheme)) {
      object.setViewTheme(viewTheme);
    }
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EventTicketsHelpfulLinksView object,
      int position) {
  }

  @Override
  public void handlePostBind(EventTicketsHelpfulLinksView object, int position) {
    // Runs after bind, so the listener sees the view with this model's values already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Called on every bind, including a diffing bind that changed no attribute, so the view
    // handles the whole set of values once instead of reacting to each setter.
    object.onChanged();
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ onBind(OnModelBoundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener) {
    // onMutation comes before the field write so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsHelpfulLinksView object) {
    // The superclass unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ onUnbind(OnModelUnboundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsHelpfulLinksView object) {
    // The listener is notified before the superclass handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsHelpfulLinksView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ colors(Colors colors) {
    // Bit 0 marks colors as assigned; actions, passesAction and viewTheme use bits 1, 2 and 3.
    assignedAttributes.set(0);
    onMutation();
    this.colors = colors;
    return this;
  }

  public Colors colors() {
    return colors;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ actions(List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions) {
    assignedAttributes.set(1);
    onMutation();
    this.actions = actions;
    return this;
  }

  public List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions() {
    return actions;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ passesAction(EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction) {
    assignedAttributes.set(2);
    onMutation();
    this.passesAction = passesAction;
    return this;
  }

  public EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction() {
    return passesAction;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ viewTheme(ViewTheme viewTheme) {
    assignedAttributes.set(3);
    onMutation();
    this.viewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return viewTheme;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type, so a chain keeps
   * access to this model's own setters.
   */
  @Override
  public EventTicketsHelpfulLinksViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ layout(int layoutRes) {
    // No layout resource backs this model, since buildView creates the view in code; asking to set
    // one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout: there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // There is no layout id to serve as the view type, so 0 is returned.
    return 0;
  }

  @Override
  public EventTicketsHelpfulLinksViewModel_ reset() {
    // Listeners, assignment bits and attributes are cleared before the superclass reset, leaving
    // the model as freshly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    colors = null;
    actions = null;
    passesAction = null;
    viewTheme = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Models of other classes never match; super.equals then compares the base model state before
    // this class's fields are checked.
    if (!(o instanceof EventTicketsHelpfulLinksViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventTicketsHelpfulLinksViewModel_ that = (EventTicketsHelpfulLinksViewModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // equal, so swapping one listener for another alone does not make the diff see a change.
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
    // Attributes compare with equals, two nulls counting as equal.
    if (colors != null ? !colors.equals(that.colors) : that.colors != null) {
      return false;
    }
    if (actions != null ? !actions.equals(that.actions) : that.actions != null) {
      return false;
    }
    if (passesAction != null ? !passesAction.equals(that.passesAction) : that.passesAction != null) {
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
    // Mirrors equals: each listener adds 1 when set and 0 when not, and each attribute adds its
    // own hash or 0 for null, folded in with the factor 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colors != null ? colors.hashCode() : 0);
    result = 31 * result + (actions != null ? actions.hashCode() : 0);
    result = 31 * result + (passesAction != null ? passesAction.hashCode() : 0);
    result = 31 * result + (viewTheme != null ? viewTheme.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four attributes followed by the superclass text.
    return "EventTicketsHelpfulLinksViewModel_{" +
        "colors_Colors=" + colors +
        ", actions_List=" + actions +
        ", passesAction_EventTicketsHelpfulLinksAction=" + passesAction +
        ", viewTheme_ViewTheme=" + viewTheme +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take the whole width in a grid layout.
    return spanCount;
  }
}
