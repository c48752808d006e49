/*
 * Factory for the API binding. Because BulkEventSelectionModule is a class, each factory carries a
 * module instance alongside a Provider of SgApiFactory.Standard. get() resolves the provider and
 * calls the module through the static, null-checked method.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
import com.galrotro.networking.di.constraint.SgApiFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory(
  private val
      module: BulkEventSelectionModule,
  private val factory: Provider<SgApiFactory.Standard>,
) : Factory<BulkEventSelectionApi> {
  /**
   * SgApiFactory.Standard is fetched on every call, so each get() builds a new API instance
   * through the module.
   */
  public override fun `get`(): BulkEventSelectionApi = providesBulkEventSelectionApi(module,
      factory.get())

  public companion object {
    @JvmStatic
    public
    fun create(module: BulkEventSelectionModule, factory: Provider<SgApiFactory.Standard>):
        BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory =
        BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory(module, factory)

    @JvmStatic
    public
    fun providesBulkEventSelectionApi(module: BulkEventSelectionModule, factory: SgApiFactory.Standard):
        BulkEventSelectionApi = Preconditions.checkNotNull(module.providesBulkEventSelectionApi(factory),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
