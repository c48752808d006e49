/*
 * Epoxy model that builds a SelectTicketMultiCell in code and binds it with a multiUrl string and
 * an onClick callback taking a String. Setters store values and call onMutation; bind copies them
 * to the view, and the overload with a previous model only re-applies values that differ.
 * handlePostBind then calls the bound listener and view.onChanged(), and unbind clears the view's
 * click callback. equals and hashCode compare multiUrl by value but the listeners and onClick only
 * by whether they are null.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelectTicketMultiCellModel_ extends EpoxyModel<SelectTicketMultiCell> implements GeneratedModel<SelectTicketMultiCell>, SelectTicketMultiCellModelBuilder {
  private OnModelBoundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were set; only bit 0 is used in this class, set by multiUrl(String),
   * and reset() clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String multiUrl;

  private Function1<? super String, Unit> onClick = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectTicketMultiCell view,
      final int position) {
  }

  /**
   * Runs after bind, so the bound listener and view.onChanged() both see the view with multiUrl
   * and onClick already applied.
   */
  @Override
  public void handlePostBind(final SelectTicketMultiCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public SelectTicketMultiCellModel_ onBind(
          OnModelBoundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener) {
    // Each setter calls onMutation before storing, so Epoxy can check that the model is not
    // changed after being added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectTicketMultiCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view does not keep calling this model's onClick after the
    // model is unbound.
    object.setOnClick(null);
  }

  @Override
  public SelectTicketMultiCellModel_ onUnbind(
          OnModelUnboundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectTicketMultiCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener runs before the superclass handler for the same event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);}
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectTicketMultiCellModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectTicketMultiCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);}
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectTicketMultiCellModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ multiUrl(String multiUrl) {
    // Setting bit 0 records that multiUrl was assigned, even when the value is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.multiUrl = multiUrl;
    return this;
  }

  public String multiUrl() {
    return multiUrl;
  }

  @Override
  public SelectTicketMultiCellModel_ onClick(Function1<? super String, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super String, Unit> onClick() {
    return onClick;
  }

  @Override
  public SelectTicketMultiCell buildView(ViewGroup parent) {
    // Built in code rather than from a layout: full parent width, height wrapping its content.
    SelectTicketMultiCell v = new SelectTicketMultiCell(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SelectTicketMultiCell object) {
    super.bind(object);
    object.setMultiUrl(multiUrl);
    object.setOnClick(onClick);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(SelectTicketMultiCell object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectTicketMultiCellModel_)) {
      bind(object);
      return;
    }
    SelectTicketMultiCellModel_ that = (SelectTicketMultiCellModel_) previousModel;
    super.bind(object);
    // Calls setMultiUrl when exactly one side is null or both strings differ: "a" then "b" sets
    // it; null then null or "a" then "a" leaves the view as it is.
    if ((multiUrl == null) != (that.multiUrl == null)) {
      object.setMultiUrl(multiUrl);
    } else if (multiUrl != null && !multiUrl.equals(that.multiUrl)) {
      object.setMultiUrl(multiUrl);
    }
    // Like equals, onClick is compared only by nullness, so one non-null callback replaced by
    // another non-null one does not call setOnClick here.
    if ((onClick == null) != (that.onClick == null)) {
      object.setOnClick(onClick);
    }
  }

  @Override
  public SelectTicketMultiCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ id(CharSequence key1, CharSequence... others2) {
    super.id(key1, others2);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ layout(int layoutRes) {
    // The view comes from buildView, so setting a layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectTicketMultiCellModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectTicketMultiCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SelectTicketMultiCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    multiUrl = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectTicketMultiCellModel_)) return false;
    if (!super.equals(o)) return false;
    SelectTicketMultiCellModel_ that = (SelectTicketMultiCellModel_) o;
    // Listeners take part in equality only by whether each is set, not by identity.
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
    if (multiUrl != null ? !multiUrl.equals(that.multiUrl) : that.multiUrl != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and onClick adds 1 when set or 0 when null, matching the nullness checks in
    // equals; multiUrl adds its own hash or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (multiUrl != null ? multiUrl.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only multiUrl is printed, followed by the superclass string.
    return "SelectTicketMultiCellModel_{"
        + "multiUrl_String=" + multiUrl
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
