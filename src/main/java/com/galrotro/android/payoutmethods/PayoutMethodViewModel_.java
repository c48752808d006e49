/*
 * Describes one full-width payout-method row for an Epoxy list. It builds a PayoutMethodView in
 * code, holds eleven display values set through chained builder calls, and copies them onto the
 * view when the row is bound. Each setter calls onMutation before storing its value. bind pushes
 * every value, or only the changed ones when it is given the row's previous model, and
 * handlePostBind then fires the bound listener and calls the view's onChanged. equals and hashCode
 * check every field the partial bind compares, and unbind and reset clear callbacks so recycled
 * views and reused models start without them.
 */
package com.galrotro.android.payoutmethods;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.domain.common.model.payouts.PayoutMethod;
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the generated builder interface so every setter returns this concrete type and calls
 * can be chained; rows are built in code, so the layout-resource paths further down throw instead.
 */
public class PayoutMethodViewModel_ extends EpoxyModel<PayoutMethodView> implements GeneratedModel<PayoutMethodView>, PayoutMethodViewModelBuilder {
  /**
   * Optional lifecycle callbacks for this model; equals and hashCode look only at whether each one
   * is set, never at which instance it is.
   */
  private OnModelBoundListener<PayoutMethodViewModel_, PayoutMethodView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PayoutMethodViewModel_, PayoutMethodView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PayoutMethodViewModel_, PayoutMethodView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PayoutMethodViewModel_, PayoutMethodView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, eleven in all; in this class only imageLoader sets a bit (index 8), and
   * reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);

  private String imageUrl_String = null;

  private String title_String = null;

  private String body_String = null;

  /**
   * Primitive flags default to false, so a flag that was never set binds exactly as false would.
   */
  private boolean selectedPayout_Boolean = false;

  private PayoutMethod payoutMethod_PayoutMethod = null;

  private boolean editable_Boolean = false;

  private boolean selectionEnabled_Boolean = false;

  private PayoutMethodFundingType payoutMethodFundingType_PayoutMethodFundingType = null;

  /**
   * The image loader and the two listeners below are compared and hashed only by presence, so
   * swapping one non-null instance for another neither makes the model unequal nor triggers a
   * rebind of that value.
   */
  private SgImageLoader imageLoader_SgImageLoader = null;

  private Function1<? super PayoutMethod, Unit> clickListener_Function1 = null;

  private Function1<? super PayoutMethod, Unit> editListener_Function1 = null;

  /**
   * Creates the row in code with the parent's full width and the content's height; the view type
   * never comes from a layout resource.
   */
  @Override
  public PayoutMethodView buildView(ViewGroup parent) {
    PayoutMethodView payoutMethodView = new PayoutMethodView(parent.getContext());
    payoutMethodView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return payoutMethodView;
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another class; every
   * attribute is pushed, nulls included, so nothing from the row this view showed before survives.
   */
  @Override
  public void bind(PayoutMethodView object) {
    super.bind(object);
    object.setImageUrl(imageUrl_String);
    object.setEditListener(editListener_Function1);
    object.setPayoutMethodFundingType(payoutMethodFundingType_PayoutMethodFundingType);
    object.setEditable(editable_Boolean);
    object.setClickListener(clickListener_Function1);
    object.setImageLoader(imageLoader_SgImageLoader);
    object.setTitle(title_String);
    object.setBody(body_String);
    object.setSelectedPayout(selectedPayout_Boolean);
    object.setPayoutMethod(payoutMethod_PayoutMethod);
    object.setSelectionEnabled(selectionEnabled_Boolean);
  }

  /**
   * Partial bind used during diff updates: each value is set only when it differs from the
   * previous model's. Strings, the payout method and the funding type are compared with equals.
   * The listeners and the image loader are compared only by nullness, so replacing one non-null
   * lambda with another leaves the view holding the earlier one until a full bind or unbind.
   */
  @Override
  public void bind(PayoutMethodView object, EpoxyModel previousModel) {
    // A model of any other class gives no fields to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof PayoutMethodViewModel_)) {
      bind(object);
      return;
    }
    PayoutMethodViewModel_ that = (PayoutMethodViewModel_) previousModel;
    // Called only after the type check, so the base class binds once on either path.
    super.bind(object);
    // Example: previous null and current "a" gives true and sets the URL; both null gives false
    // and the setter is skipped.
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      object.setImageUrl(imageUrl_String);
    }
    // Fires only on a switch between null and non-null, as described above.
    if ((editListener_Function1 == null) != (that.editListener_Function1 == null)) {
      object.setEditListener(editListener_Function1);
    }
    if (payoutMethodFundingType_PayoutMethodFundingType != null ? !payoutMethodFundingType_PayoutMethodFundingType.equals(that.payoutMethodFundingType_PayoutMethodFundingType) : that.payoutMethodFundingType_PayoutMethodFundingType != null) {
      object.setPayoutMethodFundingType(payoutMethodFundingType_PayoutMethodFundingType);
    }
    if (editable_Boolean != that.editable_Boolean) {
      object.setEditable(editable_Boolean);
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      object.setClickListener(clickListener_Function1);
    }
    if ((imageLoader_SgImageLoader == null) != (that.imageLoader_SgImageLoader == null)) {
      object.setImageLoader(imageLoader_SgImageLoader);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
    if (body_String != null ? !body_String.equals(that.body_String) : that.body_String != null) {
      object.setBody(body_String);
    }
    if (selectedPayout_Boolean != that.selectedPayout_Boolean) {
      object.setSelectedPayout(selectedPayout_Boolean);
    }
    if (payoutMethod_PayoutMethod != null ? !payoutMethod_PayoutMethod.equals(that.payoutMethod_PayoutMethod) : that.payoutMethod_PayoutMethod != null) {
      object.setPayoutMethod(payoutMethod_PayoutMethod);
    }
    if (selectionEnabled_Boolean != that.selectionEnabled_Boolean) {
      object.setSelectionEnabled(selectionEnabled_Boolean);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PayoutMethodView object,
      final int position) {
  }

  /**
   * Runs after bind: the bound listener sees a view with every value already set, then onChanged
   * is called once after all setters have run.
   */
  @Override
  public void handlePostBind(final PayoutMethodView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Comes last so the view has every value before it reacts.
    object.onChanged();
  }

  /**
   * onMutation runs before the field changes, so if Epoxy rejects edits to a model already built
   * into the list, nothing is stored; every setter here keeps that order.
   */
  @Override
  public PayoutMethodViewModel_ onBind(
      OnModelBoundListener<PayoutMethodViewModel_, PayoutMethodView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * After the unbound listener runs, both view callbacks are cleared so a recycled view cannot
   * invoke a listener from a row it no longer shows; the other values wait to be overwritten by
   * the next bind.
   */
  @Override
  public void unbind(PayoutMethodView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
    object.setEditListener(null);
  }

  @Override
  public PayoutMethodViewModel_ onUnbind(
      OnModelUnboundListener<PayoutMethodViewModel_, PayoutMethodView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own listener is notified before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final PayoutMethodView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PayoutMethodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PayoutMethodViewModel_, PayoutMethodView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as above: the listener first, then the base class with all four measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PayoutMethodView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PayoutMethodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PayoutMethodViewModel_, PayoutMethodView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every value setter here, stores the argument as given, null included; a null URL reaches
   * the view on the next bind.
   */
  public PayoutMethodViewModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl_String;
  }

  public PayoutMethodViewModel_ title(String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  public String title() {
    return title_String;
  }

  public PayoutMethodViewModel_ body(String body) {
    onMutation();
    this.body_String = body;
    return this;
  }

  public String body() {
    return body_String;
  }

  /**
   * Only the stored flag changes here; the view sees it on the next bind.
   */
  public PayoutMethodViewModel_ selectedPayout(boolean selectedPayout) {
    onMutation();
    this.selectedPayout_Boolean = selectedPayout;
    return this;
  }

  public boolean selectedPayout() {
    return selectedPayout_Boolean;
  }

  public PayoutMethodViewModel_ payoutMethod(PayoutMethod payoutMethod) {
    onMutation();
    this.payoutMethod_PayoutMethod = payoutMethod;
    return this;
  }

  public PayoutMethod payoutMethod() {
    return payoutMethod_PayoutMethod;
  }

  public PayoutMethodViewModel_ editable(boolean editable) {
    onMutation();
    this.editable_Boolean = editable;
    return this;
  }

  public boolean editable() {
    return editable_Boolean;
  }

  public PayoutMethodViewModel_ selectionEnabled(boolean selectionEnabled) {
    onMutation();
    this.selectionEnabled_Boolean = selectionEnabled;
    return this;
  }

  public boolean selectionEnabled() {
    return selectionEnabled_Boolean;
  }

  public PayoutMethodViewModel_ payoutMethodFundingType(
      PayoutMethodFundingType payoutMethodFundingType) {
    onMutation();
    this.payoutMethodFundingType_PayoutMethodFundingType = payoutMethodFundingType;
    return this;
  }

  public PayoutMethodFundingType payoutMethodFundingType() {
    return payoutMethodFundingType_PayoutMethodFundingType;
  }

  /**
   * The only setter that marks its bit in assignedAttributes, index 8, before mutating.
   */
  public PayoutMethodViewModel_ imageLoader(SgImageLoader imageLoader) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.imageLoader_SgImageLoader = imageLoader;
    return this;
  }

  public SgImageLoader imageLoader() {
    return imageLoader_SgImageLoader;
  }

  /**
   * The lambda is handed to the view on bind; the view decides when to invoke it and with which
   * payout method.
   */
  public PayoutMethodViewModel_ clickListener(
      Function1<? super PayoutMethod, Unit> clickListener) {
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  public Function1<? super PayoutMethod, Unit> clickListener() {
    return clickListener_Function1;
  }

  public PayoutMethodViewModel_ editListener(Function1<? super PayoutMethod, Unit> editListener) {
    onMutation();
    this.editListener_Function1 = editListener;
    return this;
  }

  public Function1<? super PayoutMethod, Unit> editListener() {
    return editListener_Function1;
  }

  /**
   * The id overloads delegate to EpoxyModel and narrow the return type for chaining; the id lets
   * Epoxy match this row across list updates.
   */
  @Override
  public PayoutMethodViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because buildView creates the view in code and there is no layout resource to
   * use.
   */
  @Override
  public PayoutMethodViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PayoutMethodViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The visibility toggles delegate to the base model and return this for chaining.
   */
  @Override
  public PayoutMethodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PayoutMethodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PayoutMethodViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its declared default, clears the assigned bits and drops all four
   * lifecycle listeners, then lets the base class reset its own state.
   */
  @Override
  public PayoutMethodViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.imageUrl_String = null;
    this.title_String = null;
    this.body_String = null;
    this.selectedPayout_Boolean = false;
    this.payoutMethod_PayoutMethod = null;
    this.editable_Boolean = false;
    this.selectionEnabled_Boolean = false;
    this.payoutMethodFundingType_PayoutMethodFundingType = null;
    this.imageLoader_SgImageLoader = null;
    this.clickListener_Function1 = null;
    this.editListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when they are of this class, have equal base state and matching
   * fields; the four lifecycle listeners, the image loader and the two view callbacks count only
   * by whether they are set, matching the nullness checks in the partial bind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PayoutMethodViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PayoutMethodViewModel_ that = (PayoutMethodViewModel_) o;
    // A model with a bound listener never equals one without, even when all display values match.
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
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (body_String != null ? !body_String.equals(that.body_String) : that.body_String != null) {
      return false;
    }
    if (selectedPayout_Boolean != that.selectedPayout_Boolean) {
      return false;
    }
    if (payoutMethod_PayoutMethod != null ? !payoutMethod_PayoutMethod.equals(that.payoutMethod_PayoutMethod) : that.payoutMethod_PayoutMethod != null) {
      return false;
    }
    if (editable_Boolean != that.editable_Boolean) {
      return false;
    }
    if (selectionEnabled_Boolean != that.selectionEnabled_Boolean) {
      return false;
    }
    if (payoutMethodFundingType_PayoutMethodFundingType != null ? !payoutMethodFundingType_PayoutMethodFundingType.equals(that.payoutMethodFundingType_PayoutMethodFundingType) : that.payoutMethodFundingType_PayoutMethodFundingType != null) {
      return false;
    }
    if ((imageLoader_SgImageLoader == null) != (that.imageLoader_SgImageLoader == null)) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    if ((editListener_Function1 == null) != (that.editListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the usual multiply-by-31 chain, using 1 or 0 for booleans and for the
   * fields equals checks only by presence, so equal models always hash alike. Example: with
   * running value r, a set bound listener gives 31*r + 1 and an unset one gives 31*r.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string contributes 0, the same as a string whose own hash is 0.
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (body_String != null ? body_String.hashCode() : 0);
    result = 31 * result + (selectedPayout_Boolean ? 1 : 0);
    result = 31 * result + (payoutMethod_PayoutMethod != null ? payoutMethod_PayoutMethod.hashCode() : 0);
    result = 31 * result + (editable_Boolean ? 1 : 0);
    result = 31 * result + (selectionEnabled_Boolean ? 1 : 0);
    result = 31 * result + (payoutMethodFundingType_PayoutMethodFundingType != null ? payoutMethodFundingType_PayoutMethodFundingType.hashCode() : 0);
    result = 31 * result + (imageLoader_SgImageLoader != null ? 1 : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (editListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the display values and the image loader but leaves out the click and edit callbacks and
   * the lifecycle listeners; the base model's own text follows the closing brace.
   */
  @Override
  public String toString() {
    return "PayoutMethodViewModel_{"
        + "imageUrl_String=" + imageUrl_String
        + ", title_String=" + title_String
        + ", body_String=" + body_String
        + ", selectedPayout_Boolean=" + selectedPayout_Boolean
        + ", payoutMethod_PayoutMethod=" + payoutMethod_PayoutMethod
        + ", editable_Boolean=" + editable_Boolean
        + ", selectionEnabled_Boolean=" + selectionEnabled_Boolean
        + ", payoutMethodFundingType_PayoutMethodFundingType=" + payoutMethodFundingType_PayoutMethodFundingType
        + ", imageLoader_SgImageLoader=" + imageLoader_SgImageLoader
        + "}"
        + super.toString();
  }

  /**
   * Always spans the whole row in a grid: with totalSpanCount 3 this returns 3, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the same view type, 0, for every instance of this model, without consulting
   * getDefaultLayout, which throws here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
