/*
 * Declares the chainable setters for building a ListSectionFooterViewWrapWidth row: several id
 * forms, the footer's State and Listener, a span-size override and four lifecycle callbacks. Each
 * method returns the builder so that calls can be chained.
 */
package com.galrotro.android.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ListSectionFooterViewWrapWidthModelBuilder {
    /**
     * The id overloads accept numbers, strings, or a string plus a number as the row key.
     */
    ListSectionFooterViewWrapWidthModelBuilder id(long id);

    ListSectionFooterViewWrapWidthModelBuilder id(Number... ids);

    ListSectionFooterViewWrapWidthModelBuilder id(long id1, long id2);

    ListSectionFooterViewWrapWidthModelBuilder id(CharSequence key);

    ListSectionFooterViewWrapWidthModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListSectionFooterViewWrapWidthModelBuilder id(CharSequence key, long id);

    /**
     * The State and Listener types are the ones nested in ListSectionFooterView, the same types
     * the full-width footer model takes.
     */
    ListSectionFooterViewWrapWidthModelBuilder state(ListSectionFooterView.State state);

    ListSectionFooterViewWrapWidthModelBuilder listener(ListSectionFooterView.Listener listener);

    ListSectionFooterViewWrapWidthModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The callbacks are typed to ListSectionFooterViewWrapWidthModel_ and
     * ListSectionFooterViewWrapWidth, so a handler receives that model and that view.
     */
    ListSectionFooterViewWrapWidthModelBuilder onBind(OnModelBoundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener);

    ListSectionFooterViewWrapWidthModelBuilder onUnbind(OnModelUnboundListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener);

    ListSectionFooterViewWrapWidthModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener);

    ListSectionFooterViewWrapWidthModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListSectionFooterViewWrapWidthModel_, ListSectionFooterViewWrapWidth> listener);
}
