/*
 * Supplies SharePartyEffectsProviderImpl instances to the DI graph. It resolves both constructor
 * dependencies from Providers and passes them to newInstance.
 */
package com.galrotro.parties.di.effect

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.parties.view.SharePartyActivityResultContract
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SharePartyEffectsProviderImpl_Factory(
    private val activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
    private val contract: Provider<SharePartyActivityResultContract>,
) : Factory<SharePartyEffectsProviderImpl> {
  /**
   * Both providers are read on every call, and no instance is cached, so each get() registers a
   * new "shareParty" launcher.
   */
  public override fun `get`(): SharePartyEffectsProviderImpl =
      newInstance(activityResultEffectFactory.get(), contract.get())

  public companion object {
    // Only stores the two providers; nothing is resolved until get().
    @JvmStatic
    public fun create(
      activityResultEffectFactory: Provider<ActivityResultEffectFactory>,
      contract: Provider<SharePartyActivityResultContract>,
    ): SharePartyEffectsProviderImpl_Factory =
        SharePartyEffectsProviderImpl_Factory(activityResultEffectFactory, contract)

    // Direct constructor call for callers that already hold the resolved dependencies.
    @JvmStatic
    public fun newInstance(activityResultEffectFactory: ActivityResultEffectFactory,
        contract: SharePartyActivityResultContract): SharePartyEffectsProviderImpl =
        SharePartyEffectsProviderImpl(activityResultEffectFactory, contract)
  }
}
