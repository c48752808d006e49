/*
 * Lets Dagger build the feature's OolongRuntimeHelper. The factory holds only a Provider of
 * BulkTicketSalePresentation. get() resolves that provider and passes the presentation to a static
 * helper, which calls the object module's provider and refuses a null result.
 */
package com.galrotro.android.bulkticketsale.di

import android.os.Parcelable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Because presentation is held as a Provider, no presentation is obtained until get() runs, and
 * each get() asks the provider again.
 */
public class BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory(
  private val presentation: Provider<BulkTicketSalePresentation>,
) : Factory<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps,
    Parcelable>> {
  /**
   * Each call builds a new helper. Reuse under FeatureScope is applied by the component, not here.
   */
  public override fun `get`(): OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel,
      BulkTicketSaleProps, Parcelable> =
      provideBulkTicketSaleOolongRuntimeHelper(presentation.get())

  public companion object {
    // Only wraps the given provider; nothing is resolved or built at creation time.
    @JvmStatic
    public fun create(presentation: Provider<BulkTicketSalePresentation>):
        BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory =
        BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory(presentation)

    // Calls the object module directly, so no module instance is needed. A null result throws
    // NullPointerException with this message.
    @JvmStatic
    public fun provideBulkTicketSaleOolongRuntimeHelper(presentation: BulkTicketSalePresentation):
        OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps,
        Parcelable> =
        Preconditions.checkNotNull(BulkTicketSaleOolongRuntimeHelper_Module.provideBulkTicketSaleOolongRuntimeHelper(presentation), "Cannot return null from a non-@Nullable @Provides method")
  }
}
