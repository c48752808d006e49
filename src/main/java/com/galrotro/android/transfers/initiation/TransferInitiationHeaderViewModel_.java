/*
 * Builds a full-width TransferInitiationHeaderView in code and feeds it a
 * TransfersEventResponse.Header, as an Epoxy model with optional bind, unbind and visibility
 * listeners. The setters change one field each, call onMutation first and return the model for
 * chaining. On binding, bind passes the header to the view, and handlePostBind then notifies the
 * bound listener and calls setData, so setData always runs after the header is in place. Equality
 * and hash code combine the header value with whether each listener is present, which is what
 * Epoxy's diffing compares to decide whether a row changed.
 */
package com.galrotro.android.transfers.initiation;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.transfers.api.model.TransfersEventResponse;

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class TransferInitiationHeaderViewModel_ extends EpoxyModel<TransferInitiationHeaderView> implements GeneratedModel<TransferInitiationHeaderView>, TransferInitiationHeaderViewModelBuilder {

  private OnModelBoundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that header(...) was called and reset clears it; nothing shown here reads it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  private TransfersEventResponse.Header header;

  public TransferInitiationHeaderViewModel_() {
  }

  @Override
  public TransferInitiationHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's context, not inflated from a layout resource, which is
    // why both layout methods below throw. Width MATCH_PARENT and height WRAP_CONTENT make the
    // header span the row.
    TransferInitiationHeaderView view = new TransferInitiationHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TransferInitiationHeaderView object) {
    super.bind(object);
    object.setHeader(header);
  }

  @Override
  public void bind(TransferInitiationHeaderView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof TransferInitiationHeaderViewModel_)) {
      bind(object);
      return;
    }
    TransferInitiationHeaderViewModel_ that = (TransferInitiationHeaderViewModel_) previousModel;
    super.bind(object);
    // Null-safe check, so the view is only updated when the header really changed: both null skips
    // it, while null against a value (or unequal values) calls setHeader.
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      object.setHeader(header);
    }
  }

  @Override
  public void unbind(TransferInitiationHeaderView object) {
    super.unbind(object);
    // The listener runs after super.unbind, so the view it gets is already unbound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TransferInitiationHeaderView object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferInitiationHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TransferInitiationHeaderView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TransferInitiationHeaderView object, int position) {
    // Epoxy calls this after bind, so the listener and setData both see the header just passed to
    // the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.setData();
  }

  @Override
  public TransferInitiationHeaderViewModel_ onBind(
      OnModelBoundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener) {
    // onMutation comes before the assignment so Epoxy can reject changes to a model it has already
    // taken.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ onUnbind(OnModelUnboundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ header(TransfersEventResponse.Header header) {
    // The bit is set even when header is null, so an explicit null still counts as assigned.
    assignedAttributes.set(0);
    onMutation();
    this.header = header;
    return this;
  }

  public TransfersEventResponse.Header header() {
    return header;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ layout(int layoutRes) {
    // Any call throws, because this view is never inflated from a resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferInitiationHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferInitiationHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the header fill a whole grid row, e.g. span 3 in a
    // 3-column grid.
    return totalSpanCount;
  }

  @Override
  public TransferInitiationHeaderViewModel_ reset() {
    // Listeners, the assigned bit and the header are all cleared before super.reset, returning the
    // model to its state just after construction.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    header = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransferInitiationHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransferInitiationHeaderViewModel_ that = (TransferInitiationHeaderViewModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one non-null listener for
    // another does not make the models unequal or trigger a rebind.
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
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only presence; e.g. with none set
    // and a null header the result is super.hashCode() × 31⁵.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferInitiationHeaderViewModel_{" +
        "header_Header=" + header +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is unbound and restore it when the model binds
    // again.
    return true;
  }
}
