/*
 * Holds the values for one full-width list row shown by SelectMultiCell and applies them to that
 * view when the list binds it. Callers chain setters such as multiUrl, onMultiClick, the id
 * overloads and the listener registrations; each setter calls onMutation before storing its value.
 * The list then calls buildView for a new view, bind or the diffing bind with the previous model,
 * handlePostBind, and later unbind. Equality and hashing use the URL string but, for each callback
 * and listener, only whether it is present. Views are built in code, so the layout-resource
 * methods throw.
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

public class SelectMultiCellModel_ extends EpoxyModel<SelectMultiCell> implements GeneratedModel<SelectMultiCell>, SelectMultiCellModelBuilder {
  private OnModelBoundListener<SelectMultiCellModel_, SelectMultiCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectMultiCellModel_, SelectMultiCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectMultiCellModel_, SelectMultiCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectMultiCellModel_, SelectMultiCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes a caller has set; only bit 0, for multiUrl, is ever set here, and
   * reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String multiUrl_String;

  /**
   * Starts as null, so a row with no click handler binds null onto the view.
   */
  private Function1<? super String, Unit> onMultiClick_Function1 = null;

  public SelectMultiCell buildView(ViewGroup parent) {
    SelectMultiCell v = new SelectMultiCell(parent.getContext());
    // Full width and wrapped height; with getSpanSize returning spanCount, the row fills its whole
    // line in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SelectMultiCell object) {
    super.bind(object);

    object.setMultiUrl(multiUrl_String);
    object.setOnMultiClick(onMultiClick_Function1);
  }

  @Override
  public void bind(SelectMultiCell object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the full bind applies
    // every value.
    if (!(previousModel instanceof SelectMultiCellModel_)) {
      bind(object);
      return;
    }
    SelectMultiCellModel_ that = (SelectMultiCellModel_) previousModel;
    super.bind(object);

    // Null-safe comparison: "a" against "a" skips the setter, null against "a" or "a" against null
    // calls it.
    if ((multiUrl_String != null ? !multiUrl_String.equals(that.multiUrl_String) : that.multiUrl_String != null)) {
      object.setMultiUrl(multiUrl_String);
    }
    // Only a change in whether a callback exists re-applies it; one non-null callback followed by
    // another non-null callback is not pushed to the view here.
    if (((onMultiClick_Function1 == null) != (that.onMultiClick_Function1 == null))) {
      object.setOnMultiClick(onMultiClick_Function1);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectMultiCell object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SelectMultiCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs on every bind, after the bound listener, once all setters have been applied to the
    // view.
    object.onChanged();
  }

  @Override
  public SelectMultiCellModel_ onBind(
      OnModelBoundListener<SelectMultiCellModel_, SelectMultiCell> listener) {
    // Like every setter here, onMutation runs before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectMultiCell object) {
    // The superclass unbind runs first, then the unbound listener, then the callback is cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the handler means a recycled view keeps no reference to this model's callback.
    object.setOnMultiClick(null);
  }

  @Override
  public SelectMultiCellModel_ onUnbind(
      OnModelUnboundListener<SelectMultiCellModel_, SelectMultiCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectMultiCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is notified before the superclass handling runs, as in
      // onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectMultiCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectMultiCellModel_, SelectMultiCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectMultiCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectMultiCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectMultiCellModel_, SelectMultiCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SelectMultiCellModel_ multiUrl(String multiUrl) {
    // The attribute is marked as assigned even when the argument is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.multiUrl_String = multiUrl;
    return this;
  }

  public String multiUrl() {
    return multiUrl_String;
  }

  public SelectMultiCellModel_ onMultiClick(Function1<? super String, Unit> onMultiClick) {
    onMutation();
    this.onMultiClick_Function1 = onMultiClick;
    return this;
  }

  public Function1<? super String, Unit> onMultiClick() {
    return onMultiClick_Function1;
  }

  @Override
  public SelectMultiCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectMultiCellModel_ id(Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  @Override
  public SelectMultiCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectMultiCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectMultiCellModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectMultiCellModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectMultiCellModel_ layout(int layoutRes) {
    // This model has no layout resource because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectMultiCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SelectMultiCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectMultiCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectMultiCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SelectMultiCellModel_ reset() {
    // Every field is cleared before super.reset, so the model is back in its starting state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    multiUrl_String = null;
    onMultiClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectMultiCellModel_)) return false;
    if (!super.equals(o)) return false;
    SelectMultiCellModel_ that = (SelectMultiCellModel_) o;
    // Listeners count as equal when both are null or both are non-null, whatever their contents.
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
    // Same null-safe URL rule as the diffing bind.
    if (multiUrl_String != null ? !multiUrl_String.equals(that.multiUrl_String) : that.multiUrl_String != null) {
      return false;
    }
    if ((onMultiClick_Function1 == null) != (that.onMultiClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals: models that equals treats as the same get
    // the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With only a URL set, every other step adds 0 and this line adds the string's hash.
    result = 31 * result + (multiUrl_String != null ? multiUrl_String.hashCode() : 0);
    result = 31 * result + (onMultiClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the URL is printed, followed by the superclass text.
    return "SelectMultiCellModel_{" +
        "multiUrl_String=" + multiUrl_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning spanCount makes the row take its full span; for spanCount 3 it returns 3.
    return spanCount;
  }
}
