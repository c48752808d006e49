package com.galrotro.android.dayofevent.generic.content.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

/**
 * A builder interface to be implemented by the owner of {@link GenericContentViewModel_}.
 *
 * <p>This provides a type safe way to call the model's setters.
 */
@EpoxyBuildScope
public interface GenericContentViewModelBuilder {

    /**
     * Sets the model id from a key; it must be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(CharSequence key);

    /**
     * @param id The id to be applied to the model - this is required to be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(long id);

    /**
     * Sets the model id from a key and a secondary id; the result must be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(CharSequence key, long id);

    /**
     * Sets the model id from two ids; the result must be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(long id1, long id2);

    /**
     * Sets the model id from several keys; the result must be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets the model id from several numbers; the result must be unique and constant across instances.
     */
    GenericContentViewModelBuilder id(Number... ids);

    /**
     * Sets the content props shown by the view.
     */
    GenericContentViewModelBuilder props(ImmutableList<? extends GenericContentProps> props);

    /**
     * Function that handles the onClick event for an Item
     */
    GenericContentViewModelBuilder listener(Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);

    /**
     * Function that handles the onTrackClick event for an Item
     */
    GenericContentViewModelBuilder onTrackClickListener(Function1<? super Long, Unit> onTrackClickListener);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    GenericContentViewModelBuilder onBind(OnModelBoundListener<GenericContentViewModel_, GenericContentView> onModelBoundListener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    GenericContentViewModelBuilder onUnbind(OnModelUnboundListener<GenericContentViewModel_, GenericContentView> onModelUnboundListener);

    /**
     * Register a listener that will be called when the visibility state of a bound model changes.
     */
    GenericContentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericContentViewModel_, GenericContentView> onModelVisibilityStateChangedListener);

    /**
     * Register a listener that will be called when the visible part of a bound model changes.
     */
    GenericContentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericContentViewModel_, GenericContentView> onModelVisibilityChangedListener);

    /**
     * Set an {@link EpoxyModel.SpanSizeOverrideCallback} to customize the number of spans this model takes up.
     */
    GenericContentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
