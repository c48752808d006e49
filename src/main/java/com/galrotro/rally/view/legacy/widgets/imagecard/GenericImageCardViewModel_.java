/*
 * Builds a GenericImageCardView in code and pushes its rank, data, listener and widget data into
 * it. Each setter calls onMutation before it stores its value. The single-argument bind copies all
 * four values onto the view, while the diff-aware bind copies only those that differ from a
 * previous model of the same class. After binding, handlePostBind runs the bound callback and then
 * calls onChanged on the view, and unbind clears the view's listener. equals and hashCode compare
 * data, widgetData and rank by value but compare listeners and callbacks only by whether they are
 * null.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GenericImageCardViewModel_ extends EpoxyModel<GenericImageCardView> implements GeneratedModel<GenericImageCardView>, GenericImageCardViewModelBuilder {
  /**
   * Bit 0 is set by widgetData and bit 1 by data; rank and listener set no bit, and reset clears
   * every bit.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private OnModelBoundListener<GenericImageCardViewModel_, GenericImageCardView> onModelBoundListener;
  private OnModelUnboundListener<GenericImageCardViewModel_, GenericImageCardView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityChangedListener;
  private WidgetData widgetData;

  private GenericImageCardProps data;

  private long rank;

  /**
   * Forwarded to the view on bind; compared only by whether it is null in equals, hashCode and the
   * diff-aware bind.
   */
  private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenericImageCardView dataBindingHolder, final int position) {
  }

  @Override
  public GenericImageCardView buildView(ViewGroup parent) {
    GenericImageCardView view = new GenericImageCardView(parent.getContext());
    // The card fills the parent's width and takes the height of its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(GenericImageCardView view) {
    super.bind(view);
    view.setRank(rank);
    view.setData(data);
    view.setListener(listener);
    view.setWidgetData(widgetData);
  }

  @Override
  public void bind(GenericImageCardView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every property is
    // set.
    if (!(previousModel instanceof GenericImageCardViewModel_)) {
      bind(view);
      return;
    }
    GenericImageCardViewModel_ that = (GenericImageCardViewModel_) previousModel;
    super.bind(view);
    // Only properties that differ from the previous model are pushed, which avoids needless setter
    // calls on a view being rebound.
    if (this.rank != that.rank) {
      view.setRank(rank);
    }
    // Null-safe comparison: setData runs when exactly one side is null or the two values are not
    // equal.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      view.setData(data);
    }
    // Only a change between null and non-null calls setListener, so when both listeners are
    // non-null the view keeps the listener it already has.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      view.setWidgetData(widgetData);
    }
  }

  @Override
  public void handlePostBind(final GenericImageCardView object, int position) {
    // The bound callback runs first, then onChanged is called on the view after each bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public GenericImageCardViewModel_ onBind(
      OnModelBoundListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    // As in every setter, onMutation runs before the assignment so EpoxyModel can check whether
    // the model may still be changed.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(GenericImageCardView view) {
    // The unbound callback runs after the base unbind, and the listener is cleared last so a
    // recycled view no longer holds this model's callback.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setListener(null);
  }

  @Override
  public GenericImageCardViewModel_ onUnbind(
      OnModelUnboundListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericImageCardView view) {
    // The user callback runs before the base implementation; the same order is used in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GenericImageCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericImageCardView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GenericImageCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericImageCardViewModel_, GenericImageCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GenericImageCardViewModel_ widgetData(WidgetData widgetData) {
    assignedAttributes.set(0);
    onMutation();
    this.widgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return widgetData;
  }

  @Override
  public GenericImageCardViewModel_ data(GenericImageCardProps data) {
    assignedAttributes.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public GenericImageCardProps data() {
    return data;
  }

  @Override
  public GenericImageCardViewModel_ rank(long rank) {
    // Unlike data and widgetData, rank is not recorded in assignedAttributes.
    onMutation();
    this.rank = rank;
    return this;
  }

  public long rank() {
    return rank;
  }

  @Override
  public GenericImageCardViewModel_ listener(
      Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener() {
    return listener;
  }

  /**
   * The id, spanSizeOverride, show and hide overrides delegate to EpoxyModel and only return this
   * type for chaining.
   */
  @Override
  public GenericImageCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so layout resources are rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericImageCardViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericImageCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericImageCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // With no layout resource, there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericImageCardViewModel_ reset() {
    // Returns every field to its default: callbacks and values become null, rank becomes 0 and all
    // attribute bits are cleared, then the base state is reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.widgetData = null;
    this.data = null;
    this.rank = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericImageCardViewModel_)) {
      return false;
    }
    // Base fields such as the id must match before the card's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    GenericImageCardViewModel_ that = (GenericImageCardViewModel_) o;
    // Callbacks count only by presence, so two models holding different non-null callbacks of the
    // same kind are equal here.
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
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (rank != that.rank) {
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
    // Presence flags mirror equals, so models that are equal there also hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (widgetData != null ? widgetData.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // Folds the 64-bit rank into an int by xoring its halves; rank 1 gives 1, and rank 4294967296
    // gives 4294967297 before the cast, which also becomes 1.
    result = 31 * result + (int) (rank ^ (rank >>> 32));
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and the listener are left out of the text; only the three value fields and the
    // base description are printed.
    return "GenericImageCardViewModel_{" +
        "widgetData_WidgetData=" + widgetData +
        ", data_GenericImageCardProps=" + data +
        ", rank_Long=" + rank +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument unchanged; with 3 spans it returns 3, so the card takes a full
    // grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
