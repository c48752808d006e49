/*
 * Dagger Factory that builds the event-tickets OolongRuntimeHelper. get() takes an
 * EventTicketsPresentation from the injected Provider and hands it to the static provide method.
 * That method calls EventTicketsOolongRuntimeHelper_Module and rejects a null result.
 */
package com.galrotro.eventtickets.di

import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory(
  private val presentation: Provider<EventTicketsPresentation>
) : Factory<OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState>> {
  public override fun `get`(): OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState> =
      provideEventTicketsOolongRuntimeHelper(presentation.get())

  public companion object {
    // Only stores the Provider, and no presentation is requested until get() runs.
    @JvmStatic
    public fun create(presentation: Provider<EventTicketsPresentation>):
        EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory =
        EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory(presentation)

    // Lets callers that already hold a presentation skip the Provider; a null from the module
    // throws a NullPointerException with this message.
    @JvmStatic
    public fun provideEventTicketsOolongRuntimeHelper(presentation: EventTicketsPresentation):
        OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState> =
        Preconditions.checkNotNull(EventTicketsOolongRuntimeHelper_Module.provideEventTicketsOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
