/*
 * Builds and binds one MyTicketsBuzzfeedAccountLinkView for a feed row in an Epoxy list. Callers
 * set data and a listener through the chainable builder methods, and each setter calls onMutation
 * before storing its value. buildView creates the view in code, bind pushes data and listener into
 * it, and the two-argument bind pushes only what differs from the previous model. equals and
 * hashCode compare data by value but listeners only by whether they are set, and Epoxy uses that
 * comparison when diffing models to decide whether a row must be rebound.
 */
package com.galrotro.mytickets.legacy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

import java.util.BitSet;

public class MyTicketsBuzzfeedAccountLinkViewModel_ extends EpoxyModel<MyTicketsBuzzfeedAccountLinkView> implements GeneratedModel<MyTicketsBuzzfeedAccountLinkView>, MyTicketsBuzzfeedAccountLinkViewModelBuilder {
  /**
   * Optional lifecycle hooks, each set by the matching onBind, onUnbind or visibility method and
   * cleared by reset.
   */
  private OnModelBoundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set when data() is assigned, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private MyTicketsBuzzfeedContentAccountLink data;
  /**
   * Stays null until listener() is called; unbind hands the view null again.
   */
  private MyTicketsEpoxyTransformer.Listener listener = null;

  @Override
  public MyTicketsBuzzfeedAccountLinkView buildView(ViewGroup parent) {
    // Creates the view in code instead of inflating a layout, filling the parent's width and
    // wrapping its content in height.
    MyTicketsBuzzfeedAccountLinkView v = new MyTicketsBuzzfeedAccountLinkView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind: pushes both data and listener, whatever the view showed before.
   */
  @Override
  public void bind(MyTicketsBuzzfeedAccountLinkView object) {
    super.bind(object);
    object.setData(data);
    object.setListener(listener);
  }

  @Override
  public void bind(MyTicketsBuzzfeedAccountLinkView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a partial update, so this falls back to
    // the full bind.
    if (!(previousModel instanceof MyTicketsBuzzfeedAccountLinkViewModel_)) {
      bind(object);
      return;
    }
    MyTicketsBuzzfeedAccountLinkViewModel_ that = (MyTicketsBuzzfeedAccountLinkViewModel_) previousModel;
    super.bind(object);
    // Null-safe value comparison: data is set again only when the two models' data differ, for
    // example null against non-null, or two objects whose equals returns false.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Only the null or non-null state of the listener is compared, so replacing one non-null
    // listener with another does not call setListener here, matching equals.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(MyTicketsBuzzfeedAccountLinkView object, int position) {
    // The bound hook runs before object.onChanged(), so it sees the view after data and listener
    // were set but before its onChanged call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ onBind(
      OnModelBoundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener) {
    // Each setter calls onMutation before assigning, which lets the Epoxy base class refuse
    // changes to a model that has already been added to a controller.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTicketsBuzzfeedAccountLinkView object) {
    // The view's listener is cleared last, after the unbound hook has run, so the recycled view no
    // longer holds this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
      MyTicketsBuzzfeedAccountLinkView view) {
    // The visibility hooks run before the base class handlers.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTicketsBuzzfeedAccountLinkView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ data(MyTicketsBuzzfeedContentAccountLink data) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.data = data;
    return this;
  }

  public MyTicketsBuzzfeedContentAccountLink data() {
    return data;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ listener(
      MyTicketsEpoxyTransformer.Listener listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public MyTicketsEpoxyTransformer.Listener listener() {
    return listener;
  }

  /**
   * The id overloads and show/hide forward to the base class and return this, so chained calls
   * keep the concrete model type.
   */
  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Layout resources are rejected because buildView constructs the view directly; calling layout
   * or getDefaultLayout always throws.
   */
  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTicketsBuzzfeedAccountLinkViewModel_ reset() {
    // Clears every hook, the assignment bits, data and listener before the base reset, returning
    // the model to its unconfigured state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.data = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyTicketsBuzzfeedAccountLinkViewModel_)) return false;
    if (!super.equals(o)) return false;
    MyTicketsBuzzfeedAccountLinkViewModel_ that = (MyTicketsBuzzfeedAccountLinkViewModel_) o;
    // Hooks and listener count as equal whenever both are null or both are set, so two models that
    // differ only in which listener instance they hold compare equal and diffing treats them as
    // unchanged.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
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
    // Mirrors equals: each hook and the listener add 1 when set and 0 when not, while data adds
    // its own hash. Example: base hash h, data hash d and nothing else set gives 31^6·h + 31·d,
    // with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyTicketsBuzzfeedAccountLinkViewModel_{"
        + "data_MyTicketsBuzzfeedContentAccountLink=" + data
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a 4-span grid the row occupies all 4 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MyTicketsBuzzfeedAccountLinkView object, int position) {
  }
}
