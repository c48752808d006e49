/*
 * Declares the chainable setters of the generated Divider model, each returning the builder so
 * calls can be strung together. DividerEpoxyModel_ implements every method here and returns itself
 * from each one.
 */
package com.galrotro.android.ui.recyclerview.epoxy;

import android.graphics.Rect;
import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters of the generated DividerEpoxyModel_; each returns the builder.
 */
@EpoxyBuildScope
public interface DividerEpoxyModelBuilder {
    /**
     * Sets the margin rectangle held by the model; the model counts it in equals, hashCode and
     * toString.
     */
    DividerEpoxyModelBuilder margins(Rect margins);

    /**
     * The six id overloads pass straight to the matching EpoxyModel.id call in the model class.
     */
    DividerEpoxyModelBuilder id(long id);

    DividerEpoxyModelBuilder id(Number... ids);

    DividerEpoxyModelBuilder id(long id1, long id2);

    DividerEpoxyModelBuilder id(CharSequence key);

    DividerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DividerEpoxyModelBuilder id(CharSequence key, long id);

    DividerEpoxyModelBuilder layout(int layoutRes);

    DividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners are typed with the generated model, so a callback receives the concrete model
     * along with its View.
     */
    DividerEpoxyModelBuilder onBind(OnModelBoundListener<DividerEpoxyModel_, View> listener);

    DividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<DividerEpoxyModel_, View> listener);

    DividerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerEpoxyModel_, View> listener);

    DividerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividerEpoxyModel_, View> listener);
}
