/*
 * Declares the chainable setters for the order-status carousel row model, which
 * RallyOrderStatusCarouselViewModel_ in this package implements. Each call returns the builder, so
 * a caller can set the key, lifecycle listeners, the nested order models and a span override in
 * one expression.
 */
package com.galrotro.android.dayofevent.rally;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface RallyOrderStatusCarouselViewModelBuilder {
    /**
     * The six id overloads let a row be keyed from numbers, a single string, or a string with
     * extra parts. The implementing model passes each one to the matching EpoxyModel.id overload.
     */
    RallyOrderStatusCarouselViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RallyOrderStatusCarouselViewModelBuilder id(long id);

    RallyOrderStatusCarouselViewModelBuilder id(long id1,
            long id2);

    RallyOrderStatusCarouselViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    RallyOrderStatusCarouselViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
            long id2);

    RallyOrderStatusCarouselViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
            @androidx.annotation.Nullable CharSequence... id2);

    /**
     * The listener hooks are typed to the concrete model and view, so callbacks need no casts. The
     * model keeps one listener of each kind, and a later call replaces the earlier one.
     */
    RallyOrderStatusCarouselViewModelBuilder onBind(
            OnModelBoundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener);

    RallyOrderStatusCarouselViewModelBuilder onUnbind(
            OnModelUnboundListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener);

    RallyOrderStatusCarouselViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener);

    RallyOrderStatusCarouselViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RallyOrderStatusCarouselViewModel_, RallyOrderStatusCarouselView> listener);

    /**
     * The model compares this list by equals when it rebinds, so a new list with equal elements
     * counts as unchanged.
     */
    RallyOrderStatusCarouselViewModelBuilder orderModels(List<? extends EpoxyModel<?>> orderModels);

    RallyOrderStatusCarouselViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
