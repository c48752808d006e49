/*
 * Epoxy model that builds a TransferRecipientHeaderItemView in code, pushes its title string
 * resource to the view on bind, and passes bind, unbind and visibility callbacks to optional
 * listeners. Each setter calls onMutation before writing its field, which lets Epoxy detect
 * changes made after the model was added, and returns this for chaining. equals and hashCode look
 * at titleResId and at whether each listener is present, which is what Epoxy's diffing uses to
 * decide whether a row must be rebound.
 */
package com.galrotro.android.transfers.recipient;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TransferRecipientHeaderItemViewModel_ extends EpoxyModel<TransferRecipientHeaderItemView> implements GeneratedModel<TransferRecipientHeaderItemView>, TransferRecipientHeaderItemViewModelBuilder {
  private OnModelBoundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds 0 until titleResId is called and again after reset; what the view shows for 0 is up to
   * setTitleResId.
   */
  private int titleResId_Int = 0;

  @Override
  public TransferRecipientHeaderItemView buildView(ViewGroup parent) {
    // The view is constructed from the parent's context rather than inflated, which is why layout
    // and getDefaultLayout throw.
    TransferRecipientHeaderItemView view = new TransferRecipientHeaderItemView(parent.getContext());
    // Full parent width and content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransferRecipientHeaderItemView view,
      final int position) {
  }

  @Override
  public void bind(TransferRecipientHeaderItemView view) {
    super.bind(view);
    // The base bind runs first, then the title is always pushed, because nothing is known about
    // what the view showed before.
    view.setTitleResId(titleResId_Int);
  }

  /**
   * Binds only what changed when the view last showed another model of this type. If the earlier
   * model was of a different type, it falls back to a full bind.
   */
  @Override
  public void bind(TransferRecipientHeaderItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof TransferRecipientHeaderItemViewModel_)) {
      bind(view);
      return;
    }
    TransferRecipientHeaderItemViewModel_ that = (TransferRecipientHeaderItemViewModel_) previousModel;
    super.bind(view);
    // For example, an old title of 7 and a new title of 7 skip setTitleResId, while a new title of
    // 9 calls it.
    if (titleResId_Int != that.titleResId_Int) {
      view.setTitleResId(titleResId_Int);
    }
  }

  /**
   * Runs after binding and gives the bound listener the model, the view and the adapter position,
   * if one is set.
   */
  @Override
  public void handlePostBind(final TransferRecipientHeaderItemView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ onBind(
      OnModelBoundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener) {
    // onMutation comes before the write so that Epoxy sees the change while the old value is still
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferRecipientHeaderItemView view) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferRecipientHeaderItemView view) {
    // The listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferRecipientHeaderItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: listener first, then the base class with the same
    // percentages and pixel sizes.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ titleResId(int titleResId) {
    onMutation();
    this.titleResId_Int = titleResId;
    return this;
  }

  public int titleResId() {
    return titleResId_Int;
  }

  /**
   * Each id overload hands its arguments to the base class and returns this typed as this model,
   * so chained calls keep the concrete type.
   */
  @Override
  public TransferRecipientHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources cannot be used because the view is always built in code by buildView.
   */
  @Override
  public TransferRecipientHeaderItemViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to the base class and narrow the return type for
   * chaining.
   */
  @Override
  public TransferRecipientHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferRecipientHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every listener and puts the title back to 0 before the base class resets its own
   * fields.
   */
  @Override
  public TransferRecipientHeaderItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    titleResId_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransferRecipientHeaderItemViewModel_)) {
      return false;
    }
    // The base class compares its own properties before the fields of this model are checked.
    if (!super.equals(o)) {
      return false;
    }
    TransferRecipientHeaderItemViewModel_ that = (TransferRecipientHeaderItemViewModel_) o;
    // The XOR is true when exactly one side has a listener. Two different non-null listeners still
    // compare equal, so replacing one listener with another does not by itself make two models
    // differ.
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
    if (titleResId_Int != that.titleResId_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 when present and 0 when absent, matching equals. With base hash h, only a
    // bound listener set and titleResId 7, the result is 31*(31*(31*(31*(31*h+1)+0)+0)+0)+7.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleResId_Int;
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed, followed by the base class's text.
    return "TransferRecipientHeaderItemViewModel_{"
        + "titleResId_Int=" + titleResId_Int
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout ID, since this model has no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Claims every span, so the header fills a whole row in a grid.
    return totalSpanCount;
  }
}
