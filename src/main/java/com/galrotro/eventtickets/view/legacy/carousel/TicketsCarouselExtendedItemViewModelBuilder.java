package com.galrotro.eventtickets.view.legacy.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link TicketsCarouselExtendedItemViewModel_} models.
 */
@EpoxyBuildScope
public interface TicketsCarouselExtendedItemViewModelBuilder {

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#ticketGroup(EventTicketGroup)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#ticketGroup(EventTicketGroup)
     */
    TicketsCarouselExtendedItemViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#ticket(EventTicket)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#ticket(EventTicket)
     */
    TicketsCarouselExtendedItemViewModelBuilder ticket(EventTicket ticket);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#groupHasTicketLevelBanners(boolean)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#groupHasTicketLevelBanners(boolean)
     */
    TicketsCarouselExtendedItemViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#displayMode(EventTicketGroup.DisplayMode)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#displayMode(EventTicketGroup.DisplayMode)
     */
    TicketsCarouselExtendedItemViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#shouldShowAvailableOffline(boolean)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#shouldShowAvailableOffline(boolean)
     */
    TicketsCarouselExtendedItemViewModelBuilder shouldShowAvailableOffline(boolean shouldShowAvailableOffline);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#availableOfflineClickListener(Function0)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#availableOfflineClickListener(Function0)
     */
    TicketsCarouselExtendedItemViewModelBuilder availableOfflineClickListener(Function0<Unit> availableOfflineClickListener);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#primaryTeamColor(String)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#primaryTeamColor(String)
     */
    TicketsCarouselExtendedItemViewModelBuilder primaryTeamColor(String primaryTeamColor);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#brightnessModeEnabled(boolean)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#brightnessModeEnabled(boolean)
     */
    TicketsCarouselExtendedItemViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#infoClickListener(Function1)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#infoClickListener(Function1)
     */
    TicketsCarouselExtendedItemViewModelBuilder infoClickListener(Function1<? super EventTicketGroup, Unit> infoClickListener);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#colors(Colors)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#colors(Colors)
     */
    TicketsCarouselExtendedItemViewModelBuilder colors(Colors colors);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#ticketClickListener(Function1)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#ticketClickListener(Function1)
     */
    TicketsCarouselExtendedItemViewModelBuilder ticketClickListener(Function1<? super EventTicket, Unit> ticketClickListener);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#headerViewModels(List)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#headerViewModels(List)
     */
    TicketsCarouselExtendedItemViewModelBuilder headerViewModels(List<CarouselExtendedItemHeaderView.Model> headerViewModels);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#fieldViewModels(List)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#fieldViewModels(List)
     */
    TicketsCarouselExtendedItemViewModelBuilder fieldViewModels(List<CarouselExtendedItemFieldView.Model> fieldViewModels);

    /**
     * Set the value for {@link TicketsCarouselExtendedItemViewModel_#partiesClaimedPropsContainer(PartiesClaimedPropsContainer)}.
     *
     * @see TicketsCarouselExtendedItemViewModel_#partiesClaimedPropsContainer(PartiesClaimedPropsContainer)
     */
    TicketsCarouselExtendedItemViewModelBuilder partiesClaimedPropsContainer(PartiesClaimedPropsContainer partiesClaimedPropsContainer);

    /**
     * Add an ID to this model.
     *
     * @param key       An ID to assign to the model.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(long key);

    /**
     * Add an ID to this model.
     *
     * @param key   An ID to assign to the model.
     * @param key1  An ID to assign to the model.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(long key, long key1);

    /**
     * Add an ID to this model.
     *
     * @param key       An ID to assign to the model.
     * <p>
     * Warning: The string will be converted to a hash, so in rare cases there may be id
     * collisions if your IDs are too long.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence key);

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
    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence key, CharSequence... other);

    /**
     * Add an ID to this model.
     *
     * @param key   An ID to assign to the model.
     * @param key1  An ID to assign to the model.
     * <p>
     * Warning: The string will be converted to a hash, so in rare cases there may be id
     * collisions if your IDs are too long.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(CharSequence key, long key1);

    /**
     * Add an ID to this model.
     *
     * @param ids       IDs to assign to the model.
     */
    TicketsCarouselExtendedItemViewModelBuilder id(Number... ids);

    /**
     * Set an OnModelBoundListener that will be called when this model is bound to a view.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the position of the
     *                  model in the adapter.
     */
    TicketsCarouselExtendedItemViewModelBuilder onBind(OnModelBoundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener);

    /**
     * Set an OnModelUnboundListener that will be called when this model is unbound from a view.
     *
     * @param listener  A model will pass itself and the view it is bound to.
     */
    TicketsCarouselExtendedItemViewModelBuilder onUnbind(OnModelUnboundListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener);

    /**
     * Set an OnModelVisibilityStateChangedListener that will be called when this model's visibility
     * state changes.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the current state.
     */
    TicketsCarouselExtendedItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener);

    /**
     * Set an OnModelVisibilityChangedListener that will be called when this model's visibility
     * changes.
     *
     * @param listener  A model will pass itself, the view it is bound to, and the visible
     *                  percentages and sizes.
     */
    TicketsCarouselExtendedItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketsCarouselExtendedItemViewModel_, TicketsCarouselExtendedItemView> listener);

    /**
     * Set an EpoxyModel.SpanSizeOverrideCallback that will be called to determine the number of spans this model uses.
     *
     * @param callback  The callback will get a span count parameter, and it should return an int >= 1 that is <= {span count}.
     */
    TicketsCarouselExtendedItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
