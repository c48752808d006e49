/*
 * Declares the chained setters for configuring the image content model: an event id, the ItemImage
 * data, the action listener and content context, id keys, the four bind and visibility listeners,
 * and span sizing. Every method returns the builder itself, so calls can be chained in any order.
 * It extends GenericContentActionViewModel_ and restates several of its methods with this narrower
 * return type.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext;

/**
 * Marks the builder for Epoxy's model-building scope.
 */
@EpoxyBuildScope
public interface GenericContentImageViewModelBuilder extends GenericContentActionViewModel_ {
    /**
     * Sets the event id as a plain string.
     */
    GenericContentImageViewModelBuilder eventId(String eventId);

    GenericContentImageViewModelBuilder data(GenericContent.Item.ItemImage data);

    /**
     * The overrides restate inherited setters with this builder as the return type, so a chain
     * that starts here keeps the image-specific methods available.
     */
    @Override
    GenericContentImageViewModelBuilder listener(GenericContentActionView.Listener listener);

    @Override
    GenericContentImageViewModelBuilder contentContext(GenericContentContext contentContext);

    /**
     * The id overloads accept nullable keys and have the same variants as the base model.
     */
    @Override
    GenericContentImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    @Override
    GenericContentImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    @Override
    GenericContentImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s);

    @Override
    GenericContentImageViewModelBuilder id(long id);

    @Override
    GenericContentImageViewModelBuilder id(long id1, long id2);

    @Override
    GenericContentImageViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listeners are typed to the image model and GenericContentImageView, so callbacks receive
     * both without casting.
     */
    GenericContentImageViewModelBuilder onBind(OnModelBoundListener<GenericContentImageViewModel_, GenericContentImageView> onModelBoundListener);

    GenericContentImageViewModelBuilder onUnbind(OnModelUnboundListener<GenericContentImageViewModel_, GenericContentImageView> onModelUnboundListener);

    GenericContentImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityChangedListener);

    GenericContentImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericContentImageViewModel_, GenericContentImageView> onModelVisibilityStateChangedListener);

    @Override
    GenericContentImageViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
