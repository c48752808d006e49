/*
 * Describes one button row for an Epoxy list. It creates a GenericContentButtonView in code, holds
 * three attributes (data, contentContext, listener) and copies them onto the view when Epoxy
 * binds. A full bind sets all three. A bind against an earlier model of the same class re-sets
 * only the attributes that differ. After binding, handlePostBind runs the optional bound callback
 * and then calls the view's onChanged. Every setter calls onMutation before it changes state.
 * equals and hashCode use the same comparisons as the diffing bind.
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

public class GenericContentButtonViewModel_ extends EpoxyModel<GenericContentButtonView> implements GeneratedModel<GenericContentButtonView>, GenericContentButtonViewModelBuilder {
  private OnModelBoundListener<GenericContentButtonViewModel_, GenericContentButtonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericContentButtonViewModel_, GenericContentButtonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by data(...) and bit 1 by contentContext(...). listener(...) sets no bit, and
   * reset() clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private GenericContent.Item.ItemAction data;
  private GenericContentContext contentContext;
  private GenericContentActionView.Listener listener;

  @Override
  public GenericContentButtonView buildView(ViewGroup parent) {
    // The view takes its Context from the parent and is sized full width and wrap-content height,
    // so no layout resource is involved.
    GenericContentButtonView v = new GenericContentButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // Views are built only through buildView, so asking for a layout resource always fails, as
    // layout(int) does below.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GenericContentButtonView object, int position) {
  }

  @Override
  public void bind(GenericContentButtonView object) {
    super.bind(object);
    // A full bind pushes all three attributes, including nulls. The setters run in the order data,
    // listener, contentContext.
    object.setData(data);
    object.setListener(listener);
    object.setContentContext(contentContext);
  }

  @Override
  public void bind(GenericContentButtonView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so it falls back
    // to the full bind.
    if (!(previousModel instanceof GenericContentButtonViewModel_)) {
      bind(object);
      return;
    }
    GenericContentButtonViewModel_ that = (GenericContentButtonViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe comparison. If both are null, nothing is set. If this one is non-null
    // and the old one is null, or the two are unequal, the view gets the new value.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Listeners are compared only by whether they are null, as in equals and hashCode. A non-null
    // listener replacing another non-null listener does not reach setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (contentContext != null ? !contentContext.equals(that.contentContext) : that.contentContext != null) {
      object.setContentContext(contentContext);
    }
  }

  @Override
  public void handlePostBind(final GenericContentButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs last, after every setter and the bound callback have run for this bind.
    object.onChanged();
  }

  @Override
  public GenericContentButtonViewModel_ onBind(OnModelBoundListener<GenericContentButtonViewModel_, GenericContentButtonView> listener) {
    // onMutation is called before the field changes, so Epoxy can refuse changes to a model it
    // already holds. The same step appears in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The listener is cleared after the unbound callback, so a recycled view keeps no reference to
    // this model's listener.
    object.setListener(null);
  }

  @Override
  public GenericContentButtonViewModel_ onUnbind(OnModelUnboundListener<GenericContentButtonViewModel_, GenericContentButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentButtonView object) {
    // The user callback fires before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericContentButtonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentButtonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The user callback gets both percentages and pixel sizes before the base class handles
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericContentButtonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenericContentButtonViewModel_, GenericContentButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ data(GenericContent.Item.ItemAction data) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public GenericContent.Item.ItemAction data() {
    return data;
  }

  @Override
  public GenericContentButtonViewModel_ contentContext(GenericContentContext contentContext) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.contentContext = contentContext;
    return this;
  }

  public GenericContentContext contentContext() {
    return contentContext;
  }

  @Override
  public GenericContentButtonViewModel_ listener(GenericContentActionView.Listener listener) {
    // Unlike data and contentContext, setting the listener records no bit in the attribute set.
    onMutation();
    this.listener = listener;
    return this;
  }

  public GenericContentActionView.Listener listener() {
    return listener;
  }

  @Override
  public GenericContentButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ layout(int layoutRes) {
    // This rejects layout resources, matching getDefaultLayout, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentButtonViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always fills the whole row of a grid. For example, with spanCount 3 it returns 3,
    // whatever the position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GenericContentButtonViewModel_ reset() {
    // Reset clears every callback, the assigned bits and all three attributes before the base
    // reset. Afterwards equals matches a freshly built model with the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    contentContext = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericContentButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericContentButtonViewModel_ that = (GenericContentButtonViewModel_) o;
    // The four callbacks count only by presence, so two models with different non-null callbacks
    // are still equal.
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
    if (contentContext != null ? !contentContext.equals(that.contentContext) : that.contentContext != null) {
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
    // Each callback and the listener add 1 when set and 0 when not. For example, a model whose
    // only callback is the bound one gets the sequence 1,0,0,0 in these four steps. This keeps
    // hashCode in line with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (contentContext != null ? contentContext.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text. The listener prints through its own toString.
    return "GenericContentButtonViewModel_{"
        + "data_ItemAction=" + data
        + ", contentContext_GenericContentContext=" + contentContext
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }
}
