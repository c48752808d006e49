/*
 * Describes one list item for a RecyclerView built with Epoxy: the model creates a
 * SpotifyWidgetView in code, holds the widget data, rank, props and listener set through the
 * chained builder methods, and pushes them onto the view when it is bound. When a view is rebound,
 * the previous model is compared field by field so that only changed values reach the view. Bind,
 * unbind and visibility callbacks first go to any optional listener and then to the view itself.
 * equals and hashCode use the same fields, comparing the listeners only by whether they are null.
 */
package com.galrotro.rally.view.legacy.widgets.spotify;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidgetProps;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

/**
 * Each builder setter returns this model, so calls chain, and each calls onMutation before
 * writing, so Epoxy can check changes made to a model it is already showing.
 */
public class SpotifyWidgetViewModel_ extends EpoxyModel<SpotifyWidgetView> implements GeneratedModel<SpotifyWidgetView>, SpotifyWidgetViewModelBuilder {
  private OnModelBoundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is set in this file, by the widgetData setter; reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private WidgetData widgetData;

  private long rank = 0;

  private SpotifyWidgetProps data = null;

  private SpotifyWidgetView.Listener spotifyListener = null;

  /**
   * The view is made in code, not inflated, which is why layout and getDefaultLayout throw.
   */
  @Override
  public SpotifyWidgetView buildView(ViewGroup parent) {
    SpotifyWidgetView view = new SpotifyWidgetView(parent.getContext());
    // Full parent width with content height; MarginLayoutParams lets the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Full bind used for a new view or when there is no comparable previous model: all four values
   * are pushed, even if null or 0.
   */
  @Override
  public void bind(SpotifyWidgetView view) {
    super.bind(view);
    view.setRank(rank);
    view.setData(data);
    view.setSpotifyListener(spotifyListener);
    view.setWidgetData(widgetData);
  }

  /**
   * Partial rebind: each value is sent to the view only if it differs from the previous model's
   * value, so unchanged props do not trigger work in the view.
   */
  @Override
  public void bind(final SpotifyWidgetView view, EpoxyModel previousModel) {
    // Another model type, or null, has nothing to diff against, so this falls back to a full bind.
    if (!(previousModel instanceof SpotifyWidgetViewModel_)) {
      bind(view);
      return;
    }
    SpotifyWidgetViewModel_ that = (SpotifyWidgetViewModel_) previousModel;
    super.bind(view);
    if (rank != that.rank) {
      view.setRank(rank);
    }
    // Null-safe comparison: two nulls count as equal; otherwise equals on data decides.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      view.setData(data);
    }
    // Listeners are compared only by nullness, so swapping one non-null listener for another does
    // not call setSpotifyListener; only a change to or from null does.
    if ((spotifyListener == null) != (that.spotifyListener == null)) {
      view.setSpotifyListener(spotifyListener);
    }
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      view.setWidgetData(widgetData);
    }
  }

  /**
   * Runs after binding: the optional bound listener is told first, then the view's onChanged is
   * called, so the view sees all values already set.
   */
  @Override
  public void handlePostBind(final SpotifyWidgetView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public SpotifyWidgetViewModel_ onBind(
      OnModelBoundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * After any unbind listener runs, the view's listener is set to null, so a recycled view keeps
   * no reference to this model's listener.
   */
  @Override
  public void unbind(SpotifyWidgetView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setSpotifyListener(null);
  }

  @Override
  public SpotifyWidgetViewModel_ onUnbind(
      OnModelUnboundListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The optional listener hears the change first, then the view's onVisibilityChange, then Epoxy's
   * own handling in super.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SpotifyWidgetView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    object.onVisibilityChange(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpotifyWidgetViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpotifyWidgetView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpotifyWidgetViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpotifyWidgetViewModel_, SpotifyWidgetView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ widgetData(WidgetData widgetData) {
    // The bit is marked before onMutation runs and before the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.widgetData = widgetData;
    return this;
  }

  public WidgetData widgetData() {
    return widgetData;
  }

  /**
   * rank starts at 0 and returns to 0 on reset.
   */
  @Override
  public SpotifyWidgetViewModel_ rank(long rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public long rank() {
    return rank;
  }

  @Override
  public SpotifyWidgetViewModel_ data(SpotifyWidgetProps data) {
    onMutation();
    this.data = data;
    return this;
  }

  public SpotifyWidgetProps data() {
    return data;
  }

  @Override
  public SpotifyWidgetViewModel_ spotifyListener(SpotifyWidgetView.Listener spotifyListener) {
    onMutation();
    this.spotifyListener = spotifyListener;
    return this;
  }

  public SpotifyWidgetView.Listener spotifyListener() {
    return spotifyListener;
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type so chaining keeps this
   * class's setters.
   */
  @Override
  public SpotifyWidgetViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources cannot apply because buildView creates the view directly, so any call fails
   * at once.
   */
  @Override
  public SpotifyWidgetViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpotifyWidgetViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpotifyWidgetViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The item always spans the full row: with a grid of 3 spans this returns 3, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns every field to its initial value (listeners and props null, rank 0, no bits set)
   * before the base class resets its own state.
   */
  @Override
  public SpotifyWidgetViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    widgetData = null;
    rank = 0;
    data = null;
    spotifyListener = null;
    super.reset();
    return this;
  }

  /**
   * Used by Epoxy's diffing to decide whether an item changed; it matches the comparison rules
   * used in the partial bind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpotifyWidgetViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpotifyWidgetViewModel_ that = (SpotifyWidgetViewModel_) o;
    // Listener fields count as equal when both are null or both are set, since their contents are
    // not compared.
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
    if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((spotifyListener == null) != (that.spotifyListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals: each listener adds only 1 or 0, and value fields add their own
   * hash codes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (widgetData != null ? widgetData.hashCode() : 0);
    // Folds the 64-bit rank into an int; for rank 5 the high half is 0, so this adds 5.
    result = 31 * result + (int) (rank ^ (rank >>> 32));
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (spotifyListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString is appended after the closing brace, so base model details follow these
    // fields.
    return "SpotifyWidgetViewModel_{" +
        "widgetData_WidgetData=" + widgetData +
        ", rank_Long=" + rank +
        ", data_SpotifyWidgetProps=" + data +
        ", spotifyListener_Listener=" + spotifyListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Nothing has to happen before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpotifyWidgetView object,
      final int position) {
  }
}
