/*
 * Describes one full-width row of a recycler list that shows a GenericContentLabelValueView, built
 * in code rather than from a layout resource. Callers set data, contentContext and listener
 * through chained setters, and each setter calls onMutation before it stores its value. When the
 * row is shown, bind pushes these values into the view, comparing against a previous model so only
 * changed values are set again. handlePostBind then runs any bound callback and tells the view to
 * refresh. equals and hashCode use data and contentContext by value, but the listener and callback
 * fields only by whether they are null.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext;

import java.util.BitSet;

/**
 * A [com.airbnb.epoxy.EpoxyModel] built from the [GenericContentLabelValueView].
 */
public class GenericContentLabelValueViewModel_ extends EpoxyModel<GenericContentLabelValueView> implements GeneratedModel<GenericContentLabelValueView>, GenericContentLabelValueViewModelBuilder {
  private OnModelBoundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by data() and bit 1 by contentContext(); listener() sets no bit, and reset()
   * clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private GenericContent.Item.ItemGeneric data_Item_ItemGeneric;

  private GenericContentContext contentContext_GenericContentContext;

  /**
   * Sent to the view on bind and cleared from the view on unbind, so a recycled view keeps no
   * listener from an earlier row.
   */
  private GenericContentActionView.Listener listener_Listener = null;

  @Override
  public GenericContentLabelValueView buildView(ViewGroup parent) {
    // Width MATCH_PARENT and height WRAP_CONTENT make the row span its parent and size to its own
    // content.
    GenericContentLabelValueView view = new GenericContentLabelValueView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(GenericContentLabelValueView object) {
    // The base bind runs first, then data, listener and contentContext are set in that order on
    // every full bind.
    super.bind(object);
    object.setData(data_Item_ItemGeneric);
    object.setListener(listener_Listener);
    object.setContentContext(contentContext_GenericContentContext);
  }

  @Override
  public void bind(final GenericContentLabelValueView object, EpoxyModel previousModel) {
    // Without a previous model of this class nothing can be compared, so every value is set again.
    if (!(previousModel instanceof GenericContentLabelValueViewModel_)) {
      bind(object);
      return;
    }
    GenericContentLabelValueViewModel_ that = (GenericContentLabelValueViewModel_) previousModel;
    super.bind(object);
    // Data is compared by equals, with two nulls counted as equal, so an unchanged item is not set
    // on the view again.
    if (data_Item_ItemGeneric != null ? !data_Item_ItemGeneric.equals(that.data_Item_ItemGeneric) : that.data_Item_ItemGeneric != null) {
      object.setData(data_Item_ItemGeneric);
    }
    // Only the null-ness of the listener is compared, matching equals, so replacing one non-null
    // listener with another does not call setListener here.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      object.setListener(listener_Listener);
    }
    if (contentContext_GenericContentContext != null ? !contentContext_GenericContentContext.equals(that.contentContext_GenericContentContext) : that.contentContext_GenericContentContext != null) {
      object.setContentContext(contentContext_GenericContentContext);
    }
  }

  @Override
  protected int getViewType() {
    // No layout resource backs this view, so there is no layout id to report as its type.
    return 0;
  }

  /**
   * Left empty because this model has no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentLabelValueView object,
      int position) {
  }

  @Override
  public void handlePostBind(final GenericContentLabelValueView object, int position) {
    // The bound callback runs before onChanged, so it sees the view with all three values already
    // set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after every bind, full or partial, so the view can rebuild itself once all setters have
    // run.
    object.onChanged();
  }

  @Override
  public GenericContentLabelValueViewModel_ onBind(
      OnModelBoundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener) {
    // onMutation runs before each field is written so that EpoxyModel can check that the model is
    // not changed after it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentLabelValueView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the base unbind and after the unbound callback, so the callback still sees the
    // listener on the view.
    object.setListener(null);
  }

  @Override
  public GenericContentLabelValueViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentLabelValueView view) {
    // The registered callback runs before the base handling for each visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GenericContentLabelValueViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentLabelValueView view) {
    // The callback gets both percentages and pixel sizes, in height-then-width order, before the
    // base handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GenericContentLabelValueViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentLabelValueViewModel_, GenericContentLabelValueView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param data A model property of type [GenericContent.Item.ItemGeneric], or null.
   */
  @Override
  public GenericContentLabelValueViewModel_ data(GenericContent.Item.ItemGeneric data) {
    // The bit is set before onMutation, so the value is marked as assigned even if that check
    // fails.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Item_ItemGeneric = data;
    return this;
  }

  public GenericContent.Item.ItemGeneric data() {
    return data_Item_ItemGeneric;
  }

  /**
   * @param contentContext A model property of type [GenericContentContext], or null.
   */
  @Override
  public GenericContentLabelValueViewModel_ contentContext(GenericContentContext contentContext) {
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.contentContext_GenericContentContext = contentContext;
    return this;
  }

  public GenericContentContext contentContext() {
    return contentContext_GenericContentContext;
  }

  /**
   * @param listener A model property of type [GenericContentActionView.Listener], or null.
   */
  @Override
  public GenericContentLabelValueViewModel_ listener(GenericContentActionView.Listener listener) {
    // Unlike data and contentContext, setting the listener marks no bit in
    // assignedAttributes_epoxyGeneratedModel.
    onMutation();
    this.listener_Listener = listener;
    return this;
  }

  public GenericContentActionView.Listener listener() {
    return listener_Listener;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ layout(int layoutRes) {
    // The view comes only from buildView, so a layout resource can never be applied and any
    // attempt fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentLabelValueViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole width of a grid; for example, with 3 spans it returns 3
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public GenericContentLabelValueViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentLabelValueViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The model has no default layout because its view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericContentLabelValueViewModel_ reset() {
    // Every callback, attribute bit and property is cleared before the base reset, leaving the
    // model as if newly made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.data_Item_ItemGeneric = null;
    this.contentContext_GenericContentContext = null;
    this.listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericContentLabelValueViewModel_)) return false;
    // The base comparison runs before any field is checked, so models that differ in base state
    // are unequal whatever their fields.
    if (!super.equals(o)) return false;
    GenericContentLabelValueViewModel_ that = (GenericContentLabelValueViewModel_) o;
    // Callbacks count as equal whenever both are set or both are null, so swapping one callback
    // for another does not change equality.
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
    if (data_Item_ItemGeneric != null ? !data_Item_ItemGeneric.equals(that.data_Item_ItemGeneric) : that.data_Item_ItemGeneric != null) {
      return false;
    }
    if (contentContext_GenericContentContext != null ? !contentContext_GenericContentContext.equals(that.contentContext_GenericContentContext) : that.contentContext_GenericContentContext != null) {
      return false;
    }
    // The listener is compared only by null-ness, so rows that differ only in which listener they
    // use are treated as equal.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching equals; for example, only a bound
    // callback gives 31 * base + 1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Item_ItemGeneric != null ? data_Item_ItemGeneric.hashCode() : 0);
    result = 31 * result + (contentContext_GenericContentContext != null ? contentContext_GenericContentContext.hashCode() : 0);
    // The listener adds only 1 or 0, so two models with different non-null listeners hash alike,
    // as equals requires.
    result = 31 * result + (listener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows data, contentContext and listener, followed by the base model's own text.
    return "GenericContentLabelValueViewModel_{" +
        "data_ItemGeneric=" + data_Item_ItemGeneric +
        ", contentContext_GenericContentContext=" + contentContext_GenericContentContext +
        ", listener_Listener=" + listener_Listener +
        "}" + super.toString();
  }
}
