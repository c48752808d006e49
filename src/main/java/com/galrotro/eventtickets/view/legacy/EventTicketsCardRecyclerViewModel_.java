/*
 * Epoxy model that builds an EventTicketsCardRecyclerView in code and pushes four attributes onto
 * it: items, theme, keyline flag and action listener. Each chained setter calls onMutation before
 * storing its value, and bind copies the stored values onto the view. When a previous model of
 * this type is given, only the values that differ are set again. equals and hashCode compare the
 * data values by content but the listeners only by whether they are null, and that comparison
 * drives the diffing. reset returns every field to its default, and layout resources are rejected
 * because the view has no XML layout.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model binding its attributes to an {@link EventTicketsCardRecyclerView}.
 */
public class EventTicketsCardRecyclerViewModel_ extends EpoxyModel<EventTicketsCardRecyclerView> implements GeneratedModel<EventTicketsCardRecyclerView>, EventTicketsCardRecyclerViewModelBuilder {
  /**
   * Observer slots filled by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * They are null until set and are cleared again by reset.
   */
  private OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that itemsToShow was called and bit 1 marks that viewTheme was called. drawKeyline
   * and listener set no bit, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private List<? extends GenericContentProps> itemsToShow_List;

  private ViewTheme viewTheme_ViewTheme;

  private boolean drawKeyline_Boolean = false;

  /**
   * Null by default, so a view bound without a listener gets a null listener.
   */
  private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener_Function1 = null;

  @Override
  public EventTicketsCardRecyclerView buildView(ViewGroup parent) {
    EventTicketsCardRecyclerView view = new EventTicketsCardRecyclerView(parent.getContext());
    // The view fills the parent's width and wraps its content in height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(EventTicketsCardRecyclerView view) {
    // Base bind runs first, then the values are set in the same order the diff bind uses: items,
    // keyline, listener, theme.
    super.bind(view);
    view.setItemsToShow(itemsToShow_List);
    view.setDrawKeyline(drawKeyline_Boolean);
    view.setListener(listener_Function1);
    view.setViewTheme(viewTheme_ViewTheme);
  }

  @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
  @Override
  public void bind(EventTicketsCardRecyclerView view, EpoxyModel previousModel) {
    // This covers a previous model of another class, and also a null one, because instanceof is
    // false for null. Either case falls back to a full bind.
    if (!(previousModel instanceof EventTicketsCardRecyclerViewModel_)) {
      bind(view);
      return;
    }
    EventTicketsCardRecyclerViewModel_ that = (EventTicketsCardRecyclerViewModel_) previousModel;
    super.bind(view);
    // This is a null-safe inequality check. Both null skips the setter, old null with new non-null
    // sets it, and equal lists by List.equals skip it.
    if ((itemsToShow_List != null ? !itemsToShow_List.equals(that.itemsToShow_List) : that.itemsToShow_List != null)) {
      view.setItemsToShow(itemsToShow_List);
    }
    if (drawKeyline_Boolean != that.drawKeyline_Boolean) {
      view.setDrawKeyline(drawKeyline_Boolean);
    }
    // Only a change in nullness re-sets the listener. When one non-null function replaces another,
    // this step does not push it to the view.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      view.setListener(listener_Function1);
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      view.setViewTheme(viewTheme_ViewTheme);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTicketsCardRecyclerView view, final int position) {
  }

  @Override
  public void handlePostBind(final EventTicketsCardRecyclerView view, int position) {
    OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }

    // onChanged runs on every post-bind, after the bound observer if there is one.
    view.onChanged();
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onBind(
      OnModelBoundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    // onMutation comes before the store so that Epoxy can reject a change to a model it has
    // already taken in.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EventTicketsCardRecyclerView view) {
    super.unbind(view);
    OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
    // The unbound observer runs first, and then the view's listener is cleared so a recycled view
    // holds no callback from this model.
    view.setListener(null);
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onUnbind(
      OnModelUnboundListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTicketsCardRecyclerView view) {
    OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The observer sees the change before the base class handles it. The same order is used in
      // onVisibilityChanged below.
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventTicketsCardRecyclerView view) {
    OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsCardRecyclerViewModel_, EventTicketsCardRecyclerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ itemsToShow(List<? extends GenericContentProps> itemsToShow) {
    // The bit is set before onMutation and the assignment, so it is marked even when null is
    // passed.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.itemsToShow_List = itemsToShow;
    return this;
  }

  public List<? extends GenericContentProps> itemsToShow() {
    return this.itemsToShow_List;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ viewTheme(ViewTheme viewTheme) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.viewTheme_ViewTheme = viewTheme;
    return this;
  }

  public ViewTheme viewTheme() {
    return this.viewTheme_ViewTheme;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ drawKeyline(boolean drawKeyline) {
    // Unlike itemsToShow and viewTheme, this setter records no assigned bit.
    onMutation();
    this.drawKeyline_Boolean = drawKeyline;
    return this;
  }

  public boolean drawKeyline() {
    return this.drawKeyline_Boolean;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ listener(
      Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener() {
    return this.listener_Function1;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ layout(@LayoutRes int layoutRes) {
    // This always throws, because buildView creates the view in code and never uses a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EventTicketsCardRecyclerViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    itemsToShow_List = null;
    viewTheme_ViewTheme = null;
    drawKeyline_Boolean = false;
    listener_Function1 = null;
    // The fields of this class are cleared first, then the base class resets its own state, such
    // as the id and shown flag.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventTicketsCardRecyclerViewModel_)) return false;
    // Base state is checked before any of this class's fields.
    if (!super.equals(o)) return false;
    EventTicketsCardRecyclerViewModel_ that = (EventTicketsCardRecyclerViewModel_) o;
    // Each observer counts only by presence, so two models with different non-null bound observers
    // still pass this check.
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
    if ((itemsToShow_List != null ? !itemsToShow_List.equals(that.itemsToShow_List) : that.itemsToShow_List != null)) {
      return false;
    }
    if ((viewTheme_ViewTheme != null ? !viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme) : that.viewTheme_ViewTheme != null)) {
      return false;
    }
    if (drawKeyline_Boolean != that.drawKeyline_Boolean) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals so equal models hash alike. Each observer adds 1 if present, else 0. For
    // example, from result r with only a bound observer set, this step gives 31*r+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemsToShow_List != null ? itemsToShow_List.hashCode() : 0);
    result = 31 * result + (viewTheme_ViewTheme != null ? viewTheme_ViewTheme.hashCode() : 0);
    result = 31 * result + (drawKeyline_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the base model's string is appended after the
    // closing brace.
    return "EventTicketsCardRecyclerViewModel_{"
        + "itemsToShow_List=" + itemsToShow_List
        + ", viewTheme_ViewTheme=" + viewTheme_ViewTheme
        + ", drawKeyline_Boolean=" + drawKeyline_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the full row. With a 3-column grid it returns 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned because no layout is available to derive a view type from;
    // getDefaultLayout throws.
    return 0;
  }
}
