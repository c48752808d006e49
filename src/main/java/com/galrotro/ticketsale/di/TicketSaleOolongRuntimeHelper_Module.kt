/*
 * Builds the fragment's OolongRuntimeHelper by wrapping TicketSalePresentation, fixing its
 * message, model, props and saved-state types.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.view.TicketSaleSavedState
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
internal object TicketSaleOolongRuntimeHelper_Module {
  /**
   * FeatureScope caches one helper per component, so every injection in that component receives
   * the same instance wrapping the same presentation.
   */
  @Provides
  @FeatureScope
  fun provideTicketSaleOolongRuntimeHelper(presentation: TicketSalePresentation):
      OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>
      = OolongRuntimeHelper(presentation)
}
