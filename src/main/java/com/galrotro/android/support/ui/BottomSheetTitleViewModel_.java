/*
 * Describes one full-width title row for an Epoxy list. It creates a BottomSheetTitleView in code,
 * writes titleText into it on bind, and passes bind, unbind and visibility events to optional
 * listeners. Setters return this so calls can be chained, and each setter calls onMutation before
 * it changes state. When a view that held another model of this class is rebound, the title is
 * written again only if it differs. equals and hashCode cover the title and whether each listener
 * is set, and that decides when the list treats the row as changed.
 */
package com.galrotro.android.support.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class BottomSheetTitleViewModel_ extends EpoxyModel<BottomSheetTitleView>
    implements GeneratedModel<BottomSheetTitleView>, BottomSheetTitleViewModelBuilder {
  /**
   * The four listener fields start as null and are set through onBind, onUnbind and the two
   * onVisibility setters. reset nulls them again, and every place that calls one checks for null
   * first.
   */
  private OnModelBoundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once titleText has been assigned, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private String titleText;

  @Override
  public BottomSheetTitleView buildView(ViewGroup parent) {
    BottomSheetTitleView view = new BottomSheetTitleView(parent.getContext());
    // The width matches the parent and the height wraps the content, so the title takes the full
    // row width however long the text is.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(BottomSheetTitleView view) {
    super.bind(view);

    view.setTitleText(titleText);
  }

  @Override
  public void bind(final BottomSheetTitleView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof BottomSheetTitleViewModel_)) {
      bind(view);
      return;
    }
    BottomSheetTitleViewModel_ that = (BottomSheetTitleViewModel_) previousModel;
    super.bind(view);

    // This compare is null-safe. If the previous title and the new title are both "Help", the
    // setter is skipped. If one is null and the other is "Help", in either order, the setter is
    // called.
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      view.setTitleText(titleText);
    }
  }

  @Override
  public void handlePostBind(final BottomSheetTitleView object, int position) {
    // Any bound listener sees the view first, and onChanged on the view then runs after every
    // bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.onChanged();
  }

  @Override
  public BottomSheetTitleViewModel_ onBind(
      OnModelBoundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener) {
    // onMutation runs before the field is written, so the base EpoxyModel can check the change
    // before this model's state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BottomSheetTitleView view) {
    // The unbind listener runs only after the base unbind has finished.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public BottomSheetTitleViewModel_ onUnbind(
      OnModelUnboundListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetTitleView view) {
    // The listener runs before super, and onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BottomSheetTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetTitleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BottomSheetTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetTitleViewModel_, BottomSheetTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ titleText(String titleText) {
    // Attribute 0 is marked as assigned even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.titleText = titleText;
    return this;
  }

  public String titleText() {
    return titleText;
  }

  @Override
  public BottomSheetTitleViewModel_ id(long id) {
    // The id overloads only forward to EpoxyModel. They return this as the subclass type, so a
    // chain can still reach titleText and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ layout(int layoutRes) {
    // Both this method and getDefaultLayout throw because the view always comes from buildView,
    // never from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BottomSheetTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BottomSheetTitleViewModel_ reset() {
    // Returns the model to its starting state: the listeners, the assigned bit and the title are
    // cleared, and then the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    titleText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    BottomSheetTitleViewModel_ that = (BottomSheetTitleViewModel_) o;
    // Listeners are compared only by whether they are set. Two models whose bound listeners are
    // different objects still count as equal.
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
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 if set and 0 if not, and a null title adds 0. For
    // example, with only the bound listener set and no title, the terms after the base hash are 1,
    // 0, 0, 0, 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final BottomSheetTitleView view, final int position) {
  }

  @Override
  public String toString() {
    // The title is printed first, followed by the base model's own string.
    return "BottomSheetTitleViewModel_{"
        + "titleText_String=" + titleText
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a grid of 3 spans it returns 3 and sits on a line by
    // itself.
    return totalSpanCount;
  }
}
