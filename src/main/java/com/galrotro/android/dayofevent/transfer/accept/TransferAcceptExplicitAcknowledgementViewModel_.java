/*
 * Holds the values for one explicit-acknowledgement row in an Epoxy list and pushes them onto a
 * TransferAcceptExplicitAcknowledgementView that it builds in code. Callers chain setters on the
 * model before it is handed to a controller, and each setter calls onMutation before storing its
 * value. A full bind sets every value on the view. When the previous model for the same view is
 * known, only the values that differ are set, and then the bound callback and the view's onChanged
 * run. Unbinding detaches the listener and link launcher from the view. equals and hashCode
 * compare data by value, but callbacks and collaborators only by whether they are null.
 */
package com.galrotro.android.dayofevent.transfer.accept;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.ui.navigation.LinkLauncher;
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement;

import java.util.BitSet;

/**
 * Implements the builder interface so every setter returns this concrete type and calls can be
 * chained.
 */
public class TransferAcceptExplicitAcknowledgementViewModel_ extends EpoxyModel<TransferAcceptExplicitAcknowledgementView> implements GeneratedModel<TransferAcceptExplicitAcknowledgementView>, TransferAcceptExplicitAcknowledgementViewModelBuilder {
  private OnModelBoundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sized for five attributes. data() sets bit 2 and reset() clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  /**
   * These defaults apply when a setter is never called, and reset() restores them.
   */
  private boolean showRequiredError_Boolean = false;
  private boolean acknowledged_Boolean = false;
  private Acknowledgement.Explicit data_Explicit = null;
  private TransferAcceptExplicitAcknowledgementView.OnAcknowledgementChangeListener listener_OnAcknowledgementChangeListener = null;
  private LinkLauncher linkLauncher_LinkLauncher = null;

  public TransferAcceptExplicitAcknowledgementViewModel_() {
    super();
  }

