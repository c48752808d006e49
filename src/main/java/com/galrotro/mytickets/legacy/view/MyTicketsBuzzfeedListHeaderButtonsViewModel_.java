/*
 * Builds a full-width header view in code and configures it with two button-visibility flags and a
 * listener. The setters store each value after calling onMutation, Epoxy's check against changing
 * a model after it has been added. The plain bind pushes all three values to the view. The diffing
 * bind pushes only the values that differ from the previous model of the same type. After any
 * bind, the optional bound callback runs and then the view's onChanged, while unbind clears the
 * view's listener. Listeners, both the four callbacks and the transformer listener, are compared
 * only by whether they are null in the diff bind, equals and hashCode.
 */
package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

public class MyTicketsBuzzfeedListHeaderButtonsViewModel_ extends EpoxyModel<MyTicketsBuzzfeedListHeaderButtonsView>
        implements GeneratedModel<MyTicketsBuzzfeedListHeaderButtonsView>, MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder {
  /**
   * Each optional callback stays null until its setter (onBind, onUnbind,
   * onVisibilityStateChanged, onVisibilityChanged) runs, and reset nulls it again; a null callback
   * is skipped when its event fires.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both flags start false and reset restores false, so a model built without calling the flag
   * setters hides both buttons as far as this model decides.
   */
  private boolean shouldShowSellButton_Boolean = false;
  private boolean shouldShowAddButton_Boolean = false;
  private MyTicketsEpoxyTransformer.Listener listener_Listener = null;

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsView buildView(ViewGroup parent) {
    // The view is created from the parent's context with no layout inflation, which is why layout
    // and getDefaultLayout below throw.
    MyTicketsBuzzfeedListHeaderButtonsView v = new MyTicketsBuzzfeedListHeaderButtonsView(parent.getContext());
    // MarginLayoutParams with width MATCH_PARENT and height WRAP_CONTENT let the header fill the
    // row width and size its height to its content.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MyTicketsBuzzfeedListHeaderButtonsView object) {
    super.bind(object);
    // Unlike the diffing bind, this pushes every value unconditionally, so a fresh or recycled
    // view always ends up with this model's full state.
    object.setShouldShowAddButton(shouldShowAddButton());
    object.setListener(listener());
    object.setShouldShowSellButton(shouldShowSellButton());
  }

  @Override
  public void bind(MyTicketsBuzzfeedListHeaderButtonsView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof MyTicketsBuzzfeedListHeaderButtonsViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedListHeaderButtonsViewModel_ that = (MyTicketsBuzzfeedListHeaderButtonsViewModel_) previousModel;
    super.bind(object);
    if (shouldShowAddButton() != that.shouldShowAddButton()) {
      object.setShouldShowAddButton(shouldShowAddButton());
    }
    // Only a switch between null and non-null triggers setListener, so replacing one non-null
    // listener with another does not reach the view on this path.
    if ((listener() == null) != (that.listener() == null)) {
      object.setListener(listener());
    }
    if (shouldShowSellButton() != that.shouldShowSellButton()) {
      object.setShouldShowSellButton(shouldShowSellButton());
    }
  }

  /**
   * Intentionally does nothing; there is no pre-bind work for this view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTicketsBuzzfeedListHeaderButtonsView object, final int position) {
  }

  @Override
  public void handlePostBind(final MyTicketsBuzzfeedListHeaderButtonsView object,
      final int position) {
    // Runs after whichever bind applied the setters, so the bound callback and then onChanged see
    // the view with every value already set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onBind(OnModelBoundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedListHeaderButtonsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbound callback runs first, then the view's listener is set to null so a recycled view
    // holds no listener from this model.
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onUnbind(OnModelUnboundListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTicketsBuzzfeedListHeaderButtonsView object) {
    // The user callback is notified before the superclass handling of the same event; the same
    // order is used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedListHeaderButtonsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyTicketsBuzzfeedListHeaderButtonsViewModel_, MyTicketsBuzzfeedListHeaderButtonsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ shouldShowSellButton(boolean shouldShowSellButton) {
    // onMutation must come before the store, so a model that may no longer be changed fails before
    // its state is altered.
    onMutation();
    this.shouldShowSellButton_Boolean = shouldShowSellButton;
    return this;
  }

  public boolean shouldShowSellButton() {
    return shouldShowSellButton_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ shouldShowAddButton(boolean shouldShowAddButton) {
    onMutation();
    this.shouldShowAddButton_Boolean = shouldShowAddButton;
    return this;
  }

  public boolean shouldShowAddButton() {
    return shouldShowAddButton_Boolean;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener_Listener) {
    onMutation();
    this.listener_Listener = listener_Listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener_Listener;
  }

  /**
   * Each id overload delegates to EpoxyModel and narrows the return type to this class so calls
   * can be chained.
   */
  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ layout(int layoutRes) {
    // Any layout resource is rejected, because the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Like show and hide below, this only delegates to the superclass and returns this for chaining.
   */
  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedListHeaderButtonsViewModel_ reset() {
    // Every field is returned to its declared default before super.reset clears the base model
    // state, leaving the model as if newly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    shouldShowSellButton_Boolean = false;
    shouldShowAddButton_Boolean = false;
    listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyTicketsBuzzfeedListHeaderButtonsViewModel_)) return false;
    // Base model state, such as the id, must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    MyTicketsBuzzfeedListHeaderButtonsViewModel_ that = (MyTicketsBuzzfeedListHeaderButtonsViewModel_) o;
    // Listeners count as equal whenever both are null or both are non-null, so two models that
    // differ only in which non-null listener they hold are equal.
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
    if (shouldShowSellButton_Boolean != that.shouldShowSellButton_Boolean) {
      return false;
    }
    if (shouldShowAddButton_Boolean != that.shouldShowAddButton_Boolean) {
      return false;
    }
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds only 1 or 0. For example, two models whose only
    // difference is two distinct non-null listeners both add 1 at every listener step and hash the
    // same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // True adds 1 and false adds 0. With sell true and add false, the running result becomes 31·r
    // + 1, then 31·(31·r + 1) + 0.
    result = 31 * result + (shouldShowSellButton_Boolean ? 1 : 0);
    result = 31 * result + (shouldShowAddButton_Boolean ? 1 : 0);
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out of the text, and the base model's own string follows the
    // closing brace.
    return "MyTicketsBuzzfeedListHeaderButtonsViewModel_{"
        + "shouldShowSellButton_Boolean=" + shouldShowSellButton_Boolean
        + ", shouldShowAddButton_Boolean=" + shouldShowAddButton_Boolean
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the header occupies a whole row; with 3 spans it
    // takes all 3, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 replaces the layout-derived default, which would reach
    // getDefaultLayout and throw.
    return 0;
  }
}
