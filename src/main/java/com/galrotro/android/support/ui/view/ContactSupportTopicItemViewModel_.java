/*
 * Implements the builder contract as a list model that creates a ContactSupportTopicItemView in
 * code and pushes its title, subtitle, index, background and listener into it. Each setter calls
 * onMutation before storing its value. buildView makes the view, and bind copies the fields, or
 * only the changed ones when a previous model is given. handlePostBind then runs the optional
 * bound callback and the view's onChanged, and unbind removes the listener. equals and hashCode
 * compare data fields by value, but the listener and the four callback fields only by whether they
 * are null, which decides when the list treats the model as changed.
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

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class ContactSupportTopicItemViewModel_ extends EpoxyModel<ContactSupportTopicItemView>
    implements GeneratedModel<ContactSupportTopicItemView>, ContactSupportTopicItemViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each null until set through its matching builder method and
   * cleared again by reset.
   */
  private OnModelBoundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Records which attributes were set; only the title setter marks a bit here (bit 0), and reset
   * clears it.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private String title;

  private String subtitle;

  private int index;

  /**
   * Nullable, unlike index; null compares equal only to null in both bind and equals.
   */
  private Integer background;

  private ContactSupportTopicItemView.Listener listener;

  @Override
  public ContactSupportTopicItemView buildView(ViewGroup parent) {
    // Created from the parent's context with full parent width and content height; no layout
    // resource is involved, which is why layout and getDefaultLayout throw.
    ContactSupportTopicItemView v = new ContactSupportTopicItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ContactSupportTopicItemView object) {
    // A full bind sets every field, null values included, so a recycled view keeps no text or
    // background from an earlier item.
    super.bind(object);
    object.setIndex(index);
    object.setTitle(title);
    object.setListener(listener);
    object.setSubtitle(subtitle);
    object.setBackground(background);
  }

  @Override
  public void bind(ContactSupportTopicItemView object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is absent or of another class; otherwise
    // only differing properties are pushed, e.g. old title "A" and new title "A" skips setTitle,
    // while index 2 to 3 calls setIndex(3).
    if (!(previousModel instanceof ContactSupportTopicItemViewModel_)) {
      bind(object);
      return;
    }
    ContactSupportTopicItemViewModel_ that = (ContactSupportTopicItemViewModel_) previousModel;
    super.bind(object);
    if (index != that.index) {
      object.setIndex(index);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    // Only a change between null and non-null re-sets the listener; two different non-null
    // listeners count as the same here, matching equals.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      object.setSubtitle(subtitle);
    }
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
      object.setBackground(background);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContactSupportTopicItemView object, int position) {
  }

  @Override
  public void handlePostBind(ContactSupportTopicItemView object, int position) {
    // Runs after the view's setters, so the bound callback sees a populated view; onChanged is
    // called on every bind, with or without a callback.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public ContactSupportTopicItemViewModel_ onBind(
      OnModelBoundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener) {
    // onMutation comes before the assignment so Epoxy can reject edits to a model already in use
    // by the adapter.
    onMutation();
    this.onBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContactSupportTopicItemView object) {
    super.unbind(object);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener so a recycled view does not keep calling back into this model's
    // listener.
    object.setListener(null);
  }

  @Override
  public ContactSupportTopicItemViewModel_ onUnbind(
      OnModelUnboundListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener) {
    onMutation();
    this.onUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContactSupportTopicItemView object) {
    // The model's own callback runs before the base class handles the same event.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContactSupportTopicItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContactSupportTopicItemView object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContactSupportTopicItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactSupportTopicItemViewModel_, ContactSupportTopicItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ title(String title) {
    assignedAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ContactSupportTopicItemViewModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public ContactSupportTopicItemViewModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public ContactSupportTopicItemViewModel_ background(Integer background) {
    onMutation();
    this.background = background;
    return this;
  }

  public Integer background() {
    return background;
  }

  @Override
  public ContactSupportTopicItemViewModel_ listener(ContactSupportTopicItemView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ContactSupportTopicItemView.Listener listener() {
    return listener;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this typed as the concrete class,
    // so chaining keeps access to every setter.
    super.id(id);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ id(CharSequence id, CharSequence... idStrings) {
    super.id(id, idStrings);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ layout(int layoutRes) {
    // Always throws, because views come from buildView rather than a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ContactSupportTopicItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and returns the full span count, so in a 3-column grid the
    // item takes all 3 columns and fills a whole row.
    return totalSpanCount;
  }

  @Override
  public ContactSupportTopicItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactSupportTopicItemViewModel_ hide() {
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
  public ContactSupportTopicItemViewModel_ reset() {
    // Returns the model to its defaults: callbacks, attribute bits and fields go back to null or
    // 0, then the base state is reset via super.reset.
    onBoundListener_Epoxy_GeneratedModel = null;
    onUnboundListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    assignedAttributes.clear();
    title = null;
    subtitle = null;
    index = 0;
    background = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactSupportTopicItemViewModel_)) {
      return false;
    }
    // Base model equality is checked before any of this model's fields.
    if (!super.equals(o)) {
      return false;
    }
    ContactSupportTopicItemViewModel_ that = (ContactSupportTopicItemViewModel_) o;
    // Callbacks count only by presence, so two models with different non-null bound callbacks are
    // equal, and that difference alone does not make the list rebind.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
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
    // Mirrors equals: each callback and the listener add 1 or 0, other fields add their value
    // hash, and every step multiplies by 31. For example, index 3 against index 4 with all else
    // equal changes the result by 961 (31 squared, from the two later steps).
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + index;
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields, prints the listener through its own toString, then appends the base
    // description.
    return "ContactSupportTopicItemViewModel_{"
        + "title_String=" + title
        + ", subtitle_String=" + subtitle
        + ", index_Int=" + index
        + ", background_Integer=" + background
        + ", listener_Listener=" + listener
        + "}"
        + super.toString();
  }
}
