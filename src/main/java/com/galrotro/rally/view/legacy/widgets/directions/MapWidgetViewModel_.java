/*
 * Holds the data and callbacks for one map/directions item in an Epoxy list and copies them onto a
 * MapWidgetView that it builds in code. Each setter stores a value and calls onMutation so the
 * Epoxy base class can detect changes made after the model was added; four of the setters also
 * mark a bit in assignedAttributes. bind pushes every field onto the view, or only the changed
 * fields when it is given a previous model of this class, and then handlePostBind runs the bound
 * listener and calls onChanged on the view. unbind clears the three view callbacks. equals,
 * hashCode and the diffing bind compare data fields by value but callbacks only by whether they
 * are set, so replacing one non-null callback with another counts as no change.
 */
package com.galrotro.rally.view.legacy.widgets.directions;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.LatLonLocation;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MapWidgetViewModel_
    extends EpoxyModel<MapWidgetView>
    implements GeneratedModel<MapWidgetView>, MapWidgetViewModelBuilder {
  /**
   * Only bits 0, 2, 4 and 6 are ever set, by directionsData, lyftEstimateData, version and
   * directionsWidgetId; reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  private OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> onModelBoundListener;

  private OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> onModelVisibilityChangedListener;

  private WidgetsResponse.Widget.Directions directionsData;

  /**
   * location, eventId and the three view callbacks default to null and rank to 0, which is also
   * what reset restores.
   */
  private LatLonLocation location = null;

  private LyftEstimateData lyftEstimateData;

  private long rank = 0L;

  private String version;

  private String eventId = null;

  private String directionsWidgetId;

  private Function0<Unit> locationRequestListener = null;

  private MapWidgetView.LyftListener lyftEstimateFetchListener = null;

  private Function0<Unit> onDirectionsButtonClick = null;

  /**
   * Nothing runs before binding; all view updates happen in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MapWidgetView object, final int position) {
  }

  @Override
  public MapWidgetView buildView(ViewGroup parent) {
    // The view is created from the parent's context; the width matches the parent and the height
    // wraps the content, and MarginLayoutParams lets margins be set on the item later.
    MapWidgetView v = new MapWidgetView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MapWidgetView object) {
    // The base bind runs first, then every field is pushed in a fixed order; the view's onChanged
    // is called only afterwards, in handlePostBind.
    super.bind(object);
    object.setOnDirectionsButtonClick(onDirectionsButtonClick);
    object.setRank(rank);
    object.setEventId(eventId);
    object.setLyftEstimateFetchListener(lyftEstimateFetchListener);
    object.setLocation(location);
    object.setVersion(version);
    object.setDirectionsWidgetId(directionsWidgetId);
    object.setDirectionsData(directionsData);
    object.setLyftEstimateData(lyftEstimateData);
    object.setLocationRequestListener(locationRequestListener);
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public void bind(final MapWidgetView object, EpoxyModel previousModel) {
    // A null previous model or one of another class gives no values to diff against, so every
    // field is set.
    if (!(previousModel instanceof MapWidgetViewModel_)) {
      bind(object);
      return;
    }
    MapWidgetViewModel_ that = (MapWidgetViewModel_)previousModel;
    super.bind(object);
    // Callbacks are compared only by nullness. If the old model had click lambda a and the new one
    // has lambda b, both non-null, setOnDirectionsButtonClick is not called and the view keeps a.
    if ((onDirectionsButtonClick == null) != (that.onDirectionsButtonClick == null)) {
      object.setOnDirectionsButtonClick(onDirectionsButtonClick);
    }
    // A primitive long, so it is compared directly, with no null handling.
    if (rank != that.rank) {
      object.setRank(rank);
    }
    // This is a null-safe equality test: if both values are null the setter is skipped, and if
    // only one is null it runs. The same pattern is used for location, version,
    // directionsWidgetId, directionsData and lyftEstimateData.
    if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
      object.setEventId(eventId);
    }
    // This is the same nullness-only test used for the click callback above.
    if ((lyftEstimateFetchListener == null) != (that.lyftEstimateFetchListener == null)) {
      object.setLyftEstimateFetchListener(lyftEstimateFetchListener);
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      object.setLocation(location);
    }
    if (version != null ? !version.equals(that.version) : that.version != null) {
      object.setVersion(version);
    }
    if (directionsWidgetId != null ? !directionsWidgetId.equals(that.directionsWidgetId) : that.directionsWidgetId != null) {
      object.setDirectionsWidgetId(directionsWidgetId);
    }
    if (directionsData != null ? !directionsData.equals(that.directionsData) : that.directionsData != null) {
      object.setDirectionsData(directionsData);
    }
    if (lyftEstimateData != null ? !lyftEstimateData.equals(that.lyftEstimateData) : that.lyftEstimateData != null) {
      object.setLyftEstimateData(lyftEstimateData);
    }
    if ((locationRequestListener == null) != (that.locationRequestListener == null)) {
      object.setLocationRequestListener(locationRequestListener);
    }
  }

  @Override
  public void handlePostBind(final MapWidgetView object, int position) {
    // The listener sees the view after all fields are set, whether bind ran in full or only for
    // the changed fields.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }

    // onChanged is called on every post-bind, even when the diffing bind changed nothing.
    object.onChanged();
  }

  @Override
  public MapWidgetViewModel_ onBind(
      OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> listener) {
    // onMutation runs before the assignment, so a change made at the wrong time is reported before
    // the model is altered.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MapWidgetView object) {
    // The unbound listener runs after the base unbind and before the callbacks are cleared, so it
    // still sees the view with its callbacks attached.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Only the three callbacks are cleared, so a recycled view does not keep them; the data fields
    // stay on the view until the next bind.
    object.setLocationRequestListener(null);
    object.setLyftEstimateFetchListener(null);
    object.setOnDirectionsButtonClick(null);
  }

  @Override
  public MapWidgetViewModel_ onUnbind(
      OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MapWidgetView object) {
    // The model's listener is told first, then the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MapWidgetViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MapWidgetView object) {
    if (onModelVisibilityChangedListener != null) {
      // The listener gets the percentages and pixel sizes in the order height then width before
      // the base class sees them.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MapWidgetViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MapWidgetViewModel_ directionsData(WidgetsResponse.Widget.Directions directionsData) {
    // Bit 0 records that directionsData was set, even when the value passed is null.
    assignedAttributes.set(0);
    onMutation();
    this.directionsData = directionsData;
    return this;
  }

  public WidgetsResponse.Widget.Directions directionsData() {
    return directionsData;
  }

  @Override
  public MapWidgetViewModel_ location(@Nullable LatLonLocation location) {
    // Unlike directionsData, this setter marks no bit in assignedAttributes.
    onMutation();
    this.location = location;
    return this;
  }

  @Nullable
  public LatLonLocation location() {
    return location;
  }

  @Override
  public MapWidgetViewModel_ lyftEstimateData(@Nullable LyftEstimateData lyftEstimateData) {
    // Bit 2 records that lyftEstimateData was set; the value may be null.
    assignedAttributes.set(2);
    onMutation();
    this.lyftEstimateData = lyftEstimateData;
    return this;
  }

  @Nullable
  public LyftEstimateData lyftEstimateData() {
    return lyftEstimateData;
  }

  @Override
  public MapWidgetViewModel_ rank(long rank) {
    // Setting rank marks no bit, so an unset rank cannot be told apart from an explicit 0.
    onMutation();
    this.rank = rank;
    return this;
  }

  public long rank() {
    return rank;
  }

  @Override
  public MapWidgetViewModel_ version(String version) {
    // Bit 4 records that version was set.
    assignedAttributes.set(4);
    onMutation();
    this.version = version;
    return this;
  }

  public String version() {
    return version;
  }

  @Override
  public MapWidgetViewModel_ eventId(@Nullable String eventId) {
    // eventId is optional and marks no bit.
    onMutation();
    this.eventId = eventId;
    return this;
  }

  @Nullable
  public String eventId() {
    return eventId;
  }

  @Override
  public MapWidgetViewModel_ directionsWidgetId(String directionsWidgetId) {
    // Bit 6 records that directionsWidgetId was set.
    assignedAttributes.set(6);
    onMutation();
    this.directionsWidgetId = directionsWidgetId;
    return this;
  }

  public String directionsWidgetId() {
    return directionsWidgetId;
  }

  @Override
  public MapWidgetViewModel_ locationRequestListener(@Nullable Function0<Unit> locationRequestListener) {
    // None of the three view callbacks marks a bit, and each may be null.
    onMutation();
    this.locationRequestListener = locationRequestListener;
    return this;
  }

  @Nullable
  public Function0<Unit> locationRequestListener() {
    return locationRequestListener;
  }

  @Override
  public MapWidgetViewModel_ lyftEstimateFetchListener(
      @Nullable MapWidgetView.LyftListener lyftEstimateFetchListener) {
    onMutation();
    this.lyftEstimateFetchListener = lyftEstimateFetchListener;
    return this;
  }

  @Nullable
  public MapWidgetView.LyftListener lyftEstimateFetchListener() {
    return lyftEstimateFetchListener;
  }

  @Override
  public MapWidgetViewModel_ onDirectionsButtonClick(
      @Nullable Function0<Unit> onDirectionsButtonClick) {
    onMutation();
    this.onDirectionsButtonClick = onDirectionsButtonClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onDirectionsButtonClick() {
    return onDirectionsButtonClick;
  }

  /**
   * Each id overload passes its arguments to the base class to compute the item id and returns
   * this, so calls can be chained with the setters.
   */
  @Override
  public MapWidgetViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MapWidgetViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MapWidgetViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MapWidgetViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MapWidgetViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MapWidgetViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MapWidgetViewModel_ layout(@LayoutRes int layoutRes) {
    // The view always comes from buildView, so a layout resource cannot be used and this call
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MapWidgetViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MapWidgetViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MapWidgetViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MapWidgetViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, since no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row: in a grid of 3 spans it returns 3, and it does the same
    // for any position or item count.
    return totalSpanCount;
  }

  @Override
  public MapWidgetViewModel_ reset() {
    // The listeners, bits and fields are reset to their starting values, with rank back to 0,
    // before the base class resets its own state; reset returns this.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    directionsData = null;
    location = null;
    lyftEstimateData = null;
    rank = 0L;
    version = null;
    eventId = null;
    directionsWidgetId = null;
    locationRequestListener = null;
    lyftEstimateFetchListener = null;
    onDirectionsButtonClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MapWidgetViewModel_)) return false;
    // The base class comparison runs first, so two models with different ids differ before any
    // field is checked.
    if (!super.equals(o)) return false;
    MapWidgetViewModel_ that = (MapWidgetViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, which matches the
    // nullness-only diffing in bind.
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
    if (directionsData != null ? !directionsData.equals(that.directionsData) : that.directionsData != null) {
      return false;
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      return false;
    }
    if (lyftEstimateData != null ? !lyftEstimateData.equals(that.lyftEstimateData) : that.lyftEstimateData != null) {
      return false;
    }
    if (rank != that.rank) {
      return false;
    }
    if (version != null ? !version.equals(that.version) : that.version != null) {
      return false;
    }
    if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
      return false;
    }
    if (directionsWidgetId != null ? !directionsWidgetId.equals(that.directionsWidgetId) : that.directionsWidgetId != null) {
      return false;
    }
    if ((locationRequestListener == null) != (that.locationRequestListener == null)) {
      return false;
    }
    if ((lyftEstimateFetchListener == null) != (that.lyftEstimateFetchListener == null)) {
      return false;
    }
    if ((onDirectionsButtonClick == null) != (that.onDirectionsButtonClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callbacks add only 1 or 0, so two models that equals treats as equal hash the same even when
    // they hold different lambdas.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (directionsData != null ? directionsData.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (lyftEstimateData != null ? lyftEstimateData.hashCode() : 0);
    // The long is folded into an int by XORing its high and low halves. For rank 1 this gives 1,
    // and for rank 4294967296 the halves 1 and 0 give 4294967297, which casts to 1, so the two
    // ranks collide.
    result = 31 * result + (int) (rank ^ (rank >>> 32));
    result = 31 * result + (version != null ? version.hashCode() : 0);
    result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
    result = 31 * result + (directionsWidgetId != null ? directionsWidgetId.hashCode() : 0);
    result = 31 * result + (locationRequestListener != null ? 1 : 0);
    result = 31 * result + (lyftEstimateFetchListener != null ? 1 : 0);
    result = 31 * result + (onDirectionsButtonClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // lyftEstimateFetchListener is the only callback printed; the other two view callbacks and the
    // model listeners are left out.
    return "MapWidgetViewModel_{"
        + "directionsData_Directions=" + directionsData
        + ", location_LatLonLocation=" + location
        + ", lyftEstimateData_LyftEstimateData=" + lyftEstimateData
        + ", rank_Long=" + rank
        + ", version_String=" + version
        + ", eventId_String=" + eventId
        + ", directionsWidgetId_String=" + directionsWidgetId
        + ", lyftEstimateFetchListener_LyftListener=" + lyftEstimateFetchListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A constant 0 is returned instead of a layout resource id, since getDefaultLayout throws for
    // this view.
    return 0;
  }
}
