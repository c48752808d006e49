/*
 * Builds and binds a list item whose view is a GenericWidgetView created in code rather than
 * inflated from a layout resource. Callers configure it through chained setters for widget data,
 * rank, props, an action listener and a track-click listener; each setter calls onMutation before
 * storing, so the base class can check for changes made after the model was added to a controller.
 * Binding pushes the stored values onto the view: fully on a first bind, or only the changed ones
 * when a previous model of this class is given. After binding, handlePostBind notifies the bound
 * listener and then calls onChanged on the view. equals and hashCode compare data fields by value
 * but callbacks only by whether they are set.
 */
package com.galrotro.rally.view.legacy.widgets;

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
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public class GenericWidgetViewModel_ extends EpoxyModel<GenericWidgetView> implements GeneratedModel<GenericWidgetView>, GenericWidgetViewModelBuilder {
    private OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes were assigned: widgetData sets bit 0 and props sets bit 2, while
     * rank and the two listeners set no bit; reset clears every bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    private WidgetData widgetData;
    /**
     * Rank starts at 0, and reset returns it to 0 rather than to null.
     */
    private long rank_Long = 0L;
    private ImmutableList<? extends GenericContentProps> props;
    /**
     * Both click callbacks start as null; unbind also clears them on the view.
     */
    private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener = null;
    private Function1<? super Long, Unit> onTrackClickListener = null;

    @Override
    public GenericWidgetView buildView(ViewGroup parent) {
        // The view takes its context from the parent, so no layout resource is involved, which is
        // why layout and getDefaultLayout throw.
        GenericWidgetView v = new GenericWidgetView(parent.getContext());
        // Full width with wrapped height matches getSpanSize, which always claims every span of
        // the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(GenericWidgetView object) {
        super.bind(object);
        // The full bind pushes all five values unconditionally, with widgetData set last after
        // rank, props and both listeners.
        object.setRank(rank_Long);
        object.setProps(props);
        object.setListener(listener);
        object.setOnTrackClickListener(onTrackClickListener);
        object.setWidgetData(widgetData);
    }

    @Override
    public void bind(GenericWidgetView object, EpoxyModel previousModel) {
        // A previous model of another class has no comparable fields, so the full bind is used
        // instead of a diff.
        if (!(previousModel instanceof GenericWidgetViewModel_)) {
            bind(object);
            return;
        }
        GenericWidgetViewModel_ that = (GenericWidgetViewModel_) previousModel;
        super.bind(object);
        // Rank is compared by value, e.g. 3 against 3 skips setRank, while 3 against 4 calls
        // setRank(3).
        if (rank_Long != that.rank_Long) {
            object.setRank(rank_Long);
        }
        // The null-safe check calls setProps only on a real change: both null skips it, and a null
        // list replacing a non-null one calls setProps(null).
        if (props != null ? !props.equals(that.props) : that.props != null) {
            object.setProps(props);
        }
        // Listeners are compared only by whether they are null, so the view's listener is set
        // again only when one side is null and the other is not.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if ((onTrackClickListener == null) != (that.onTrackClickListener == null)) {
            object.setOnTrackClickListener(onTrackClickListener);
        }
        // Same null-safe comparison as props, applied to widgetData.
        if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
            object.setWidgetData(widgetData);
        }
    }

    /**
     * No per-view preparation is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, GenericWidgetView object, int position) {
    }

    @Override
    public void handlePostBind(GenericWidgetView object, int position) {
        // The bound listener runs before onChanged, so it sees the view with the new values set
        // but before the view reacts to them.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        object.onChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericWidgetViewModel_ onBind(
            OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
        // Calls onMutation before storing, the same order every setter follows.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(GenericWidgetView object) {
        // The base unbind runs first, then the unbound listener, then both view callbacks are
        // cleared so a recycled view keeps no reference to this model's lambdas.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setListener(null);
        object.setOnTrackClickListener(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericWidgetViewModel_ onUnbind(
            OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            GenericWidgetView object) {
        // The listener is told about the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericWidgetViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, GenericWidgetView object) {
        // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
        // base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericWidgetViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericWidgetViewModel_ widgetData(WidgetData widgetData) {
        // Marks widgetData as assigned in bit 0 before recording the mutation.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.widgetData = widgetData;
        return this;
    }

    public WidgetData widgetData() {
        return widgetData;
    }

    @Override
    public GenericWidgetViewModel_ rank(long rank) {
        // Unlike widgetData and props, setting rank marks no bit in the assigned set.
        onMutation();
        this.rank_Long = rank;
        return this;
    }

    public long rank() {
        return rank_Long;
    }

    @Override
    public GenericWidgetViewModel_ props(
            ImmutableList<? extends GenericContentProps> props) {
        // Marks props as assigned in bit 2.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.props = props;
        return this;
    }

    public ImmutableList<? extends GenericContentProps> props() {
        return props;
    }

    @Override
    public GenericWidgetViewModel_ listener(
            Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener) {
        // Passing null here leaves the view with no action listener at the next full bind.
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener() {
        return listener;
    }

    @Override
    public GenericWidgetViewModel_ onTrackClickListener(
            Function1<? super Long, Unit> onTrackClickListener) {
        onMutation();
        this.onTrackClickListener = onTrackClickListener;
        return this;
    }

    public Function1<? super Long, Unit> onTrackClickListener() {
        return onTrackClickListener;
    }

    @Override
    public GenericWidgetViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ layout(int layoutRes) {
        // This model builds its view in buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with " +
            "programmatic views.");
    }

    @Override
    public GenericWidgetViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same rule as layout: there is no resource to fall back to.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created " +
            "programmatically.");
    }

    @Override
    public GenericWidgetViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GenericWidgetViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericWidgetViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericWidgetViewModel_ reset() {
        // Returns every field to its starting value, including rank to 0 and the assigned bits to
        // empty, before the base class resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        widgetData = null;
        rank_Long = 0L;
        props = null;
        listener = null;
        onTrackClickListener = null;
        super.reset();
        return this;
    }


    /**
     * Equality drives diffing, so two models that differ only in which non-null listener they hold
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenericWidgetViewModel_)) {
            return false;
        }
        // The base comparison runs first, so models with different ids or visibility are unequal
        // before any field here is checked.
        if (!super.equals(o)) {
            return false;
        }
        GenericWidgetViewModel_ that = (GenericWidgetViewModel_) o;
        // Each of the four model callbacks counts only by whether it is set.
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
        // widgetData and props use their own equals, with two nulls counting as equal.
        if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
            return false;
        }
        if (rank_Long != that.rank_Long) {
            return false;
        }
        if (props != null ? !props.equals(that.props) : that.props != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if ((onTrackClickListener == null) != (that.onTrackClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, with callbacks contributing 1 when set and 0 when null,
        // so equal models always hash equally.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (widgetData != null ? widgetData.hashCode() : 0);
        // Folds the long into an int the same way Long.hashCode does: for rank 4294967297 the high
        // word 1 XOR the low word 1 gives 0.
        result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
        result = 31 * result + (props != null ? props.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (onTrackClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three data fields; the callbacks are left out, and the base class text is
        // appended.
        return "GenericWidgetViewModel_{" +
            "widgetData_WidgetData=" + widgetData +
            ", rank_Long=" + rank_Long +
            ", props_ImmutableList=" + props +
            "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Claims the whole row, e.g. 2 out of 2 spans in a two-column grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns view type 0.
        return 0;
    }
}
