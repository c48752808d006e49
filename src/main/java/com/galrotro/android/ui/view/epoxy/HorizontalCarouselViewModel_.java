/*
 * Describes one horizontal carousel row for an Epoxy list and applies that description to a
 * HorizontalCarouselView built in code. Builder setters call onMutation() and store the nested
 * model list, a padding Rect and an item spacing; padding and epoxyModels also set bits in a
 * BitSet. bind(view) pushes all three values to the view. bind(view, previousModel) pushes only
 * those that differ from the previous model. Optional listeners are called on bind, unbind and
 * visibility changes. equals and hashCode compare the attribute values but only check whether each
 * listener is present. reset() restores the defaults the fields start with.
 */
package com.galrotro.android.ui.view.epoxy;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class HorizontalCarouselViewModel_ extends EpoxyModel<HorizontalCarouselView> implements GeneratedModel<HorizontalCarouselView>, HorizontalCarouselViewModelBuilder {
  /**
   * The four listeners affect equality only through whether they are null.
   */
  private OnModelBoundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by epoxyModels() and bit 1 by padding(); spacingBetweenItems() sets no bit, and
   * reset() clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays null until epoxyModels() is called and is handed to the view by reference.
   */
  private List<? extends EpoxyModel<?>> epoxyModels_List;
  // The view's own default, so a model without padding binds an empty one.
  private Rect padding_Rect = new Rect();
  /**
   * Zero means no gap between items until a value is set.
   */
  private int spacingBetweenItems_Int = 0;

  @Override
  public HorizontalCarouselView buildView(ViewGroup parent) {
    HorizontalCarouselView view = new HorizontalCarouselView(parent.getContext());
    // The view spans the parent's width and wraps its content in height; because it is built here,
    // layout() and getDefaultLayout() both throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(HorizontalCarouselView view) {
    super.bind(view);
    // All three attributes are pushed on every full bind, even ones still at their defaults.
    view.setPadding(padding_Rect);
    view.setSpacingBetweenItems(spacingBetweenItems_Int);
    view.setEpoxyModels(epoxyModels_List);
  }

  @Override
  public void bind(HorizontalCarouselView view, EpoxyModel previousModel) {
    // With no comparable previous model, for example on a first bind, a full bind runs instead.
    if (!(previousModel instanceof HorizontalCarouselViewModel_)) {
      bind(view);
      return;
    }
    HorizontalCarouselViewModel_ that = (HorizontalCarouselViewModel_) previousModel;
    super.bind(view);
    // The null-safe test calls setPadding only on a real change: a previous new Rect() against the
    // current new Rect() compares equal by coordinates, so nothing is pushed.
    if ((padding_Rect != null ? !padding_Rect.equals(that.padding_Rect) : that.padding_Rect != null)) {
      view.setPadding(padding_Rect);
    }
    if (spacingBetweenItems_Int != that.spacingBetweenItems_Int) {
      view.setSpacingBetweenItems(spacingBetweenItems_Int);
    }
    // List.equals compares element by element, so a fresh list holding equal models leaves the
    // view's models untouched.
    if ((epoxyModels_List != null ? !epoxyModels_List.equals(that.epoxyModels_List) : that.epoxyModels_List != null)) {
      view.setEpoxyModels(epoxyModels_List);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of a grid: with totalSpanCount 3, it takes all 3 spans
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalCarouselView view,
      final int position) {
  }

  @Override
  public void handlePostBind(final HorizontalCarouselView view, int position) {
    // The bound listener runs first, and view.onChanged() follows on every bind whether or not any
    // attribute changed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    view.onChanged();
  }

  @Override
  public HorizontalCarouselViewModel_ onBind(
      OnModelBoundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener) {
    // onMutation() runs before the field changes, which lets Epoxy reject edits to a model already
    // added to a controller; the same pattern holds for each setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalCarouselView view) {
    // The base unbind runs before the listener sees the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public HorizontalCarouselViewModel_ onUnbind(
      OnModelUnboundListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(@com.airbnb.epoxy.VisibilityState.Visibility int visibilityState,
      HorizontalCarouselView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears about the state before the base class handles it; onVisibilityChanged
      // below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HorizontalCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HorizontalCarouselView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public HorizontalCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalCarouselViewModel_, HorizontalCarouselView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ epoxyModels(List<? extends EpoxyModel<?>> epoxyModels) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    // The list is stored as given; null is allowed and reaches the view on the next bind.
    this.epoxyModels_List = epoxyModels;
    return this;
  }

  /**
   * Returns the stored reference itself, so changing that list changes this model's state behind
   * onMutation().
   */
  public List<? extends EpoxyModel<?>> epoxyModels() {
    return this.epoxyModels_List;
  }

  @Override
  public HorizontalCarouselViewModel_ padding(Rect padding) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // A null padding is stored and later passed to the view; the bind comparisons handle null on
    // either side.
    this.padding_Rect = padding;
    return this;
  }

  public Rect padding() {
    return this.padding_Rect;
  }

  @Override
  public HorizontalCarouselViewModel_ spacingBetweenItems(int spacingBetweenItems) {
    // Unlike the two setters above, this one sets no assigned-attribute bit.
    onMutation();
    this.spacingBetweenItems_Int = spacingBetweenItems;
    return this;
  }

  public int spacingBetweenItems() {
    return this.spacingBetweenItems_Int;
  }

  @Override
  public HorizontalCarouselViewModel_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ layout(int layoutRes) {
    // Rejected because the view is built in buildView(), not inflated from a resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HorizontalCarouselViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HorizontalCarouselViewModel_ reset() {
    // Listeners and bits are cleared first, then every attribute goes back to its initial value. A
    // fresh Rect is created so that no Rect passed to padding() earlier is kept.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.epoxyModels_List = null;
    this.padding_Rect = new Rect();
    spacingBetweenItems_Int = 0;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HorizontalCarouselViewModel_)) {
      return false;
    }
    // The base comparison covers shared model state such as the id before this class's own fields
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    HorizontalCarouselViewModel_ that = (HorizontalCarouselViewModel_) o;
    // Two models with different non-null bound listeners still compare equal here, so swapping one
    // listener for another does not make the models unequal.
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
    if ((epoxyModels_List != null ? !epoxyModels_List.equals(that.epoxyModels_List) : that.epoxyModels_List != null)) {
      return false;
    }
    if ((padding_Rect != null ? !padding_Rect.equals(that.padding_Rect) : that.padding_Rect != null)) {
      return false;
    }
    if (spacingBetweenItems_Int != that.spacingBetweenItems_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing listener presence as 1 or 0: with a base hash h and only an onBind
    // listener, the first two steps give 31*h+1, then 31*(31*h+1)+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (epoxyModels_List != null ? epoxyModels_List.hashCode() : 0);
    result = 31 * result + (padding_Rect != null ? padding_Rect.hashCode() : 0);
    // The spacing int is added directly, with no extra hashing step.
    result = 31 * result + spacingBetweenItems_Int;
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes and then appends the base model's own description.
    return "HorizontalCarouselViewModel_{" +
        "epoxyModels_List=" + epoxyModels_List +
        ", padding_Rect=" + padding_Rect +
        ", spacingBetweenItems_Int=" + spacingBetweenItems_Int +
        "}" + super.toString();
  }
}
