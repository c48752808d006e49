/*
 * Describes one full-width list row in an Epoxy RecyclerView that shows an implicit
 * acknowledgement and hands a LinkLauncher to the view. The builder-style setters store values
 * after calling onMutation. bind pushes the launcher and then the data into the view, and the
 * diffing overload re-sets only fields that differ from the previous model. handlePostBind runs
 * the bound listener and then calls the view's onChanged, and unbind clears the launcher from the
 * view. equals and hashCode compare data by value, but compare listeners and the launcher only by
 * whether they are present.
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

public class TransferAcceptImplicitAcknowledgementViewModel_ extends EpoxyModel<TransferAcceptImplicitAcknowledgementView> implements GeneratedModel<TransferAcceptImplicitAcknowledgementView>, TransferAcceptImplicitAcknowledgementViewModelBuilder {
  private OnModelBoundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data() has been called. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Acknowledgement.Implicit data_Implicit;

  /**
   * Starts as null. bind passes a null launcher straight through to the view.
   */
  private LinkLauncher linkLauncher_LinkLauncher = null;

  @Override
  public TransferAcceptImplicitAcknowledgementView buildView(ViewGroup parent) {
    TransferAcceptImplicitAcknowledgementView v_ = new TransferAcceptImplicitAcknowledgementView(parent.getContext());
    // The view is built in code with the parent's context, so no layout resource is involved. It
    // fills the parent's width and wraps its content's height.
    v_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v_;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(TransferAcceptImplicitAcknowledgementView object) {
    super.bind(object);
    // The launcher is set before the data, so it is already on the view when setData runs.
    object.setLinkLauncher(linkLauncher_LinkLauncher);
    object.setData(data_Implicit);
  }

  @Override
  public void bind(final TransferAcceptImplicitAcknowledgementView object,
      EpoxyModel previousModel) {
    // If the previous model is missing or of another type, there is nothing to diff against, so a
    // full bind sets every field.
    if (!(previousModel instanceof TransferAcceptImplicitAcknowledgementViewModel_)) {
      bind(object);
      return;
    }
    TransferAcceptImplicitAcknowledgementViewModel_ that = (TransferAcceptImplicitAcknowledgementViewModel_) previousModel;
    super.bind(object);
    // Only null versus non-null is compared here. If the previous model held launcher A and this
    // one holds B, setLinkLauncher is not called and the view keeps A. It is called only when one
    // side is null and the other is not.
    if ((linkLauncher_LinkLauncher == null) != (that.linkLauncher_LinkLauncher == null)) {
      object.setLinkLauncher(linkLauncher_LinkLauncher);
    }
    // This is a null-safe equality check, so data is re-set only when it changed. When both are
    // null the call is skipped. When exactly one is null, setData runs, possibly with null.
    if (data_Implicit != null ? !(data_Implicit).equals(that.data_Implicit) : that.data_Implicit != null) {
      object.setData(data_Implicit);
    }
  }

  @Override
  public void handlePostBind(final TransferAcceptImplicitAcknowledgementView object, int position) {
    {
      OnModelBoundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener = onModelBoundListener_epoxyGeneratedModel;
      if (listener != null) {
        listener.onModelBound(this, object, position);
      }
    }
    // onChanged runs after every bind, full or diffed, and after the bound listener. The view
    // therefore sees the final launcher and data.
    object.onChanged();
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ onBind(
      OnModelBoundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener) {
    // Like the other attribute and listener setters here, this calls onMutation before writing the
    // field, so EpoxyModel can react to the change before it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransferAcceptImplicitAcknowledgementView object) {
    super.unbind(object);
    OnModelUnboundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // The launcher is cleared after the unbound listener runs, so a recycled view does not keep
    // this model's launcher. The data is left on the view.
    object.setLinkLauncher(null);
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ onUnbind(
      OnModelUnboundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TransferAcceptImplicitAcknowledgementView object) {
    OnModelVisibilityStateChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The caller's listener is notified first, and the base class handling follows.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransferAcceptImplicitAcknowledgementView object) {
    OnModelVisibilityChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ data(Acknowledgement.Implicit data) {
    // Marks data as assigned in bit 0 before the mutation check and store. Passing null still sets
    // the bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Implicit = data;
    return this;
  }

  public Acknowledgement.Implicit data() {
    return data_Implicit;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ linkLauncher(LinkLauncher linkLauncher) {
    // Unlike data(), this setter marks no bit in the BitSet.
    onMutation();
    this.linkLauncher_LinkLauncher = linkLauncher;
    return this;
  }

  public LinkLauncher linkLauncher() {
    return linkLauncher_LinkLauncher;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ layout(int layoutRes) {
    // The view is always constructed in buildView, so asking for a layout resource fails at once
    // rather than being silently ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This matches layout(int). The model has no default layout because the view is not inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransferAcceptImplicitAcknowledgementViewModel_ reset() {
    // Returns the model to its just-built state. All four listeners, the assigned bits, the data
    // and the launcher are cleared before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Implicit = null;
    linkLauncher_LinkLauncher = null;
    super.reset();
    return this;
  }

  /**
   * Nothing needs to happen before binding, so this override is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TransferAcceptImplicitAcknowledgementView object, final int position) {
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full grid width. With 3 total spans it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same fixed view type of 0, rather than one taken from a layout.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransferAcceptImplicitAcknowledgementViewModel_)) {
      return false;
    }
    // Base-class state is compared before this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    TransferAcceptImplicitAcknowledgementViewModel_ that = (TransferAcceptImplicitAcknowledgementViewModel_) o;
    // The listeners are compared only for presence, so two models with different non-null
    // listeners count as equal. Setting or clearing a listener does change equality.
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
    // This matches the check in the diffing bind, so an equals result of false for data is what
    // triggers setData there.
    if (data_Implicit != null ? !data_Implicit.equals(that.data_Implicit) : that.data_Implicit != null) {
      return false;
    }
    // The launcher is compared by presence only, consistent with the diffing bind. Swapping one
    // non-null launcher for another leaves the models equal.
    if ((linkLauncher_LinkLauncher == null) != (that.linkLauncher_LinkLauncher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals. Each listener and the launcher add 1 if present and 0 if absent,
    // and data adds its own hash. For example, with no listeners, null data and a launcher set,
    // the result is super.hashCode() times 31 to the sixth power, plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Implicit != null ? data_Implicit.hashCode() : 0);
    result = 31 * result + (linkLauncher_LinkLauncher == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data and the launcher, followed by the base class's string.
    return "TransferAcceptImplicitAcknowledgementViewModel_{" + "data_Implicit=" + data_Implicit + ", linkLauncher_LinkLauncher=" + linkLauncher_LinkLauncher + "}" + super.toString();
  }
}
