/*
 * Dagger Factory for IsSnapchatInitializedLogic that holds a SnapchatModule instance and a
 * Provider<Application>. get() resolves the Application and routes both through the static method.
 * That method calls the module's instance method and throws a NullPointerException if it returns
 * null.
 */
package com.galrotro.eventtickets.di

import android.app.Application
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Keeps the module instance, because the optional override lives in a SnapchatModule constructor
 * field.
 */
public class SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory(
  private val module: SnapchatModule,
  private val application: Provider<Application>
) : Factory<IsSnapchatInitializedLogic> {
  public override fun `get`(): IsSnapchatInitializedLogic =
      providesIsSnapchatInitializedLogic(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(module: SnapchatModule, application: Provider<Application>):
        SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory = SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory(module, application)

    @JvmStatic
    public fun providesIsSnapchatInitializedLogic(module: SnapchatModule, application: Application):
        IsSnapchatInitializedLogic = Preconditions.checkNotNull(module.providesIsSnapchatInitializedLogic(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
