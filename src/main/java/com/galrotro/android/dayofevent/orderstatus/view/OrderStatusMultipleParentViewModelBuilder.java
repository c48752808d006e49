package com.galrotro.android.dayofevent.orderstatus.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Builder for the attributes of {@link OrderStatusMultipleParentViewModel_}, usable within
 * EpoxyBuildScope blocks.
 */
@EpoxyBuildScope
public interface OrderStatusMultipleParentViewModelBuilder {

    /**
     * Sets the header props list; it is an ImmutableList, so it cannot change after being given to
     * the model.
     */
    OrderStatusMultipleParentViewModelBuilder props(ImmutableList<OrderStatusHeaderViewProps> props);

    /**
     * The id overloads give the model a stable identity so diffing can match it across rebuilds;
     * each returns this builder for chaining.
     */
    OrderStatusMultipleParentViewModelBuilder id(long id);

    OrderStatusMultipleParentViewModelBuilder id(long id1, long id2);

    OrderStatusMultipleParentViewModelBuilder id(CharSequence key);

    OrderStatusMultipleParentViewModelBuilder id(CharSequence key, long id);

    /**
     * Combines a key with further strings into one id; keep the order of parts fixed, since a
     * different order can give a different id.
     */
    OrderStatusMultipleParentViewModelBuilder id(CharSequence key, CharSequence... others);

    OrderStatusMultipleParentViewModelBuilder id(Number... ids);

    /**
     * Register a listener that will be called when this model is bound to a view. <br> <br>This is
     * an event that happens before the view is laid out, and may happen during scrolling. Care
     * should be taken not to perform expensive work in this callback or to do work that changes the
     * model (e.g. changing the model's attributes or marking it as hidden or removing it).
     * <p>
     * You should always clear this listener's references to avoid memory leaks. Do this in an
     * implementation of {@link #onUnbind(OnModelUnboundListener)} if the listener class has strong
     * references to context or resources.
     */
    OrderStatusMultipleParentViewModelBuilder onBind(OnModelBoundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener);

    /**
     * Called when the view is unbound; clear references held by the onBind listener here to avoid
     * leaks.
     */
    OrderStatusMultipleParentViewModelBuilder onUnbind(OnModelUnboundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener);

    /**
     * Reports visibility percentages and visible pixel sizes of the bound view while it scrolls.
     */
    OrderStatusMultipleParentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener);

    /**
     * Reports discrete visibility state changes, such as becoming visible or fully off screen, for
     * the bound view.
     */
    OrderStatusMultipleParentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener);

    /**
     * Set a callback that overrides the span size of this model when it is added to a grid.
     */
    OrderStatusMultipleParentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
