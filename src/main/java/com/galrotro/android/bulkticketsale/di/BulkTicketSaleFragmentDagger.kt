/*
 * Describes the bulk ticket sale screen to the Arch2FragmentDagger annotation: the fragment, its
 * Dependencies, and a runtime helper built from BulkTicketSalePresentation.
 */
package com.galrotro.android.bulkticketsale.di

import android.os.Parcelable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
interface BulkTicketSaleFragmentDagger {
  val fragment: BulkTicketSaleFragment
  val fragmentDependencies: BulkTicketSaleFragment.Dependencies

  /**
   * The helper's type arguments tie together the message, model and props types of the
   * presentation, with Parcelable as the fourth type.
   */
  @Arch2OolongRuntimeHelper
  fun provideRuntimeHelper(
    presentation: BulkTicketSalePresentation
  ): OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>
}
