/*
 * Describes one full-width ticket card row for an Epoxy list. It holds a MyTicketsCard and a click
 * listener, creates a MyTicketsBuzzfeedCardView in code, and pushes those values onto the view
 * when Epoxy binds it. Setters such as data(...) and listener(...) call onMutation() before
 * changing state and return the model for chaining. When Epoxy rebinds a view that last showed a
 * model of this same class, the two-argument bind reapplies only values that differ. equals and
 * hashCode compare data by value but the listeners only by whether they are set.
 */
package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsCard;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

import java.util.BitSet;

public class MyTicketsBuzzfeedCardViewModel_ extends EpoxyModel<MyTicketsBuzzfeedCardView> implements GeneratedModel<MyTicketsBuzzfeedCardView>, MyTicketsBuzzfeedCardViewModelBuilder {
  private OnModelBoundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were assigned: bit 0 is set by data(...) and cleared by reset(), and
   * nothing here sets any other bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Card content shown by the view. It is null until data(...) is called, and the view receives it
   * as is, null included.
   */
  @Nullable
  private MyTicketsCard data;

  @Nullable
  private MyTicketsEpoxyTransformer.Listener listener = null;


  @Override
  @NonNull
  public MyTicketsBuzzfeedCardView buildView(@NonNull ViewGroup parent) {
    // Built from the parent's context only. MATCH_PARENT width and WRAP_CONTENT height make the
    // card span the list and size to its content.
    MyTicketsBuzzfeedCardView v = new MyTicketsBuzzfeedCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @CallSuper
  public void bind(@NonNull MyTicketsBuzzfeedCardView holder) {
    super.bind(holder);
    // A full bind pushes both values unconditionally, so the view keeps no state from a model it
    // showed before.
    holder.setData(data);

    holder.setListener(listener);
  }

  // Avoid re-applying state that didn't change.
  @Override
  @CallSuper
  public void bind(@NonNull MyTicketsBuzzfeedCardView holder,
      @NonNull EpoxyModel<?> previousModel) {
    // A previous model of another class says nothing about what the view holds, so this falls back
    // to a full bind.
    if (!(previousModel instanceof MyTicketsBuzzfeedCardViewModel_)) {
      bind(holder);
      return;
    }
    MyTicketsBuzzfeedCardViewModel_ that = (MyTicketsBuzzfeedCardViewModel_) previousModel;
    super.bind(holder);
    // Attribute changed
    if (data != null ? !data.equals(that.data) : that.data != null) {
      holder.setData(data);
    }
    // Attribute changed
    if ((this.listener == null) != (that.listener == null)) {
      holder.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(@Nullable MyTicketsBuzzfeedCardView holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after any bound callback, once setData and setListener have already been applied on
    // this bind.
    holder.onChanged();
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ onBind(
      @Nullable OnModelBoundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener) {
    // onMutation() runs before the field changes, so Epoxy can check that the model is not
    // modified after it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @CallSuper
  public void unbind(@NonNull MyTicketsBuzzfeedCardView holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
    // Clearing the listener on unbind stops a recycled view from calling into the listener of a
    // model it no longer shows.
    holder.setListener(null);
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @Nullable MyTicketsBuzzfeedCardView holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The attached listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @Nullable MyTicketsBuzzfeedCardView holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. For example, with a 3-column grid it returns 3, so the card fills a
    // whole row.
    return totalSpanCount;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ data(@Nullable MyTicketsCard data) {
    // Marks data as assigned before storing it; passing null still sets the bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  @NonNull
  public MyTicketsCard data() {
    return data;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ listener(@Nullable MyTicketsEpoxyTransformer.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener;
  }

  /**
   * Left empty because nothing needs preparing before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTicketsBuzzfeedCardView view, final int position) {
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this concrete model, so chained calls
    // keep its type.
    super.id(id);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @NonNull
  public MyTicketsBuzzfeedCardViewModel_ reset() {
    // Returns the model to its empty state. Listeners, attribute bits, data and listener are
    // cleared before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyTicketsBuzzfeedCardViewModel_)) return false;
    // The base fields are compared first. After that, listeners are checked by presence and data
    // by value, which matches the change checks in the two-argument bind.
    if (!super.equals(o)) return false;
    MyTicketsBuzzfeedCardViewModel_ that = (MyTicketsBuzzfeedCardViewModel_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. Two models that differ only in which non-null
    // listener they hold therefore hash alike, which is consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints data and listener, then appends the base model's string.
    return "MyTicketsBuzzfeedCardViewModel_{" +
        "data_MyTicketsCard=" + data +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws for this programmatically
    // built view.
    return 0;
  }
}
