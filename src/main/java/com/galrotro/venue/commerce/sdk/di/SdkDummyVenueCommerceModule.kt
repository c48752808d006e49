/*
 * Supplies Dagger bindings that do nothing: a response mapper that gives no buttons and no
 * directive, a props factory whose stream completes at once, and a dispatcher that drops every
 * message. No scope is declared, so each provider builds a fresh anonymous object for every
 * injection.
 */
package com.galrotro.venue.commerce.sdk.di

import com.galrotro.domain.common.model.venue.commerce.RemoteControlledMenuItem
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.venue.commerce.api.galrotro.VenueNextAvailabilityResponse
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

@Module
class SdkDummyVenueCommerceModule {

    @Provides
    fun providesVenueNextAvailabilityResponseMapper() = object : VenueNextAvailabilityResponseMapper {
        // Any response maps to an empty button list, so callers see no menu items.
        override fun mapToButtons(response: VenueNextAvailabilityResponse) = emptyList<RemoteControlledMenuItem>()
        override fun mapExternalDirectiveToInternalDirective(directive: VenueNextConfig.Directive?): VenueCommerceDirective? = null
    }

    @Provides
    fun providesPropsFactory(): PropsObservableFactory<VenueCommercePresentation.Props> =
            object : PropsObservableFactory<VenueCommercePresentation.Props> {
                // Observable.empty completes without emitting, so subscribers never receive props.
                override fun getProps(): Observable<VenueCommercePresentation.Props> = Observable.empty()
            }

    @Provides
    fun providesMessageDispatcher(): MessageDispatcher<VenueCommercePresentation.Message> =
            object : MessageDispatcher<VenueCommercePresentation.Message> {
                // Messages are discarded, so dispatching has no effect.
                override fun invoke(message: VenueCommercePresentation.Message) = Unit
            }

}
