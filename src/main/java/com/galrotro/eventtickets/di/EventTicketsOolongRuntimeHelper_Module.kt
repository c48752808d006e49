/*
 * Binds one OolongRuntimeHelper per FeatureScope component, typed by the presentation's Message,
 * Model and Props and the fragment's SavedInstanceState. The helper is built around the injected
 * EventTicketsPresentation.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
public object EventTicketsOolongRuntimeHelper_Module {
  @Provides
  @FeatureScope
  public
      fun provideEventTicketsOolongRuntimeHelper(presentation: EventTicketsPresentation): OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState>
      = OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState>(presentation)
}
