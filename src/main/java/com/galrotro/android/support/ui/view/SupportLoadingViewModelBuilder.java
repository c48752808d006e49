/*
 * Declares the chained setters used to build a loading row: six ways to give an id, four lifecycle
 * callbacks and a span size override, each returning the builder so calls can be chained.
 */
package com.galrotro.android.support.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SupportLoadingViewModelBuilder {
    /**
     * These id overloads let a number, a pair of numbers, text, or text with suffixes identify the
     * row.
     */
    SupportLoadingViewModelBuilder id(long id);

    SupportLoadingViewModelBuilder id(long id1, long id2);

    SupportLoadingViewModelBuilder id(CharSequence id);

    SupportLoadingViewModelBuilder id(CharSequence id, long idSuffix1);

    SupportLoadingViewModelBuilder id(CharSequence id, CharSequence... idSuffixes);

    SupportLoadingViewModelBuilder id(Number... ids);

    /**
     * The four callbacks receive the model and the SupportLoadingView, typed to
     * SupportLoadingViewModel_.
     */
    SupportLoadingViewModelBuilder onBind(
        OnModelBoundListener<SupportLoadingViewModel_, SupportLoadingView> callback);

    SupportLoadingViewModelBuilder onUnbind(
        OnModelUnboundListener<SupportLoadingViewModel_, SupportLoadingView> callback);

    SupportLoadingViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SupportLoadingViewModel_, SupportLoadingView> callback);

    SupportLoadingViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SupportLoadingViewModel_, SupportLoadingView> callback);

    SupportLoadingViewModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
