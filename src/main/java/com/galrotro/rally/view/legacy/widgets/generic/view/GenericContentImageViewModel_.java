/*
 * Describes one full-width image row for an Epoxy list. It builds a GenericContentImageView in
 * code, holds the item image, event id, content context and action listener that callers set
 * through chained builder calls, and pushes these onto the view on bind. On a rebind against an
 * earlier model of the same class, only the values that changed are reapplied; handlePostBind then
 * notifies the bound listener and calls the view's onChanged. Equality and hash cover the values
 * but treat every listener only as present or absent, so Epoxy's diffing ignores which listener
 * instance is held.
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

public class GenericContentImageViewModel_ extends EpoxyModel<GenericContentImageView>
    implements GeneratedModel<GenericContentImageView>, GenericContentImageViewModelBuilder {
  private OnModelBoundListener<GenericContentImageViewModel_, GenericContentImageView> onModelBoundListener;
  private OnModelUnboundListener<GenericContentImageViewModel_, GenericContentImageView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityChangedListener;
  /**
   * Bit 0 is set by data() and bit 2 by contentContext(); reset() clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private GenericContent.Item.ItemImage data;

  private String eventId = null;

  private GenericContentContext contentContext;

  private GenericContentActionView.Listener listener = null;

  @Override
  public GenericContentImageView buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content, so the row spans the list and grows
    // to fit the image.
    GenericContentImageView view = new GenericContentImageView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(GenericContentImageView view) {
    // Full bind, used when there is no comparable previous model: every value, including nulls, is
    // written to the view.
    super.bind(view);
    view.setEventId(eventId);
    view.setData(data);
    view.setListener(listener);
    view.setContentContext(contentContext);
  }

  @Override
  public void bind(GenericContentImageView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof GenericContentImageViewModel_)) {
      bind(view);
      return;
    }
    GenericContentImageViewModel_ that = (GenericContentImageViewModel_) previousModel;
    super.bind(view);
    // Each value is reapplied only when it differs, and two nulls count as equal; for example,
    // eventId "a" before and "a" now skips setEventId.
    if ((this.eventId != null ? !this.eventId.equals(that.eventId) : that.eventId != null)) {
      view.setEventId(eventId);
    }
    if ((this.data != null ? !this.data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
    // Listeners are compared by presence only. Going from null to a listener, or back, calls
    // setListener, but replacing one non-null listener with another does not.
    if (((this.listener == null) != (that.listener == null))) {
      view.setListener(listener);
    }
    if ((this.contentContext != null ? !this.contentContext.equals(that.contentContext) : that.contentContext != null)) {
      view.setContentContext(contentContext);
    }
  }

  @Override
  public void handlePostBind(final GenericContentImageView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }

    // onChanged runs after the bound listener and after bind has set the values, so the view
    // reacts to the full new state at once.
    object.onChanged();
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public GenericContentImageViewModel_ onBind(
      OnModelBoundListener<GenericContentImageViewModel_, GenericContentImageView> onModelBoundListener
      ) {
    // onMutation lets Epoxy reject changes to a model already added to a controller, so it runs
    // before the field is written.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(GenericContentImageView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's listener after the unbound callback, so a recycled view holds no reference
    // to this model's listener.
    object.setListener(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public GenericContentImageViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentImageViewModel_, GenericContentImageView> onModelUnboundListener
      ) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final GenericContentImageView object) {
    // The registered listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model visibility state changes.
   */
  @Override
  public GenericContentImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityStateChangedListener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GenericContentImageView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility changes.
   */
  @Override
  public GenericContentImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityChangedListener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public GenericContentImageViewModel_ data(GenericContent.Item.ItemImage data) {
    // Records data as assigned in bit 0 before the mutation check and the write.
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public GenericContent.Item.ItemImage data() {
    return data;
  }

  @Override
  public GenericContentImageViewModel_ eventId(String eventId) {
    onMutation();
    this.eventId = eventId;
    return this;
  }

  public String eventId() {
    return eventId;
  }

  @Override
  public GenericContentImageViewModel_ contentContext(GenericContentContext contentContext) {
    // Records contentContext as assigned in bit 2.
    assignedAttributes.set(2);
    onMutation();
    this.contentContext = contentContext;
    return this;
  }

  public GenericContentContext contentContext() {
    return contentContext;
  }

  @Override
  public GenericContentImageViewModel_ listener(GenericContentActionView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public GenericContentActionView.Listener listener() {
    return listener;
  }

  @Override
  public GenericContentImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so any layout resource id is refused with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentImageViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource behind this model, so asking for a default one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A constant view type means no layout id is ever looked up for this model.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a 3-span grid the row takes all 3 columns.
    return totalSpanCount;
  }

  @Override
  public GenericContentImageViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clears the attribute bits and sets every field back to null, then lets the base class reset
    // its own state.
    assignedAttributes.clear();
    this.data = null;
    this.eventId = null;
    this.contentContext = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentImageView object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericContentImageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    GenericContentImageViewModel_ that = (GenericContentImageViewModel_) o;

    // Listeners count only by presence, matching hashCode below. Two models that differ only in
    // listener instance therefore compare equal, and Epoxy will not rebind for that change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
      return false;
    }
    if (contentContext != null ? !contentContext.equals(that.contentContext) : that.contentContext != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 when set and 0 when null, which keeps the hash consistent with equals;
    // for example, two models with different non-null bound listeners both add 1 here.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
    result = 31 * result + (contentContext != null ? contentContext.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values first, then appends the base model's text.
    return "GenericContentImageViewModel_{"
        + "data_ItemImage=" + data
        + ", eventId_String=" + eventId
        + ", contentContext_GenericContentContext=" + contentContext
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }
}
