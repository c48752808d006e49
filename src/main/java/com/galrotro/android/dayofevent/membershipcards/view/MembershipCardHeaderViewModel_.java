/*
 * Holds one MembershipCardHeaderUiModel for a list item and pushes it into a
 * MembershipCardHeaderView that is built in code, not from a layout resource. On a full bind the
 * model sets uiModel on the view. On a diff bind it compares uiModel with the previous model's and
 * calls setUiModel only when they differ. Bound, unbound and visibility listeners are stored
 * through chainable setters that call onMutation first. equals and hashCode count uiModel and only
 * whether each listener is present, so the Epoxy library's diffing sees a change when the data
 * changes. Every bind ends with view.onChanged().
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardHeaderUiModel;

import java.util.BitSet;

public class MembershipCardHeaderViewModel_ extends EpoxyModel<MembershipCardHeaderView>
        implements GeneratedModel<MembershipCardHeaderView>, MembershipCardHeaderViewModelBuilder {
  private OnModelBoundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> onModelBoundListener;

  private OnModelUnboundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set whenever uiModel(...) is called, even with null, and reset() clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Stays null until uiModel(...) is called, and a full bind then passes null straight to
   * setUiModel.
   */
  private MembershipCardHeaderUiModel uiModel;

  @Override
  public MembershipCardHeaderView buildView(ViewGroup parent) {
    // The view spans the parent's width and its height follows its content; MarginLayoutParams
    // lets item margins be applied.
    MembershipCardHeaderView view = new MembershipCardHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return view;
  }

  @Override
  public void bind(MembershipCardHeaderView view) {
    // The base bind runs before the data is pushed, matching the order in the diff bind below.
    super.bind(view);
    view.setUiModel(uiModel);
  }

  @Override
  public void bind(final MembershipCardHeaderView view, EpoxyModel previousModel) {
    // A null previous model or one of another type fails instanceof, so the view gets a full bind.
    if (!(previousModel instanceof MembershipCardHeaderViewModel_)) {
      bind(view);
      return;
    }
    MembershipCardHeaderViewModel_ that = (MembershipCardHeaderViewModel_) previousModel;
    super.bind(view);

    // This is a null-safe inequality test. If the previous model held A and this one holds an
    // equal A, the view is not touched. If both are null, it is also skipped. If the previous one
    // held A and this one null, setUiModel(null) runs.
    if ((uiModel != null) ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      view.setUiModel(uiModel);
    }
  }

  /**
   * Nothing is needed before binding, because all data is applied in bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, MembershipCardHeaderView view,
      int position) {
  }

  @Override
  public void handlePostBind(MembershipCardHeaderView view, int position) {
    // This runs after both the full and the diff bind, so the listener sees the view with its
    // current uiModel.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    // This is called after every bind, including a diff bind that skipped setUiModel.
    view.onChanged();
  }

  @Override
  public MembershipCardHeaderViewModel_ onBind(
      OnModelBoundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener) {
    // onMutation lets the base class check that the model may still be changed before the listener
    // is replaced.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MembershipCardHeaderView view) {
    // The base unbind runs before the listener, so the listener is told only once the base class
    // has released the view.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public MembershipCardHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MembershipCardHeaderView view) {
    // The listener hears the state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MembershipCardHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MembershipCardHeaderView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MembershipCardHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ uiModel(MembershipCardHeaderUiModel uiModel) {
    // The bit is marked before onMutation and the field is written after it.
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  /**
   * Returns the current value, which may be null.
   */
  public MembershipCardHeaderUiModel uiModel() {
    return uiModel;
  }

  /**
   * Each id overload delegates to the base class and returns this, so calls can chain on the
   * concrete type.
   */
  @Override
  public MembershipCardHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ layout(int layoutRes) {
    // Views of this model are built only in buildView, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MembershipCardHeaderViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MembershipCardHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists, because buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MembershipCardHeaderViewModel_ reset() {
    // Clears every listener, the assigned-attribute bits and uiModel, then lets the base class
    // reset its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    uiModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always takes a whole row: with 3 spans per row, it returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MembershipCardHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    MembershipCardHeaderViewModel_ that = (MembershipCardHeaderViewModel_) o;
    // Listeners are compared only by whether they are present, so two models with different
    // listener instances but equal data are still equal.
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
    if ((uiModel != null) ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with the presence-only test in equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MembershipCardHeaderViewModel_{"
        + "uiModel_MembershipCardHeaderUiModel=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
