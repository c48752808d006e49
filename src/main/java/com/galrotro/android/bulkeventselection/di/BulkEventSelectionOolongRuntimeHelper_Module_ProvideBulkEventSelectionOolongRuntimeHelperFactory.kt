/*
 * Dagger factory for the helper binding: get() asks its Provider for a presentation and hands it
 * to the module's provider method, which rejects a null result. The static create and provide
 * functions let generated component code build the factory, or call the module, without an
 * existing instance.
 */
package com.galrotro.android.bulkeventselection.di

import android.os.Parcelable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory(
  private val presentation: Provider<BulkEventSelectionPresentation>,
) : Factory<
    OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps,
        Parcelable>> {
  /**
   * Each call fetches the presentation again and builds a fresh helper, so any reuse under
   * FeatureScope comes from the component that holds this factory.
   */
  override fun `get`():
      OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel,
      BulkEventSelectionProps, Parcelable> =
      provideBulkEventSelectionOolongRuntimeHelper(presentation.get())

  public companion object {
    @JvmStatic
    public fun create(presentation: Provider<BulkEventSelectionPresentation>):
        BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory
        = BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory(presentation)

    // checkNotNull throws NullPointerException with this message if the module ever returns null,
    // so null is never passed on.
    @JvmStatic
    public fun provideBulkEventSelectionOolongRuntimeHelper(presentation: BulkEventSelectionPresentation):
        OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel,
        BulkEventSelectionProps, @JvmSuppressWildcards Parcelable> =
      Preconditions.checkNotNull(BulkEventSelectionOolongRuntimeHelper_Module.provideBulkEventSelectionOolongRuntimeHelper(presentation),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
