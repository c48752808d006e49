/*
 * Describes one full-width row in an Epoxy list that shows a ContactMethod and forwards the row's
 * actions to a SupportContactMethodItemView.Listener. Builder setters store the contact method,
 * the listener and four lifecycle callbacks, and each calls onMutation before changing state.
 * buildView creates the view in code, and bind pushes the stored values into it. When a previous
 * model of the same class is given, bind only pushes values that differ, using the same comparison
 * rules as equals and hashCode. After a bind, handlePostBind runs the bound callback and then the
 * view's onChanged, and unbind clears the view's listener.
 */
package com.galrotro.android.support.ui.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.support.platform.ContactMethod;

import java.util.BitSet;

public class SupportContactMethodItemViewModel_ extends EpoxyModel<SupportContactMethodItemView>
    implements GeneratedModel<SupportContactMethodItemView>, SupportContactMethodItemViewModelBuilder {
  private OnModelBoundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> onModelBoundListener;

  private OnModelUnboundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> onModelVisibilityChangedListener;

  /**
   * Records which attributes were set through the builder: contactMethod(...) sets bit 0, and
   * reset() clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private ContactMethod contactMethod;

  /**
   * Compared only by whether it is null in equals, hashCode and the diffing bind, so two models
   * holding different non-null listeners count as equal.
   */
  private SupportContactMethodItemView.Listener listener = null;

  @Override
  public SupportContactMethodItemView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, which is why layout() and
    // getDefaultLayout() throw; it fills the parent's width and wraps its content's height.
    SupportContactMethodItemView v = new SupportContactMethodItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SupportContactMethodItemView supportContactMethodItemView) {
    super.bind(supportContactMethodItemView);
    // A full bind sets every property, and the listener is attached before the contact method is
    // set.
    supportContactMethodItemView.setListener(listener);
    supportContactMethodItemView.setContactMethod(contactMethod);
  }

  @Override
  public void bind(SupportContactMethodItemView supportContactMethodItemView,
      EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof SupportContactMethodItemViewModel_)) {
      bind(supportContactMethodItemView);
      return;
    }
    SupportContactMethodItemViewModel_ that = (SupportContactMethodItemViewModel_) previousModel;
    super.bind(supportContactMethodItemView);
    // Only a switch between null and non-null counts as a listener change here, so replacing one
    // non-null listener with another does not call setListener.
    if ((listener == null) != (that.listener == null)) {
      supportContactMethodItemView.setListener(listener);
    }
    // Null-safe equality: the contact method is reapplied when exactly one side is null or equals
    // reports a difference; for example, null against a value reapplies it, while null against
    // null does not.
    if (contactMethod != null ? !contactMethod.equals(that.contactMethod) : that.contactMethod != null) {
      supportContactMethodItemView.setContactMethod(contactMethod);
    }
  }

  @Override
  public void handlePostBind(final SupportContactMethodItemView object, int position) {
    // Runs after the bind calls: the bound callback sees the view first, and then onChanged lets
    // the view act on the values it was just given.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public SupportContactMethodItemViewModel_ onBind(
      OnModelBoundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener) {
    // Each setter calls onMutation() before changing state so the EpoxyModel base can check that
    // the model may still be changed, then returns this for chaining.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SupportContactMethodItemView object) {
    super.unbind(object);
    // The unbound callback runs after the base unbind and before the listener is cleared, so it
    // still sees the view with its listener attached.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches the listener so a recycled view keeps no reference to this model's listener.
    object.setListener(null);
  }

  @Override
  public SupportContactMethodItemViewModel_ onUnbind(
      OnModelUnboundListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SupportContactMethodItemView object) {
    // The custom callback is told first, and then the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SupportContactMethodItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SupportContactMethodItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SupportContactMethodItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportContactMethodItemViewModel_, SupportContactMethodItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ contactMethod(ContactMethod contactMethod) {
    // Bit 0 marks that the contact method was set, even when the value given is null.
    assignedAttributes.set(0);
    onMutation();
    this.contactMethod = contactMethod;
    return this;
  }

  public ContactMethod contactMethod() {
    return contactMethod;
  }

  @Override
  public SupportContactMethodItemViewModel_ listener(
      SupportContactMethodItemView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SupportContactMethodItemView.Listener listener() {
    return listener;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupportContactMethodItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupportContactMethodItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupportContactMethodItemViewModel_ reset() {
    // Sets every callback and both properties back to null and clears the attribute bits before
    // the base class resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    contactMethod = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a 3-span grid this returns 3, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SupportContactMethodItemView object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SupportContactMethodItemViewModel_)) {
      return false;
    }
    // The base comparison runs first; after it, the four callbacks and the listener are compared
    // only by null-ness, and the contact method by equals.
    if (!super.equals(o)) {
      return false;
    }
    SupportContactMethodItemViewModel_ that = (SupportContactMethodItemViewModel_) o;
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
    if (contactMethod != null ? !contactMethod.equals(that.contactMethod) : that.contactMethod != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // A constant view type rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback and the listener add 1 if set and 0 if not, and the contact
    // method adds its own hash. With base hash h and nothing set, the result is h times 31 to the
    // sixth power in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (contactMethod != null ? contactMethod.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both properties, followed by the base class's string.
    return "SupportContactMethodItemViewModel_{"
        + "contactMethod_ContactMethod=" + contactMethod
        + ", listener_Listener=" + listener
        + "}" + super.toString();
  }
}
