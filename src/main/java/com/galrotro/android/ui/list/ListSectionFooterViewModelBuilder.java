/*
 * Fluent builder for the Epoxy model ListSectionFooterViewModel_, which binds a
 * ListSectionFooterView. Each method sets one model attribute or listener and returns the builder,
 * so calls chain.
 */
package com.galrotro.android.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ListSectionFooterViewModelBuilder {
    /**
     * All the id overloads set the model's ID from different key types. Epoxy uses that ID to tell
     * models apart when diffing, so each footer in one controller needs a distinct one.
     */
    ListSectionFooterViewModelBuilder id(CharSequence key, CharSequence... other);

    ListSectionFooterViewModelBuilder onBind(OnModelBoundListener<ListSectionFooterViewModel_, ListSectionFooterView> listener);

    ListSectionFooterViewModelBuilder id(long id);

    ListSectionFooterViewModelBuilder listener(ListSectionFooterView.Listener listener);

    ListSectionFooterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListSectionFooterViewModel_, ListSectionFooterView> listener);

    /**
     * state and listener take ListSectionFooterView's own nested State and Listener types.
     */
    ListSectionFooterViewModelBuilder state(ListSectionFooterView.State state);

    ListSectionFooterViewModelBuilder onUnbind(OnModelUnboundListener<ListSectionFooterViewModel_, ListSectionFooterView> listener);

    ListSectionFooterViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ListSectionFooterViewModelBuilder id(long id, long id2);

    ListSectionFooterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListSectionFooterViewModel_, ListSectionFooterView> listener);

    ListSectionFooterViewModelBuilder id(CharSequence key);

    ListSectionFooterViewModelBuilder id(CharSequence key, long id);

    ListSectionFooterViewModelBuilder id(Number... ids);
}
