/*
 * List model for one parsed recipient row. A controller adds it through addTo, which refuses it
 * unless recipient() has been called. Each bind pushes the recipient and the optional click
 * listener onto a row view that buildView creates in code. Every setter calls onMutation first and
 * returns the model for chaining, and handlePreBind and handlePostBind compare the model with its
 * state when added, so all setting must happen before addTo. equals and hashCode compare the
 * recipient by value but each listener only by whether it is set, and the partial bind uses the
 * same rule to decide what to push.
 */
package com.galrotro.android.transfers.recipient;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List model for a parsed (email or phone) recipient row; it builds its view in code and holds the recipient (required)
 * and an optional click listener.
 */
public class TransferRecipientParsedItemViewModel_ extends EpoxyModel<TransferRecipientParsedItemView> implements GeneratedModel<TransferRecipientParsedItemView>, TransferRecipientParsedItemViewModelBuilder {
  /**
   * Bit 0 is set once a recipient has been assigned; a model without one may not be added.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Callback run in handlePostBind after each bind, before the post-bind state check; null means
   * none.
   */
  private OnModelBoundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Callback run in unbind, while the view still has its click listener attached.
   */
  private OnModelUnboundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Callback for visibility state changes; it runs before the base class handles the same event.
   */
  private OnModelVisibilityStateChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes given to onVisibilityChanged, before the base
   * class sees them.
   */
  private OnModelVisibilityChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until recipient() is called and again after reset(); recipient() never stores null.
   */
  private Recipient recipient_Recipient;

  /**
   * Null by default and may stay null, in which case bind hands null to the view.
   */
  private Function1<? super Recipient, Unit> clickListener_Function1 = (Function1<? super Recipient, Unit>) null;

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add and addWithDebugValidation, bit 0 decides the outcome: if recipient() was
    // not called since creation or the last reset(), the call ends in an IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setRecipient");
    }
  }

  @Override
  public TransferRecipientParsedItemView buildView(ViewGroup parent) {
    // The row is built straight from the parent's context with no layout resource, which matches
    // layout() and getDefaultLayout() both throwing.
    TransferRecipientParsedItemView view = new TransferRecipientParsedItemView(parent.getContext());
    // The row fills the parent's width and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransferRecipientParsedItemView view,
      final int position) {
    // Throws with this message if the model's state differs from what it was when added in addTo,
    // so no setter may run between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TransferRecipientParsedItemView view) {
    super.bind(view);
    // In a full bind both values are pushed, and a null click listener is passed to the view as it
    // is.
    view.setRecipient(recipient_Recipient);
    view.setClickListener(clickListener_Function1);
  }

  @Override
  public void bind(TransferRecipientParsedItemView view, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof TransferRecipientParsedItemViewModel_)) {
      bind(view);
      return;
    }
    TransferRecipientParsedItemViewModel_ that = (TransferRecipientParsedItemViewModel_) previousModel;
    super.bind(view);
    // Only changed values are pushed to the view.
    if ((recipient_Recipient != null ? !recipient_Recipient.equals(that.recipient_Recipient) : that.recipient_Recipient != null)) {
      // The recipient is compared with Recipient.equals, null matching null; for example, an equal
      // recipient on a rebuilt model leaves the view untouched.
      view.setRecipient(recipient_Recipient);
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      // The click listener is compared only by whether it is set, the same rule equals applies.
      view.setClickListener(clickListener_Function1);
    }
  }

  @Override
  public void handlePostBind(final TransferRecipientParsedItemView object, final int position) {
    // The bound callback runs before the second check, so a callback that calls a setter makes
    // that check throw with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransferRecipientParsedItemViewModel_ onBind(
      OnModelBoundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener) {
    // onMutation runs before the field changes, so the base class can refuse a change to a model
    // that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferRecipientParsedItemView view) {
    // The base unbind runs first, then the unbound callback, and only after both is the click
    // listener taken off the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The listener is dropped so an unbound row no longer calls back.
    view.setClickListener((Function1<? super Recipient, Unit>) null);
  }

  @Override
  public TransferRecipientParsedItemViewModel_ onUnbind(
      OnModelUnboundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferRecipientParsedItemView view) {
    // The caller's callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferRecipientParsedItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferRecipientParsedItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TransferRecipientParsedItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * <i>Required.</i>
   */
  @Override
  public TransferRecipientParsedItemViewModel_ recipient(Recipient recipient) {
    // The null check comes before the bit is set and before onMutation, so a rejected call leaves
    // the model as it was.
    if (recipient == null) {
      throw new IllegalArgumentException("recipient cannot be null");
    }
    // Bit 0 is what addTo checks, and it stays set until reset().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.recipient_Recipient = recipient;
    return this;
  }

  public Recipient recipient() {
    return recipient_Recipient;
  }

  /**
   * <i>Optional</i>: Default value is null
   */
  @Override
  public TransferRecipientParsedItemViewModel_ clickListener(Function1<? super Recipient, Unit> clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // Null is accepted and means the row handles no clicks.
    this.clickListener_Function1 = clickListener;
    return this;
  }

  public Function1<? super Recipient, Unit> clickListener() {
    return clickListener_Function1;
  }

  /**
   * Each id overload delegates to the base class and narrows the return type, so a chain can go on
   * with this model's own setters.
   */
  @Override
  public TransferRecipientParsedItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ layout(int arg0) {
    // The view comes from buildView, so a layout resource has no use here and every call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferRecipientParsedItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferRecipientParsedItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferRecipientParsedItemViewModel_ reset() {
    // Listeners, values and the assigned bits all return to their starting state, so the model
    // needs a recipient again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.recipient_Recipient = null;
    this.clickListener_Function1 = (Function1<? super Recipient, Unit>) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransferRecipientParsedItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransferRecipientParsedItemViewModel_ that = (TransferRecipientParsedItemViewModel_) o;
    // Listeners compare only by whether they are set.
    if (onModelBoundListener_epoxyGeneratedModel == null ^ that.onModelBoundListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onModelUnboundListener_epoxyGeneratedModel == null ^ that.onModelUnboundListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
      return false;
    }
    if (onModelVisibilityChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
      return false;
    }
    // The recipient is compared by value, null equal to null. For example, two models with equal
    // recipients and different non-null click listeners are equal.
    if ((recipient_Recipient != null ? !recipient_Recipient.equals(that.recipient_Recipient) : that.recipient_Recipient != null)) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals: each listener adds 1 or 0 and the recipient adds its own hash, in
    // int arithmetic that wraps on overflow. With base hash h, recipient hash r and only the click
    // listener set, the result is 31^6·h + 31·r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (recipient_Recipient != null ? recipient_Recipient.hashCode() : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferRecipientParsedItemViewModel_{"
        + "recipient_Recipient=" + recipient_Recipient
        + ", clickListener_Function1=" + clickListener_Function1
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance returns the same value, so all these rows report a single view type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span; in a 3-span grid it gets all 3 and sits alone on its row.
    return totalSpanCount;
  }
}
