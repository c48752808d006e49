/*
 * Binds an OolongRuntimeHelper typed with this feature's message, model and props types plus
 * Parcelable, built around the injected BulkTicketSalePresentation. Being an object, the module
 * needs no instance for Dagger to call its provider.
 */
package com.galrotro.android.bulkticketsale.di

import android.os.Parcelable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
public object BulkTicketSaleOolongRuntimeHelper_Module {
  /**
   * FeatureScope makes the owning component reuse one helper, wrapping one presentation, for the
   * whole scope.
   */
  @FeatureScope
  @Provides
  public fun provideBulkTicketSaleOolongRuntimeHelper(presentation: BulkTicketSalePresentation): OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable> = OolongRuntimeHelper(presentation)
}