  @Override
  public TransferAcceptExplicitAcknowledgementView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why the layout methods below
    // throw. It fills the parent's width and wraps its content height.
    TransferAcceptExplicitAcknowledgementView view = new TransferAcceptExplicitAcknowledgementView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TransferAcceptExplicitAcknowledgementView object) {
    // The base bind runs before the setters. linkLauncher is pushed before data, and listener
    // before acknowledged; the diffing bind below keeps the same order.
    super.bind(object);
    object.setLinkLauncher(linkLauncher_LinkLauncher);
    object.setData(data_Explicit);
    object.setShowRequiredError(showRequiredError_Boolean);
    object.setListener(listener_OnAcknowledgementChangeListener);
    object.setAcknowledged(acknowledged_Boolean);
  }

  @Override
  public void bind(TransferAcceptExplicitAcknowledgementView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof TransferAcceptExplicitAcknowledgementViewModel_)) {
      bind(object);
      return;
    }
    TransferAcceptExplicitAcknowledgementViewModel_ that = (TransferAcceptExplicitAcknowledgementViewModel_) previousModel;
    super.bind(object);
    // The link launcher and listener are compared only by nullness. Replacing one non-null
    // instance with another therefore does not reach the view here, while a change between null
    // and non-null does.
    if ((linkLauncher_LinkLauncher == null) != (that.linkLauncher_LinkLauncher == null)) {
      object.setLinkLauncher(linkLauncher_LinkLauncher);
    }
    // This comparison is null-safe: both null skips the call, exactly one null sets the value, and
    // two non-null values defer to Acknowledgement.Explicit.equals.
    if (data_Explicit != null ? !data_Explicit.equals(that.data_Explicit) : that.data_Explicit != null) {
      object.setData(data_Explicit);
    }
    if (showRequiredError_Boolean != that.showRequiredError_Boolean) {
      object.setShowRequiredError(showRequiredError_Boolean);
    }
    if ((listener_OnAcknowledgementChangeListener == null) != (that.listener_OnAcknowledgementChangeListener == null)) {
      object.setListener(listener_OnAcknowledgementChangeListener);
    }
    if (acknowledged_Boolean != that.acknowledged_Boolean) {
      object.setAcknowledged(acknowledged_Boolean);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TransferAcceptExplicitAcknowledgementView object, final int position) {
  }

  @Override
  public void handlePostBind(final TransferAcceptExplicitAcknowledgementView object,
      int position) {
    // The bound callback sees the view after all setters have run. onChanged follows on every
    // bind, full or partial, even when nothing differed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.onChanged();
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ onBind(
      OnModelBoundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener) {
    // Calling onMutation before the assignment lets the base model check that the change is still
    // allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferAcceptExplicitAcknowledgementView object) {
    super.unbind(object);
    // The unbound callback still sees the view with its listener attached.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener and link launcher stops a recycled view from calling back through this
    // model's objects. Data and the flags stay on the view until the next bind overwrites them.
    object.setListener(null);
    object.setLinkLauncher(null);
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ onUnbind(
      OnModelUnboundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
                                       TransferAcceptExplicitAcknowledgementView view) {
    // The model's own callback runs before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      TransferAcceptExplicitAcknowledgementView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ showRequiredError(boolean showRequiredError) {
    onMutation();
    this.showRequiredError_Boolean = showRequiredError;
    return this;
  }

  /**
   * Getters read the field without calling onMutation, so they can be used at any time.
   */
  public boolean showRequiredError() {
    return showRequiredError_Boolean;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ acknowledged(boolean acknowledged) {
    onMutation();
    this.acknowledged_Boolean = acknowledged;
    return this;
  }

  public boolean acknowledged() {
    return acknowledged_Boolean;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ data(Acknowledgement.Explicit data) {
    // Only this setter records itself in the attribute set, at bit 2.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.data_Explicit = data;
    return this;
  }

  public Acknowledgement.Explicit data() {
    return data_Explicit;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ listener(
      TransferAcceptExplicitAcknowledgementView.OnAcknowledgementChangeListener listener) {
    onMutation();
    this.listener_OnAcknowledgementChangeListener = listener;
    return this;
  }

  public TransferAcceptExplicitAcknowledgementView.OnAcknowledgementChangeListener listener(
      ) {
    return listener_OnAcknowledgementChangeListener;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ linkLauncher(
      LinkLauncher linkLauncher) {
    onMutation();
    this.linkLauncher_LinkLauncher = linkLauncher;
    return this;
  }

  public LinkLauncher linkLauncher() {
    return linkLauncher_LinkLauncher;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column: in a grid of 4 spans it takes all 4.
    return totalSpanCount;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(long id) {
    // super.id stores the id; the override only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ layout(int resId) {
    // Setting a layout resource is refused for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    // A constant view type keeps the view-type lookup from relying on getDefaultLayout, which
    // throws.
    return 0;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TransferAcceptExplicitAcknowledgementViewModel_ reset() {
    // Every field, including the model callbacks, returns to its declared default before the base
    // reset. A reused instance therefore carries nothing over from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    showRequiredError_Boolean = false;
    acknowledged_Boolean = false;
    data_Explicit = null;
    listener_OnAcknowledgementChangeListener = null;
    linkLauncher_LinkLauncher = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransferAcceptExplicitAcknowledgementViewModel_)) return false;
    // After the base state, callbacks, the listener and the link launcher count only by nullness.
    // Two models that differ only in which listener instance they hold are equal, so Epoxy sees no
    // change to rebind.
    if (!super.equals(o)) return false;
    TransferAcceptExplicitAcknowledgementViewModel_ that = (TransferAcceptExplicitAcknowledgementViewModel_) o;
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
    if (showRequiredError_Boolean != that.showRequiredError_Boolean) {
      return false;
    }
    if (acknowledged_Boolean != that.acknowledged_Boolean) {
      return false;
    }
    if (data_Explicit != null ? !data_Explicit.equals(that.data_Explicit) : that.data_Explicit != null) {
      return false;
    }
    if ((listener_OnAcknowledgementChangeListener == null) != (that.listener_OnAcknowledgementChangeListener == null)) {
      return false;
    }
    if ((linkLauncher_LinkLauncher == null) != (that.linkLauncher_LinkLauncher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share, wrapping on int overflow.
    // Nullness-only fields add 1 or 0, in step with equals. For example, toggling acknowledged
    // alone shifts the result by 31 cubed, 29791, because three more steps follow it.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (showRequiredError_Boolean ? 1 : 0);
    _result = 31 * _result + (acknowledged_Boolean ? 1 : 0);
    _result = 31 * _result + (data_Explicit != null ? data_Explicit.hashCode() : 0);
    _result = 31 * _result + (listener_OnAcknowledgementChangeListener != null ? 1 : 0);
    _result = 31 * _result + (linkLauncher_LinkLauncher != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The string lists attribute values but not the model callbacks, then appends the base model's
    // own string.
    sb.append("TransferAcceptExplicitAcknowledgementViewModel_{");
    sb.append("showRequiredError_Boolean=");
    sb.append(showRequiredError_Boolean);
    sb.append(", ");
    sb.append("acknowledged_Boolean=");
    sb.append(acknowledged_Boolean);
    sb.append(", ");
    sb.append("data_Explicit=");
    sb.append(data_Explicit);
    sb.append(", ");
    sb.append("listener_OnAcknowledgementChangeListener=");
    sb.append(listener_OnAcknowledgementChangeListener);
    sb.append(", ");
    sb.append("linkLauncher_LinkLauncher=");
    sb.append(linkLauncher_LinkLauncher);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }
}
