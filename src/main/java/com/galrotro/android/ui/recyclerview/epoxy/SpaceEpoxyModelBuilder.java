/*
 * Lists the chainable setters of the generated Space model, each returning the builder.
 * SpaceEpoxyModel_ implements all of them and returns itself from each one.
 */
package com.galrotro.android.ui.recyclerview.epoxy;

import android.widget.Space;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters of the generated SpaceEpoxyModel_; each returns the builder.
 */
@EpoxyBuildScope
public interface SpaceEpoxyModelBuilder {
    /**
     * width and height take plain ints, so layout constants such as MATCH_PARENT can be passed.
     * reset restores MATCH_PARENT for width and WRAP_CONTENT for height.
     */
    SpaceEpoxyModelBuilder width(int width);

    SpaceEpoxyModelBuilder height(int height);

    /**
     * The dp setters take a nullable Integer, and null is their reset value. equals treats null
     * and any number as different.
     */
    SpaceEpoxyModelBuilder widthDp(Integer widthDp);

    SpaceEpoxyModelBuilder heightDp(Integer heightDp);

    SpaceEpoxyModelBuilder id(long id);

    SpaceEpoxyModelBuilder id(Number... ids);

    SpaceEpoxyModelBuilder id(long id1, long id2);

    SpaceEpoxyModelBuilder id(CharSequence key);

    SpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SpaceEpoxyModelBuilder id(CharSequence key, long id);

    SpaceEpoxyModelBuilder layout(int layoutRes);

    SpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listener types are bound to SpaceEpoxyModel_ and Space, the view class this model binds to.
     */
    SpaceEpoxyModelBuilder onBind(OnModelBoundListener<SpaceEpoxyModel_, Space> listener);

    SpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<SpaceEpoxyModel_, Space> listener);

    SpaceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, Space> listener);

    SpaceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceEpoxyModel_, Space> listener);
}
