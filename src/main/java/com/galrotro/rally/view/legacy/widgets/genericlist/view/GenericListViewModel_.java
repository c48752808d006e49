/*
 * Describes one row of an Epoxy list that shows a GenericListView: the builder methods store props
 * and callbacks on the model, buildView creates the view in code, and the bind methods copy the
 * stored values onto it. The two-argument bind compares against the model previously bound to the
 * same view and only pushes values that differ. handlePostBind runs after binding, notifies the
 * optional bound listener and then calls the view's onChanged. unbind clears the three click and
 * view-more callbacks from the view. equals and hashCode compare listeners only by whether they
 * are null, so Epoxy's diffing never sees a swap between two non-null lambdas.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GenericListViewModel_ extends EpoxyModel<GenericListView> implements GeneratedModel<GenericListView>, GenericListViewModelBuilder {

    private OnModelBoundListener<GenericListViewModel_, GenericListView> onModelBoundListener;
    private OnModelUnboundListener<GenericListViewModel_, GenericListView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityChangedListener;
    /**
     * Bit 0 is set by viewModel(...) and bit 1 by widgetData(...); rank and the three callbacks
     * set no bit, and reset() clears all bits.
     */
    private final BitSet assignedAttributes = new BitSet(6);
    private GenericListProps viewModel;

    private WidgetData widgetData;

    /**
     * Defaults to 0 and is compared by value in equals and in the diffing bind.
     */
    private long rank = 0L;

    /**
     * This and the two callbacks below are copied to the view on bind and set to null on it in
     * unbind; model equality checks only whether each is null.
     */
    private Function0<Unit> viewMoreListener = null;

    private Function1<? super Long, Unit> onTrackClickListener = null;

    private Function1<? super GenericContent.Item.ItemAction.Action, Unit> onItemClickListener = null;


    @Override
    protected int getViewType() {
        // Returns the same constant for every instance of this model.
        return 0;
    }

    @Override
    public GenericListView buildView(ViewGroup parent) {
        GenericListView view = new GenericListView(parent.getContext());
        // Fills the parent's width and wraps its content's height; MarginLayoutParams lets a
        // parent apply margins to the row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, GenericListView viewToBind,
            final int position) {
    }

    @Override
    public void bind(GenericListView view) {
        // A full bind pushes every value, rank and callbacks first, then the props and widget
        // data, whether or not they changed.
        super.bind(view);
        view.setRank(rank);
        view.setOnItemClickListener(onItemClickListener);
        view.setOnTrackClickListener(onTrackClickListener);
        view.setViewMoreListener(viewMoreListener);
        view.setViewModel(viewModel);
        view.setWidgetData(widgetData);
    }

    @Override
    public void bind(GenericListView view, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare against, so the full
        // bind runs instead.
        if (!(previousModel instanceof GenericListViewModel_)) {
            bind(view);
            return;
        }
        GenericListViewModel_ that = (GenericListViewModel_) previousModel;
        super.bind(view);
        // Each field is pushed only when it differs from the previous model's value; a field left
        // unchanged keeps what the view already holds.
        if (this.rank != that.rank) {
            view.setRank(rank);
        }
        // Callbacks are re-set only when one side is null and the other is not, the same null-only
        // comparison equals uses, so a change from one non-null lambda to another is not pushed
        // here.
        if ((onItemClickListener == null) != (((GenericListViewModel_) previousModel).onItemClickListener == null)) {
            view.setOnItemClickListener(onItemClickListener);
        }
        if ((onTrackClickListener == null) != (((GenericListViewModel_) previousModel).onTrackClickListener == null)) {
            view.setOnTrackClickListener(onTrackClickListener);
        }
        if ((viewMoreListener == null) != (((GenericListViewModel_) previousModel).viewMoreListener == null)) {
            view.setViewMoreListener(viewMoreListener);
        }
        // Null-safe equals: both null counts as equal, and one null with the other non-null counts
        // as a change.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            view.setViewModel(viewModel);
        }
        if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
            view.setWidgetData(widgetData);
        }
    }

    @Override
    public void handlePostBind(GenericListView object, int position) {
        // The bound listener receives this model, the view and its adapter position before the
        // view is told it changed.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Runs after every bind, full or partial, so the view can react once all setters for this
        // pass have been applied.
        object.onChanged();
    }

    @Override
    public GenericListViewModel_ onBind(
            OnModelBoundListener<GenericListViewModel_, GenericListView> onModelBoundListener) {
        // Each setter calls onMutation before writing, which lets Epoxy detect a change made to a
        // model it is already holding.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(GenericListView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            // The unbind listener runs before the view's callbacks are cleared, so it still sees
            // them set on the view.
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Only the callbacks are cleared; rank, props and widget data stay on the view until the
        // next bind replaces them.
        object.setViewMoreListener(null);
        object.setOnTrackClickListener(null);
        object.setOnItemClickListener(null);
    }

    @Override
    public GenericListViewModel_ onUnbind(
            OnModelUnboundListener<GenericListViewModel_, GenericListView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericListView object) {
        if (onModelVisibilityStateChangedListener != null) {
            // The model-level listener is called before the base class handles the new visibility
            // state.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GenericListViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, GenericListView object) {
        if (onModelVisibilityChangedListener != null) {
            // Forwards the visible percentages and pixel sizes unchanged, then lets the base class
            // handle them.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public GenericListViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericListViewModel_, GenericListView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public GenericListViewModel_ viewModel(GenericListProps viewModel) {
        // Marks the props as assigned; a null argument still sets the bit.
        assignedAttributes.set(0);
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public GenericListProps viewModel() {
        return viewModel;
    }

    @Override
    public GenericListViewModel_ widgetData(WidgetData widgetData) {
        // Marks the widget data as assigned, the same way viewModel does for bit 0.
        assignedAttributes.set(1);
        onMutation();
        this.widgetData = widgetData;
        return this;
    }

    public WidgetData widgetData() {
        return widgetData;
    }


    @Override
    public GenericListViewModel_ rank(long rank) {
        onMutation();
        // Rank is not tracked in assignedAttributes, so leaving it unset just keeps the default 0.
        this.rank = rank;
        return this;
    }

    public long rank() {
        return rank;
    }


    @Override
    public GenericListViewModel_ viewMoreListener(Function0<Unit> viewMoreListener) {
        onMutation();
        this.viewMoreListener = viewMoreListener;
        return this;
    }

    public Function0<Unit> viewMoreListener() {
        return viewMoreListener;
    }


    @Override
    public GenericListViewModel_ onTrackClickListener(
            Function1<? super Long, Unit> onTrackClickListener) {
        onMutation();
        this.onTrackClickListener = onTrackClickListener;
        return this;
    }

    public Function1<? super Long, Unit> onTrackClickListener() {
        return onTrackClickListener;
    }


    @Override
    public GenericListViewModel_ onItemClickListener(
            Function1<? super GenericContent.Item.ItemAction.Action, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super GenericContent.Item.ItemAction.Action, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public GenericListViewModel_ id(long id) {
        // The id overloads delegate to EpoxyModel and only narrow the return type so that chained
        // calls stay on this class.
        super.id(id);
        return this;
    }

    @Override
    public GenericListViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericListViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericListViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericListViewModel_ id(CharSequence key,
            CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericListViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GenericListViewModel_ layout(int layoutRes) {
        // The view is always created in buildView, so a layout resource cannot be used and the
        // call always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GenericListViewModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        // Returns this so that chained calls keep this model's type.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public GenericListViewModel_ show() {
        // show and hide change only base-class state and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public GenericListViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericListViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws for the same reason as layout(int): this model has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GenericListViewModel_ reset() {
        // Returns every field, the bit set and all listeners to their defaults before the base
        // class resets its own state.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        viewModel = null;
        widgetData = null;
        rank = 0L;
        viewMoreListener = null;
        onTrackClickListener = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenericListViewModel_)) {
            return false;
        }
        // Base-class state must match before any field of this class is compared.
        if (!super.equals(o)) {
            return false;
        }
        GenericListViewModel_ that = (GenericListViewModel_) o;
        // The four lifecycle listeners count only by presence, so two models with different
        // non-null listeners are equal.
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
        // Props and widget data use their own equals; rank is compared by value.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if (widgetData != null ? !widgetData.equals(that.widgetData) : that.widgetData != null) {
            return false;
        }
        if (rank != that.rank) {
            return false;
        }
        if ((viewMoreListener == null) != (that.viewMoreListener == null)) {
            return false;
        }
        if ((onTrackClickListener == null) != (that.onTrackClickListener == null)) {
            return false;
        }
        // The last check returns directly; all earlier checks return false as soon as one field
        // differs.
        return (onItemClickListener == null) == (that.onItemClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 for presence, which keeps the hash consistent with the
        // null-only comparison in equals.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (widgetData != null ? widgetData.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves; for rank = 4294967297
        // (high half 1, low half 1) this gives 0, and for rank = 5 it gives 5.
        result = 31 * result + (int) (rank ^ (rank >>> 32));
        result = 31 * result + (viewMoreListener != null ? 1 : 0);
        result = 31 * result + (onTrackClickListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only props, widget data and rank are printed; the callbacks and listeners are left out,
        // and the base class text follows.
        return "GenericListViewModel_{" +
                "viewModel_GenericListProps=" + viewModel +
                ", widgetData_WidgetData=" + widgetData +
                ", rank_Long=" + rank +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row take the whole width of a grid; with 3 spans
        // it returns 3 for every position.
        return totalSpanCount;
    }
}
