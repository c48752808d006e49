/*
 * Declares the chained builder calls for a KeylineViewModel_: ids, a faded flag, bind, unbind and
 * visibility listeners, and a span size override. Each setter returns the builder so calls can be
 * chained.
 */
package com.galrotro.android.ui.widgets;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface KeylineViewModelBuilder {
    KeylineViewModelBuilder id(CharSequence key);
    KeylineViewModelBuilder id(CharSequence key, long id);
    /**
     * Builds the model id from a key plus any number of suffixes.
     */
    KeylineViewModelBuilder id(CharSequence key, CharSequence... keySuffixes);
    KeylineViewModelBuilder id(long id);
    KeylineViewModelBuilder id(long id, long idSuffix);
    KeylineViewModelBuilder id(Number... ids);
    KeylineViewModelBuilder idName(String idName);
    KeylineViewModelBuilder faded(boolean faded);
    /**
     * The listener types fix the model as KeylineViewModel_ and the bound view as KeylineView.
     */
    KeylineViewModelBuilder onBind(OnModelBoundListener<KeylineViewModel_, KeylineView> listener);
    KeylineViewModelBuilder onUnbind(OnModelUnboundListener<KeylineViewModel_, KeylineView> listener);
    KeylineViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeylineViewModel_, KeylineView> listener);
    KeylineViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KeylineViewModel_, KeylineView> listener);
    KeylineViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
