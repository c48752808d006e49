/*
 * Epoxy list model that builds a GenericContentView in code and holds its props, two click
 * callbacks and four lifecycle listeners. Setters change a field after calling onMutation and
 * return this, so calls can be chained. equals and hashCode decide whether the model changed: they
 * compare props by value and each callback only by whether it is set. On display, bind pushes
 * values to the view, either all of them or only those that differ from a previous model.
 * handlePostBind then fires the bound listener and onChanged. unbind clears the callbacks, and
 * reset returns the model to its empty state.
 */
package com.galrotro.android.dayofevent.generic.content.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Generated file. Do not modify! */
public class GenericContentViewModel_ extends EpoxyModel<GenericContentView> implements GeneratedModel<GenericContentView>, GenericContentViewModelBuilder {
    private OnModelBoundListener<GenericContentViewModel_, GenericContentView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GenericContentViewModel_, GenericContentView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GenericContentViewModel_, GenericContentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GenericContentViewModel_, GenericContentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Has room for three bits. Only props sets one, bit 0, and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private ImmutableList<? extends GenericContentProps> props_ImmutableList;
    /**
     * Both click callbacks start as null, so a model built without them binds null callbacks to
     * the view.
     */
    private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener_Function1 = null;
    private Function1<? super Long, Unit> onTrackClickListener_Function1 = null;

    @Override
    public GenericContentView buildView(ViewGroup parent) {
        // The view is constructed from the parent's context rather than inflated from a layout
        // resource, which is why getDefaultLayout and layout throw.
        GenericContentView view = new GenericContentView(parent.getContext());
        // match parent width, wrap content height
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenericContentViewModel_)){
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GenericContentViewModel_ that = (GenericContentViewModel_) o;
        // Listeners are compared only by whether they are set, so two models holding different
        // non-null lambdas are equal. props is the only field compared by value.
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
        if (props_ImmutableList != null ? !props_ImmutableList.equals(that.props_ImmutableList) : that.props_ImmutableList != null) {
            return false;
        }
        if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
            return false;
        }
        if ((onTrackClickListener_Function1 == null) != (that.onTrackClickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Follows equals: each listener adds 1 or 0, and props adds its own hash, so models that
        // are equal also hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (props_ImmutableList != null ? props_ImmutableList.hashCode() : 0);
        result = 31 * result + (listener_Function1 != null ? 1 : 0);
        result = 31 * result + (onTrackClickListener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only props is printed here; the base class's text is appended after the closing brace.
        return "GenericContentViewModel_{" +
                "props_ImmutableList=" + props_ImmutableList +
                "}" + super.toString();
    }

    @Override
    public void bind(GenericContentView object) {
        // A full bind pushes all three values, nulls included, so a reused view never keeps
        // another model's callbacks.
        super.bind(object);
        object.setProps(props_ImmutableList);
        object.setListener(listener_Function1);
        object.setOnTrackClickListener(onTrackClickListener_Function1);
    }

    @Override
    public void bind(GenericContentView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof GenericContentViewModel_)) {
            bind(object);
            return;
        }
        GenericContentViewModel_ that = (GenericContentViewModel_) previousModel;
        super.bind(object);
        // Only changed values reach the view: props by equals, and a callback only when one side
        // is null and the other is not. Example: old listener a and new listener b, both non-null,
        // so setListener is not called.
        if (props_ImmutableList != null ? !props_ImmutableList.equals(that.props_ImmutableList) : that.props_ImmutableList != null) {
            object.setProps(props_ImmutableList);
        }
        if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
            object.setListener(listener_Function1);
        }
        if ((onTrackClickListener_Function1 == null) != (that.onTrackClickListener_Function1 == null)) {
            object.setOnTrackClickListener(onTrackClickListener_Function1);
        }
    }

    @Override
    public void unbind(GenericContentView object) {
        super.unbind(object);
        // The unbound listener runs before the view's callbacks are cleared, so it still sees them
        // in place. Props are left on the view.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setListener(null);
        object.setOnTrackClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericContentView object) {
        // The registered listener is called before the base class handles the event. The same
        // order holds for onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericContentView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always fills the whole row: with 3 spans in total it takes all 3.
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        // There is no layout resource, because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GenericContentViewModel_ reset() {
        // Clears every listener, the assigned-attribute bits and every value, then lets the base
        // class reset its own state. It returns this so calls can be chained.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.props_ImmutableList = null;
        listener_Function1 = null;
        onTrackClickListener_Function1 = null;
        super.reset();
        return this;
    }

    /**
     * No work is needed before this view is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GenericContentView object, int position) {
    }

    @Override
    public void handlePostBind(final GenericContentView object, int position) {
        // Runs after the setters, so the bound listener sees the view with its new values.
        // onChanged then lets the view react once to the complete update.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.onChanged();
    }

    @Override
    public GenericContentViewModel_ onBind(OnModelBoundListener<GenericContentViewModel_, GenericContentView> listener) {
        // onMutation comes before each assignment so the EpoxyModel base class can check that the
        // model may still be changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericContentViewModel_ onUnbind(OnModelUnboundListener<GenericContentViewModel_, GenericContentView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericContentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericContentViewModel_, GenericContentView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericContentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenericContentViewModel_, GenericContentView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericContentViewModel_ props(ImmutableList<? extends GenericContentProps> props) {
        // props also records bit 0 as assigned, and does so before onMutation runs.
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.props_ImmutableList = props;
        return this;
    }

    public ImmutableList<? extends GenericContentProps> props() {
        return props_ImmutableList;
    }

    @Override
    public GenericContentViewModel_ listener(Function1<? super GenericContent.Item.ItemAction.Action,kotlin.Unit> listener) {
        this.onMutation();
        listener_Function1 = listener;
        return this;
    }

    public Function1<? super GenericContent.Item.ItemAction.Action,kotlin.Unit> listener() {
        return listener_Function1;
    }

    @Override
    public GenericContentViewModel_ onTrackClickListener(Function1<? super Long,kotlin.Unit> onTrackClickListener) {
        this.onMutation();
        onTrackClickListener_Function1 = onTrackClickListener;
        return this;
    }

    public Function1<? super Long,kotlin.Unit> onTrackClickListener() {
        return onTrackClickListener_Function1;
    }

    /**
     * Each id overload forwards to the base class and returns this typed as
     * GenericContentViewModel_, so builder chains keep this type.
     */
    @Override
    public GenericContentViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericContentViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericContentViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public GenericContentViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericContentViewModel_ id(CharSequence key, CharSequence... otherKeyValues) {
        super.id(key, otherKeyValues);
        return this;
    }

    @Override
    public GenericContentViewModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public GenericContentViewModel_ layout(int layoutRes) {
        // Always throws: this model's view is created by buildView and never from a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GenericContentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide forward to the base class and return this for chaining.
     */
    @Override
    public GenericContentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericContentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GenericContentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
