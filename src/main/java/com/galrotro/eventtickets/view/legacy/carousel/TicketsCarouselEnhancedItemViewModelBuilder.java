package com.galrotro.eventtickets.view.legacy.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link TicketsCarouselEnhancedItemViewModel_} models.
 */
@EpoxyBuildScope
public interface TicketsCarouselEnhancedItemViewModelBuilder {

    /**
     * Set the value for {@link TicketsCarouselEnhancedItemViewModel_#ticket(EventTicket)}.
     *
     * @see TicketsCarouselEnhancedItemViewModel_#ticket(EventTicket)
     */
    TicketsCarouselEnhancedItemViewModelBuilder ticket(EventTicket ticket);

    /**
     * Set the value for {@link TicketsCarouselEnhancedItemViewModel_#ticketClickListener(Function0)}.
     *
     * @see TicketsCarouselEnhancedItemViewModel_#ticketClickListener(Function0)
     */
    TicketsCarouselEnhancedItemViewModelBuilder ticketClickListener(Function0<Unit> ticketClickListener);

    /**
     * Set the value for {@link TicketsCarouselEnhancedItemViewModel_#infoClickListener(Function0)}.
     *
     * @see TicketsCarouselEnhancedItemViewModel_#infoClickListener(Function0)
     */
    TicketsCarouselEnhancedItemViewModelBuilder infoClickListener(Function0<Unit> infoClickListener);

    /**
     * Set the value for {@link TicketsCarouselEnhancedItemViewModel_#constrainedPropsContainer(TicketsCarouselEnhancedItemView.ConstrainedPropsContainer)}.
     *
     * @see TicketsCarouselEnhancedItemViewModel_#constrainedPropsContainer(TicketsCarouselEnhancedItemView.ConstrainedPropsContainer)
     */
    TicketsCarouselEnhancedItemViewModelBuilder constrainedPropsContainer(TicketsCarouselEnhancedItemView.ConstrainedPropsContainer constrainedPropsContainer);

    /**
     * Add an ID to this model.
     *
     * @param key       An ID to assign to the model.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(long key);

    /**
     * Add an ID to this model.
     *
     * @param key   An ID to assign to the model.
     * @param key1  An ID to assign to the model.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(long key, long key1);

    /**
     * Add an ID to this model.
     *
     * @param key       An ID to assign to the model.
     * <p>
     * Warning: The string will be converted to a hash, so in rare cases there may be id
     * collisions if your IDs are too long.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(CharSequence key);

    /**
     * Add an ID to this model.
     *
     * @param key       An ID to assign to the model.
     * @param other     Additional IDs, in case you have multiple pieces of data that you want to
     *                  include in the hash.
     * <p>
     * Warning: The strings will be converted to a hash, so in rare cases there may be id
     * collisions if your IDs are too long.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(CharSequence key, CharSequence... other);

    /**
     * Add an ID to this model.
     *
     * @param key   An ID to assign to the model.
     * @param key1  An ID to assign to the model.
     * <p>
     * Warning: The string will be converted to a hash, so in rare cases there may be id
     * collisions if your IDs are too long.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(CharSequence key, long key1);

    /**
     * Add an ID to this model.
     *
     * @param ids       IDs to assign to the model.
     */
    TicketsCarouselEnhancedItemViewModelBuilder id(Number... ids);

    /**
     * Set an OnModelBoundListener that will be called when this model is bound to a view.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the position of the
     *                  model in the adapter.
     */
    TicketsCarouselEnhancedItemViewModelBuilder onBind(OnModelBoundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener);

    /**
     * Set an OnModelUnboundListener that will be called when this model is unbound from a view.
     *
     * @param listener  A model will pass itself and the view it is bound to.
     */
    TicketsCarouselEnhancedItemViewModelBuilder onUnbind(OnModelUnboundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener);

    /**
     * Set an OnModelVisibilityStateChangedListener that will be called when this model's visibility
     * state changes.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the current state.
     */
    TicketsCarouselEnhancedItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener);

    /**
     * Set an OnModelVisibilityChangedListener that will be called when this model's visibility
     * changes.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the visible
     *                  percentages and sizes.
     */
    TicketsCarouselEnhancedItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener);

    /**
     * Set an EpoxyModel.SpanSizeOverrideCallback that will be called to determine the number of spans this model uses.
     *
     * @param callback  The callback will get a span count parameter, and it should return an int >= 1 that is <= {span count}.
     */
    TicketsCarouselEnhancedItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
